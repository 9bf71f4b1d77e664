package uk.brinerix.template.mvp.autoPlay

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import uk.brinerix.template.utils.ImageUtils

/**
 * Shows an image URL or a colour in an image view, translucent at the top and opaque below a
 * point that follows how much of the content above (player or asset image) is still visible.
 *
 * @param translucentVisibleHeightPercentage where the background turns opaque, as a fraction of
 * its height, while the content above is fully visible
 * @param opaquePartBackgroundViewPercentage the part of the background that always stays opaque
 * @param transitionSpaceBackgroundViewPercentage height of the fade between the two parts
 */
class GradientTransformerImageViewLoader private constructor(
    private val imageView: ImageView,
    private val imageUrl: String?,
    private val color: Int?,
    private val translucentVisibleHeightPercentage: Float,
    private val opaquePartBackgroundViewPercentage: Float,
    private val transitionSpaceBackgroundViewPercentage: Float
) {
    constructor(
        imageView: ImageView, imageUrl: String, translucentVisibleHeightPercentage: Float,
        opaquePartBackgroundViewPercentage: Float, transitionSpaceBackgroundViewPercentage: Float
    ) : this(
        imageView, imageUrl, null, translucentVisibleHeightPercentage, opaquePartBackgroundViewPercentage,
        transitionSpaceBackgroundViewPercentage
    )

    constructor(
        imageView: ImageView, color: Int, translucentVisibleHeightPercentage: Float,
        opaquePartBackgroundViewPercentage: Float, transitionSpaceBackgroundViewPercentage: Float
    ) : this(
        imageView, null, color, translucentVisibleHeightPercentage, opaquePartBackgroundViewPercentage,
        transitionSpaceBackgroundViewPercentage
    )

    private var source: Bitmap? = null
    private var visibleHeightPercentage = 1f

    /**
     * Picasso keeps only a weak reference to its target, so the loader holds it.
     */
    private val target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            source = bitmap
            applyTransformer(visibleHeightPercentage)
            onLoaded?.invoke()
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    private var onLoaded: (() -> Unit)? = null

    fun loadImage(onLoaded: (() -> Unit)? = null) {
        this.onLoaded = onLoaded
        if (color != null) {
            // One pixel wide and tall enough for a smooth fade; the view stretches it.
            source = Bitmap.createBitmap(1, COLOR_BITMAP_HEIGHT, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            applyTransformer(visibleHeightPercentage)
            onLoaded?.invoke()
        } else if (!imageUrl.isNullOrEmpty()) {
            Picasso.get().load(imageUrl).into(target)
        }
    }

    /**
     * @param visibleHeightPercentage the visible fraction of the content above: 1 puts the
     * opaque edge at translucentVisibleHeightPercentage, 0 at the top (just after the fade).
     */
    fun applyTransformer(visibleHeightPercentage: Float) {
        this.visibleHeightPercentage = visibleHeightPercentage
        val opaqueFrom = (translucentVisibleHeightPercentage * visibleHeightPercentage)
            .coerceAtMost(1f - opaquePartBackgroundViewPercentage)
            .coerceAtLeast(transitionSpaceBackgroundViewPercentage)
        ImageUtils.setImageWithTranslucentGradient(imageView, source, opaqueFrom, transitionSpaceBackgroundViewPercentage)
    }

    private companion object {
        const val COLOR_BITMAP_HEIGHT = 256
    }
}
