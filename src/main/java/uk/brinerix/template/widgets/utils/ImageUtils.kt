/*
 * Builds resized image URLs and holds image sizing settings for use with Picasso. The ImageView
 * overload of getResizeImageUrl waits for the view's measured size through DimensionUtils. It
 * passes that size, with scale type "fit", to the string overload. The string overload caps sizes
 * at 2500 and inserts a size suffix before the extension. ImageResizeProperties stores a url,
 * scale type and size, can copy another instance, and builds its URL through that same overload.
 * CircleTransform crops a bitmap to a centred square and draws it as a circle.
 */
package uk.brinerix.template.widgets.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.widget.ImageView
import com.squareup.picasso.Transformation
import org.parceler.Parcel
import uk.brinerix.template.widgets.utils.DimensionUtils.getScreenDimensions
import uk.brinerix.template.widgets.utils.DimensionUtils.getViewDimensions
import kotlin.math.roundToInt

object ImageUtils {

    /**
     * Obtain the url of an image to scale it based on the parameters entered.
     * @param imageView
     * @param realImageUrl
     * @param onGetResizeImageUrl
     */
    @JvmStatic
    fun getResizeImageUrl(imageView: ImageView?, realImageUrl: String?, onGetResizeImageUrl: ((String) -> Unit)) {
        // A null view reports 0 by 0, so the callback receives "not empty" and not the original
        // url.
        getViewDimensions(imageView) { width: Int, height: Int ->
            onGetResizeImageUrl.invoke(getResizeImageUrl(realImageUrl, width, height, "fit"))
        }
    }

    /**
     * Resize an image url to support different sizes depending on its orientation.
     * If options are not supported, a non-empty placeholder string is returned.
     *
     * @param realImageUrl -> https://cdn.example/images/poster-desktop.jpg
     * @param width -> 1280
     * @param height -> 640
     * @param scaleType -> e.g. fit
     */
    @JvmStatic
    fun getResizeImageUrl(realImageUrl : String?, width: Int, height: Int, scaleType: String?) : String {
        val baseUrl = realImageUrl

        // Both sides must be non-positive to stop here. With one zero side, that side is dropped
        // from the suffix.
        if (baseUrl.isNullOrEmpty()
            || (width <= 0 && height <= 0)
            || !baseUrl.contains(".")) {
            return "not empty"
        }

        // Width 1280 and height 640 give a ratio of 2. Neither cap applies, so "poster.jpg"
        // becomes "poster-h640_w1280_fit.jpg", with height before width.
        val baseRatio = width.toFloat() / height.toFloat()
        val maxResolutionSupported = 2500
        var finalWidth = width
        var finalHeight = height

        // Width 1000 and height 5000 give a ratio of 0.2. The result is width 500 and height 2500.
        if (finalHeight > maxResolutionSupported) { //Especial case to panoramic images
            finalWidth = (maxResolutionSupported * baseRatio).roundToInt()
            finalHeight = maxResolutionSupported
        }

        // Width 5000 and height 1000 give a ratio of 5. The result is height 200 and width 2500.
        // The division uses finalHeight, which may already be capped by the branch above.
        if (finalWidth > maxResolutionSupported) { //Especial case normal images
            finalHeight = (finalHeight / baseRatio).roundToInt()
            finalWidth = maxResolutionSupported
        }

        // The split is at the final dot in the whole string, so anything after it stays in the
        // extension. For example, "a.jpg?x=1" keeps ".jpg?x=1".
        val mountBase = baseUrl.substring(0, baseUrl.lastIndexOf("."))
        val ending = "-"
        val w = if (finalWidth > 0) "w$finalWidth" else ""
        val middle = if (finalWidth > 0 && finalHeight > 0) "_" else ""
        val h = if (finalHeight > 0) "h$finalHeight" else ""

        val extension = baseUrl.substring(baseUrl.lastIndexOf("."), baseUrl.length)
        // A null scaleType becomes the text "null" inside the suffix.
        val remountFinalUrl = "$mountBase$ending$h$middle${w}_$scaleType$extension"

        return remountFinalUrl
    }

    @Parcel
    class ImageResizeProperties {
        /**
         * The setters are private, so values come only from the constructors, init, or Parceler's
         * reflective writes.
         */
        var defaultUrl: String? = null
            private set
        var width: Int = 0
            private set
        var height: Int = 0
            private set
        /**
         * scaleType has no public accessor. The copying constructor can read it only because it is
         * in the same class.
         */
        private var scaleType: String? = null

        companion object {
            @JvmStatic
            var screenSizeImageResizeProperties: ImageResizeProperties? = null
                private set

            @JvmStatic
            fun createDefaultImageResizeProperties() {
                getScreenDimensions { width: Int, height: Int ->
                    screenSizeImageResizeProperties = ImageResizeProperties(
                        url = "",
                        scaleType = "fit",
                        width = width,
                        height = height
                    )
                }
            }
        }

        /**
         * The parcel read uses this constructor and then sets every field by reflection.
         */
        constructor()

        constructor(url: String, scaleType: String, width: Int, height: Int) {
            this.init(url, scaleType, width, height)
        }

        /**
         * Copies every setting from the given instance, then replaces defaultUrl only when url is
         * non-null. With a null source, the size is 0 by 0 and the scale type is null.
         */
        constructor(url: String?, defaultImageResizeProperties: ImageResizeProperties?) {
            this.init(
                url = defaultImageResizeProperties?.defaultUrl,
                scaleType = defaultImageResizeProperties?.scaleType,
                width = defaultImageResizeProperties?.width ?: 0,
                height = defaultImageResizeProperties?.height ?: 0
            )
            url?.apply {
                defaultUrl = this
            }
        }

        fun init(url: String?, scaleType: String?, width: Int, height: Int) {
            defaultUrl = url
            this.scaleType = scaleType
            this.width = width
            this.height = height
        }

        fun getResizeUrl(): String? {
            // Without both dimensions and a scale type, the stored url is returned unchanged.
            if(width > 0 && height > 0 && !scaleType.isNullOrEmpty()) {
                return getResizeImageUrl(defaultUrl, width, height, scaleType)
            }
            return defaultUrl
        }
    }

    class CircleTransform : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            // A 300 by 200 source gives size 200, x = 50 and y = 0.
            val size = Math.min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
            // Picasso expects a transform to recycle its source when it returns a different
            // bitmap. createBitmap can return the source itself, so the source is recycled only
            // when the two differ.
            if (squaredBitmap != source) {
                source.recycle()
            }
            val bitmap = Bitmap.createBitmap(size, size, source.config)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            // The shader holds the square at its own scale, and drawing a circle of radius size/2
            // at its centre masks it to a disc.
            val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.shader = shader
            paint.isAntiAlias = true
            val r = size / 2f
            canvas.drawCircle(r, r, r, paint)
            squaredBitmap.recycle()
            return bitmap
        }

        override fun key(): String {
            // Picasso uses this key in its cache key, so every CircleTransform result shares the
            // "circle" key.
            return "circle"
        }
    }
}
