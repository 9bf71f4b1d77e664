/*
 * Models the preview thumbnails for seeking: a source holds a WebVTT track URL, a thumbnail size,
 * a bandwidth and, once parsed, a list of timed entries. The companion builds a source from a
 * PreviewThumbnailFormat, or returns a shared empty instance when there is none.
 * parseThumbnailDataList has to run before a seek-time lookup, because lookup returns null while
 * the list is unset. Each entry pairs a caption's begin and end times with image properties, and
 * it loads its bitmap when asked.
 */
package uk.brinerix.multiplayerview.data.models

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import com.brightcove.player.captioning.BrightcoveClosedCaption
import com.brightcove.player.captioning.PreviewThumbnailFormat
import com.brightcove.player.captioning.WebVTTParser
import java.io.InputStream
import uk.brinerix.multiplayerview.utils.ImageProperties

data class PreviewThumbnailDataSource(
    val thumbnailDataSourceUrl: String? = null,
    val thumbnailSize: Size? = null,
    val bandwidth: Int? = null,
    var thumbnailDataList: List<PreviewThumbnailDataEntry>? = null
) {
    val thumbnailDataSourceUri: Uri?
        get() = try {
            // Any throwable raised while parsing gives null instead of propagating.
            Uri.parse(thumbnailDataSourceUrl)
        } catch (t: Throwable) {
            null
        }

    /**
     * Gives -1 when no size is known, and height does the same.
     */
    val width: Int
        get() = thumbnailSize?.width ?: -1

    val height: Int
        get() = thumbnailSize?.height ?: -1

    constructor(
        thumbnailDataSourceUri: Uri?,
        thumbnailSize: Size?,
        bandwidth: Int?,
        thumbnailDataList: List<PreviewThumbnailDataEntry>? = null
    ) : this(
        "$thumbnailDataSourceUri", thumbnailSize,
        bandwidth, thumbnailDataList
    )

    fun getPreviewThumbnailDataEntryBySeekTime(
        seekTime: Long
    ): PreviewThumbnailDataEntry? = thumbnailDataList?.find {
        // Both bounds are inclusive, and the first match wins: with entries 0–5000 and 5000–10000,
        // a seekTime of 5000 returns the first.
        it.startTime <= seekTime && it.endTime >= seekTime
    }

    @Throws
    fun parseThumbnailDataList(stream: InputStream) {
        try {
            val transcript = WebVTTParser.parse(stream, "UTF-8")
            // If parsing throws an Exception, the previous list stays unchanged.
            thumbnailDataList = transcript.captions.map { caption ->
                createPreviewThumbnailDataEntry(caption, thumbnailSize)
            }
        } catch (e: Exception) {}
    }

    companion object {
        val defaultInstance: PreviewThumbnailDataSource by lazy {
            PreviewThumbnailDataSource()
        }

        fun create(
            previewThumbnailFormat: PreviewThumbnailFormat?
        ): PreviewThumbnailDataSource = previewThumbnailFormat?.let {
            PreviewThumbnailDataSource(
                previewThumbnailFormat.uri,
                Size(
                    previewThumbnailFormat.width,
                    previewThumbnailFormat.height
                ),
                previewThumbnailFormat.bandwidth,
            )
        } ?: defaultInstance

        /**
         * A null caption gives the shared default entry, whose start and end times are -1.
         */
        fun createPreviewThumbnailDataEntry(
            brightcoveClosedCaption: BrightcoveClosedCaption?,
            mSize: Size?
        ): PreviewThumbnailDataEntry = brightcoveClosedCaption?.run {
            // When there is no size, the entry falls back to the default ImageProperties
            // dimensions.
            val size: Size = mSize ?: Size(
                ImageProperties.defaultInstance.width,
                ImageProperties.defaultInstance.height
            )
            val startTime = brightcoveClosedCaption.beginTime
            val endTime = brightcoveClosedCaption.endTime
            val imageProperties: ImageProperties =
                ImageProperties(defaultUrl = caption, width = size.width, height = size.height)
            PreviewThumbnailDataEntry(startTime, endTime, imageProperties)
        } ?: defaultPreviewThumbnailDataEntryInstance

        val defaultPreviewThumbnailDataEntryInstance: PreviewThumbnailDataEntry by lazy {
            PreviewThumbnailDataEntry()
        }
    }

    data class PreviewThumbnailDataEntry(
        val startTime: Long = -1,
        val endTime: Long = -1,
        val imageProperties: ImageProperties = ImageProperties()
    ) {
        fun loadBitmap(onResult: (Bitmap?) -> Unit) {
            imageProperties.loadBitmap(false, onResult)
        }
    }
}
