/*
 * Describes one image by URL, scale type and target size, and derives a resized-image URL by
 * inserting height, width and scale type before the file extension. The loading methods fetch
 * bitmaps through Glide on the IO dispatcher, using Glide's disk cache, and take the application
 * context from MultiPlayerViewSettings.app. Other methods write or delete a JPEG copy in the app
 * cache directory, named by the MD5 of the chosen URL. Every cache and load method takes
 * useResizeUrl to choose between resizeUrl and defaultUrl, so callers must pass the same flag to
 * find the same entry.
 */
package uk.brinerix.multiplayerview.utils

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

/**
 * With no arguments the instance has an empty URL, "fit" scaling and a 1280x720 target.
 */
data class ImageProperties(
    val defaultUrl: String = "",
    val scaleType: String = "fit",
    val width: Int = 1280,
    val height: Int = 720) {

    companion object {

        /**
         * When true, loadBitmap tries loadBitmapFromCache before falling back to
         * loadBitmapFromUrl.
         */
        const val USE_GLIDE_CACHE = true

        val defaultInstance : ImageProperties by lazy {
            ImageProperties()
        }

        fun createImageProperties(imageUrl: String?): ImageProperties? {
            // A null URL gives null, not an instance with an empty URL; the other fields keep
            // their defaults.
            return if (imageUrl !== null) ImageProperties(imageUrl) else null
        }
    }
    /**
     * Copies scale type and size from a template instance while replacing only the URL.
     */
    constructor(url: String, defaultImageProperties: ImageProperties) : this(
        defaultUrl = url,
        scaleType  = defaultImageProperties.scaleType,
        width      = defaultImageProperties.width,
        height     = defaultImageProperties.height
    )

    // Builds "<name>-h<H>_w<W>_<scaleType>.<ext>", capping each side at 2500 while keeping the aspect ratio.
    fun getResizeImageUrl(realImageUrl: String?, width: Int, height: Int, scaleType: String) : String {
        var w = width
        var h = height

        // Returns the input unchanged, or "" for null, when it has no dot to split an extension at
        // or when both sides are non-positive.
        if (realImageUrl == null || realImageUrl.isEmpty() || (w <= 0 && h <= 0) || !realImageUrl.contains(".")) return realImageUrl ?: ""

        // Example: 4000x3000 gives ratio 1.333; h becomes 2500 and w becomes 3333, then w is
        // capped to 2500 and h becomes 1875, so "pic.jpg" with "fit" yields
        // "pic-h1875_w2500_fit.jpg".
        val ratio = w.toFloat() / h.toFloat()
        if (h > 2500) {
            h = 2500
            w = Math.round(h * ratio)
        }

        if (w > 2500) {
            w = 2500
            h = Math.round(w / ratio)
        }

        // Splits at the last dot, so "a/b.c.jpg" keeps "a/b.c" as the name and ".jpg" as the
        // extension.
        var imageUrlWithoutExtension = realImageUrl.substring(0, realImageUrl.lastIndexOf("."))

        // HxW
        imageUrlWithoutExtension += "-"
        // A non-positive side is left out together with its "_" separator, so height 0 and width
        // 300 gives "-w300".
        imageUrlWithoutExtension += if (h > 0) "h$h" else ""
        imageUrlWithoutExtension += if (w > 0 && h > 0) "_" else ""
        imageUrlWithoutExtension += if (w > 0) "w$w" else ""

        // Scale type
        imageUrlWithoutExtension += "_"
        imageUrlWithoutExtension += scaleType

        val ext : String = realImageUrl.substring(realImageUrl.lastIndexOf("."), realImageUrl.length)
        return "$imageUrlWithoutExtension$ext"
    }

    val resizeUrl: String
        get() = if (width > 0 && height > 0 && scaleType.isNotEmpty()) {
            getResizeImageUrl(this.defaultUrl, this.width, this.height, this.scaleType)
                ?: this.defaultUrl
        } else {
            this.defaultUrl
        }

    /**
     * Loads once and, on a miss, fetches and writes a copy. The result always comes from the
     * second load, so it can still be null.
     */
    suspend fun saveImageUrlOnCacheIfMissing(useResizeUrl: Boolean): Bitmap? {
        var bitmap = loadBitmapFromCache(useResizeUrl)
        if (bitmap == null) {
            saveImageUrlOnCache(useResizeUrl)
        }
        bitmap = loadBitmapFromCache(useResizeUrl)
        return bitmap
    }

    suspend fun saveImageUrlOnCache(useResizeUrl: Boolean) {
        // Save on local cache.
        val bitmap = loadBitmapFromUrl(useResizeUrl);
        // A failed fetch leaves nothing written.
        bitmap?.let {
            saveBitmapOnCache(bitmap, useResizeUrl)
        }
    }

    suspend fun loadBitmapFromCache(useResizeUrl: Boolean) : Bitmap? = withContext(Dispatchers.IO) {
        val file = File(MultiPlayerViewSettings.app.context.cacheDir, md5(if (useResizeUrl) resizeUrl else defaultUrl))
        try {
            // The blocking get() is run on the IO dispatcher, and any exception gives null.
            Glide.with(MultiPlayerViewSettings.app.context)
                .asBitmap()
                .load(if (useResizeUrl) resizeUrl else defaultUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
                .get()
        }
        catch (ex: Exception) {
            null
        }
    }

    /**
     * Gives true only when the file existed and delete() succeeded.
     */
    suspend fun removeBitmapOnCache(useResizeUrl: Boolean) : Boolean = withContext(Dispatchers.IO) {
        var removed = false
        try {
            val file = File(MultiPlayerViewSettings.app.context.cacheDir, md5(if (useResizeUrl) resizeUrl else defaultUrl))
            if (file.exists()) {
                removed = file.delete()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        removed
    }

    suspend fun saveBitmapOnCache(bitmap: Bitmap, useResizeUrl: Boolean) : Boolean = withContext(Dispatchers.IO) {
        try {
            val file = File(MultiPlayerViewSettings.app.context.cacheDir, md5(if (useResizeUrl) resizeUrl else defaultUrl))
            // Overwrites any existing file with a quality-100 JPEG. The stream is closed in
            // finally even if compress throws, and any exception makes the result false.
            val fos =  FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush();
            } finally {
                fos.close();
            }
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    suspend fun loadBitmapFromUrl(useResizeUrl: Boolean) : Bitmap? = withContext(Dispatchers.IO) {
        try {
            Glide.with(MultiPlayerViewSettings.app.context)
                .asBitmap()
                .load(if (useResizeUrl) resizeUrl else defaultUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
                .get()
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun loadBitmap(useResizeUrl: Boolean, onResult: ((Bitmap?) -> Unit)) {
        // The job runs in GlobalScope, not tied to any lifecycle, and onResult is always invoked
        // on the main dispatcher, with null on failure.
        GlobalScope.launch(Dispatchers.IO) {
            val bitmap = if (USE_GLIDE_CACHE) {
                var loadedBitmap : Bitmap? = loadBitmapFromCache(useResizeUrl)
                if (loadedBitmap == null) {
                    loadedBitmap = loadBitmapFromUrl(useResizeUrl)
                }
                loadedBitmap
            } else {
                loadBitmapFromUrl(useResizeUrl)
            }
            withContext(Dispatchers.Main) {
                onResult(bitmap)
            }
        }
    }

    // Lower-case hex MD5 digest, used as the cache file name.
    fun md5(input:String?): String? {
        input?.let {
            try {
                val md = MessageDigest.getInstance("MD5")
                // Signum 1 reads the digest as positive; toString(16) drops leading zero digits,
                // so padStart restores the full 32 characters.
                return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
            } catch (ex: NoSuchAlgorithmException) {
                ex.printStackTrace()
                return null
            }
        }
        return null;
    }

}
