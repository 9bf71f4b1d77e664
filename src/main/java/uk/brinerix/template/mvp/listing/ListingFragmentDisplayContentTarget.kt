package uk.brinerix.template.mvp.listing

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Picasso target whose callbacks do nothing with the loaded image.
 */
internal class ListingFragmentDisplayContentTarget : Target {
    /**
     * Both failure and placeholder are ignored, so a failed load leaves no trace.
     */
    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable) {}

    override fun onPrepareLoad(placeHolderDrawable: Drawable) {}

    /**
     * The loaded bitmap is dropped; nothing is drawn or kept from this load.
     */
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {}
}
