/*
 * A ScrollView whose measured height never exceeds maxHeight. The cap comes from the maxHeight
 * layout attribute, with 200 pixels as the fallback. onMeasure swaps the parent's height
 * constraint for an at-most constraint of that cap.
 */
package se.melravel.tvepg.epgUtils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import se.melravel.tvepg.R;

public class MaxHeightScrollView extends ScrollView {
    private final int defaultHeight = 200;
    private int maxHeight = defaultHeight;

    /**
     * Never calls init, so the cap stays at the default.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute reading is skipped in the layout editor, so previews use the default cap.
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // When no attributes are given, maxHeight stays at 200 pixels. When the attribute is absent, it
        // defaults to 200 pixels.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            // getDimensionPixelSize converts the attribute to pixels.
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, defaultHeight);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded. If the parent offers an exact 500, the view still
        // measures to at most maxHeight. If the parent offers only 100, the view may still measure
        // up to maxHeight.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
