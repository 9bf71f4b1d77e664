/*
 * Loads a remote image into a possibly null ImageView with Picasso. The URL first goes to
 * ImageUtils.getResizeImageUrl, and the image loads from the URL its callback hands back. A null
 * view or an empty URL does nothing, and any exception thrown while the load starts is swallowed.
 */
package uk.brinerix.template.extensions

import android.widget.ImageView
import com.squareup.picasso.Picasso
import uk.brinerix.template.R
import uk.brinerix.template.widgets.utils.ImageUtils

fun ImageView?.loadImage(
    imageUrl: String?,
    placeholder: Int = R.drawable.placeholder_featured
) {
    val imageView = this ?: return
    if (!imageUrl.isNullOrEmpty())
        ImageUtils.getResizeImageUrl(imageView, imageUrl) {
            try {
                Picasso.get()
                    .load(it)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(imageView)
            } catch (e: Exception) {
            }
        }
}

/**
 * Follows the same flow with no placeholder or error drawable. A null or empty URL from the
 * callback loads nothing, so the view keeps its current image.
 */
fun ImageView?.loadImageWithoutPlaceholder(imageUrl: String?) {
    val imageView = this ?: return
    if (!imageUrl.isNullOrEmpty())
        ImageUtils.getResizeImageUrl(imageView, imageUrl) {
            try {
                if (!it.isNullOrEmpty())
                    Picasso.get()
                        .load(it)
                        .into(imageView)
            } catch (e: Exception) {
            }
        }
}
