package uk.brinerix.multiplayerview.data.models

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.math.MathUtils

import com.brightcove.player.model.Video

import java.io.InputStream
import java.util.Collections
import java.util.Comparator

import kotlin.collections.emptyList

import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

/**
 * Collection of PreviewThumbnailDataSource instances
 * @property id collection id
 * @property mScreenWidth screen width
 * @property mScreenHeight screen height
 * @property mFactor factor applied to screen sizes.
 * You can specify the size at which you'd like to see PreviewThumbnails and the lib will
 * calculate the preferred PreviewThumbnailDataSource
 * @property previewThumbnailDataSourceList list of PreviewThumbnailDataSource instances
 */
data class PreviewThumbnailDataSourceCollection(
  val id: String,
  val mScreenWidth: Int,
  val mScreenHeight: Int,
  val mFactor: Float,
  val previewThumbnailDataSourceList: List<PreviewThumbnailDataSource>
) : Comparator<PreviewThumbnailDataSource> {

  companion object {
    /**
     * Its -1 sizes and factor and empty list make isValidData() false. Its id is also used when no
     * video id is given.
     */
    val defaultInstance by lazy {
      PreviewThumbnailDataSourceCollection(
        id = "-1",
        mScreenWidth = -1,
        mScreenHeight = -1,
        mFactor = -1f,
        previewThumbnailDataSourceList = emptyList()
      )
    }

    /**
     * Return a copy of a [PreviewThumbnailDataSourceCollection] with its own list
     */
    fun create(previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection): PreviewThumbnailDataSourceCollection {
      // toList() gives the copy its own list, so sorting it in
      // getPreferredPreviewThumbnailDataSource() leaves the source list's order unchanged.
      return PreviewThumbnailDataSourceCollection(
        previewThumbnailDataSourceCollection.id,
        previewThumbnailDataSourceCollection.mScreenWidth,
        previewThumbnailDataSourceCollection.mScreenHeight,
        previewThumbnailDataSourceCollection.mFactor,
        previewThumbnailDataSourceCollection.previewThumbnailDataSourceList.toList()
      )
    }

    /**
     * Initialize [PreviewThumbnailDataSourceCollection] instance
     * @param mContext Context instance
     * @param mFactor factor applied to screen sizes, between 0 and 1.
     * This factor will be used to determine the preferred [PreviewThumbnailDataSource]
     * instance, by comparing this factor to the provided [Video] instance data.
     * @param video [Video] instance from which we will use preview thumbnail data sources.
     */
    @SuppressLint("NewApi")
    fun create(mContext: Context? = null, mFactor: Float = 0.25f, video: Video? = null): PreviewThumbnailDataSourceCollection {
      val context = mContext ?: MultiPlayerViewSettings.app.context
      // Factor is kept in 0..1. A factor of 0 still fails isValidData(), which needs mFactor > 0.
      val validatedFactor = MathUtils.clamp(mFactor, 0f, 1f)
      val service = context.getSystemService(Context.WINDOW_SERVICE)
      var width: Int
      var height: Int

      /**
       * Get screen sizes to determine which PreviewThumbnailDataSource is closest to that size.
       * This way we don't get the best, or worst, but a compromise.
       */
      if (service is WindowManager) {
        val display = service.defaultDisplay
        val size = Point()
        // getRealSize reports the full display size in pixels, including system decoration areas.
        display.getRealSize(size)
        width = size.x
        height = size.y
      } else {
        // Fallback when the context gives no WindowManager: uses the system resources' display
        // metrics instead.
        val currentDisplayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        width = currentDisplayMetrics.widthPixels
        height = currentDisplayMetrics.heightPixels
      }

      return PreviewThumbnailDataSourceCollection(
        id = video?.id ?: defaultInstance.id,
        mScreenWidth = width,
        mScreenHeight = height,
        mFactor = validatedFactor,
        previewThumbnailDataSourceList = video?.previewThumbnailSources?.map {
          // Null sources are dropped. A video without sources yields an empty list, which
          // isValidData() rejects.
          if (it != null) {
            PreviewThumbnailDataSource.create(it)
          } else null
        }?.filterNotNull() ?: emptyList()
      )
    }
  }

  /**
   * Return true if properties are valid
   */
  fun isValidData() = mScreenWidth > 0 && mScreenHeight > 0 && mFactor > 0 && previewThumbnailDataSourceList.isNotEmpty()

  /**
   * Return the preferred [PreviewThumbnailDataSource] instance
   * to be used depending on the provided properties.
   */
  fun getPreferredPreviewThumbnailDataSource(): PreviewThumbnailDataSource {
    var preferredPreviewThumbnailSource = PreviewThumbnailDataSource.defaultInstance
    // Sorts this instance's list in place, ascending by pixel area, so the loop below ends on the
    // largest source that fits.
    Collections.sort(previewThumbnailDataSourceList, this)
    // Target pixel area: for a 1920x1080 screen and factor 0.25 this is 480 * 270 = 129600.
    val size = (mScreenWidth * mFactor * mScreenHeight * mFactor).toLong()
    for (previewThumbnailSource in previewThumbnailDataSourceList) {
      // The first, smallest source is kept as a fallback, so the smallest is returned when none
      // fits. An empty list returns the default instance.
      if (preferredPreviewThumbnailSource === PreviewThumbnailDataSource.defaultInstance) {
        preferredPreviewThumbnailSource = previewThumbnailSource
      }
      // Because the list is ascending, the last source at or under the target area wins.
      if ((previewThumbnailSource.width * previewThumbnailSource.height) <= size) {
        preferredPreviewThumbnailSource = previewThumbnailSource
      }
    }
    return preferredPreviewThumbnailSource
  }

  /**
   * Return the preferred [PreviewThumbnailDataSource] instance's
   * [PreviewThumbnailDataSource.PreviewThumbnailDataEntry] matching the provided seekTime.
   */
  fun getPreviewThumbnailDataEntryBySeekTime(seekTime: Long): PreviewThumbnailDataSource.PreviewThumbnailDataEntry? {
    return getPreferredPreviewThumbnailDataSource().getPreviewThumbnailDataEntryBySeekTime(seekTime)
  }

  /**
   * Delegate function to get preferred [PreviewThumbnailDataSource] instance
   * and parse the provided data.See [PreviewThumbnailDataSource.parseThumbnailDataList]
   * for more information.
   */
  fun parseThumbnailDataList(stream: InputStream) {
    getPreferredPreviewThumbnailDataSource().parseThumbnailDataList(stream)
  }

  /**
   * Compare two given [PreviewThumbnailDataSource] instances
   * and return an Int.
   */
  override fun compare(
    format1: PreviewThumbnailDataSource,
    format2: PreviewThumbnailDataSource
  ): Int {
    // Orders by pixel area only, so sources of equal area compare as equal.
    return (format1.width * format1.height).compareTo(format2.width * format2.height)
  }
}
