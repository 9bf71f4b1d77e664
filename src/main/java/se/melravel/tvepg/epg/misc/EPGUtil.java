/*
 * Loads images from an address into an ImageView through a single Picasso instance, created on the
 * first call and shared by every later call.
 */
package se.melravel.tvepg.epg.misc;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Image loading for the guide's channel logos and programme images.
 */
public class EPGUtil {
    private static Picasso picasso;

    /**
     * Built on the application context, so the static field keeps no reference to an Activity that
     * was passed in.
     */
    private static Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }

    /**
     * A missing address clears the view.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        picasso(context).load(url).into(imageView);
    }

    public static void loadImageInto(Context context, String url, int width, int height, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        // centerInside scales the image to fit within width × height while keeping its aspect
        // ratio, so the whole image shows.
        picasso(context).load(url).resize(width, height).centerInside().into(imageView);
    }
}
