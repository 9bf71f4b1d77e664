package uk.brinerix.template.mvp.autoPlay

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import uk.brinerix.template.utils.ImageUtils

/**
 * Shows either an image URL or a plain colour in an image view. A null or empty URL, or a null
 * colour, leaves the view as it is.
 */
class ImageViewLoader private constructor(
    private val imageView: ImageView,
    private val imageUrl: String?,
    private val color: Int?
) {
    constructor(imageView: ImageView, imageUrl: String?) : this(imageView, imageUrl, null)

    constructor(imageView: ImageView, color: Int?) : this(imageView, null, color)

    fun loadImage() {
        if (!imageUrl.isNullOrEmpty()) {
            ImageUtils.setImageNoPlaceholder(imageView, imageUrl)
        } else if (color != null) {
            imageView.setImageDrawable(ColorDrawable(color))
        }
    }
}
