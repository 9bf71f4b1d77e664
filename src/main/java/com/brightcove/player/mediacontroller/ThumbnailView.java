/*
 * Custom FrameLayout that inflates a configurable layout holding an image view for a preview
 * thumbnail and records the thumbnail's pixel size. The two shorter constructors delegate to the
 * three-argument one. That constructor reads the layout, height and width from the ThumbnailView
 * styleable, falling back to a 160 by 90 dp size converted for the screen density.
 */
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The ThumbnailView is responsible for displaying an Image (the thumbnail).
 */
public class ThumbnailView extends FrameLayout {

    public ThumbnailView(Context context) {
        this(context, null);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId;
        // Defaults are computed before the attributes are read; at density 2.0 the 90 dp height
        // and 160 dp width become 180 and 320 pixels.
        float scale = context.getResources().getDisplayMetrics().density;
        int defaultHeight = dpToPx(scale, DEFAULT_THUMBNAIL_HEIGHT_DP);
        int defaultWidth = dpToPx(scale, DEFAULT_THUMBNAIL_WIDTH_DP);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ThumbnailView, defStyleAttr, 0);
        try {
            layoutId = attributes.getResourceId(R.styleable.ThumbnailView_thumbnail_view_layout_id, R.layout.thumbnail_view);
            mHeight = attributes.getDimensionPixelSize(R.styleable.ThumbnailView_thumbnail_view_height, defaultHeight);
            mWidth = attributes.getDimensionPixelSize(R.styleable.ThumbnailView_thumbnail_view_width, defaultWidth);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            attributes.recycle();
        }

        final View view = LayoutInflater.from(context).inflate(layoutId, this);
        mImageView = view.findViewById(R.id.thumbnail_image_view);

        // A custom layout must contain an ImageView with id thumbnail_image_view, otherwise
        // construction fails here.
        if (mImageView == null) {
            throw new IllegalStateException("There is no image view in the Thumbnail View");
        }
    }

    public ImageView getImageView() {
        return mImageView;
    }

    /**
     * Clears the thumbnail by showing the transparent color resource instead of an image.
     */
    public void resetImageView() {
        mImageView.setImageResource(android.R.color.transparent);
    }

    int getThumbnailHeight() {
        return mHeight;
    }

    int getThumbnailWidth() {
        return mWidth;
    }

    private static int dpToPx(float density, int dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 90 dp at density 1.33 is
        // 119.7, plus 0.5 is 120.2, giving 120.
        return (int) ((dp * density) + 0.5f);
    }

    private ImageView mImageView;
    private int mHeight;
    private int mWidth;

    private static final int DEFAULT_THUMBNAIL_HEIGHT_DP = 90;
    private static final int DEFAULT_THUMBNAIL_WIDTH_DP = 160;
}
