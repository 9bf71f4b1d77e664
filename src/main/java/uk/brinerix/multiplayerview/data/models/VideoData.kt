/*
 * Holds one video's playback source, DRM, ad, image and offline download state, and decides
 * whether two entries refer to the same video. The companion defines a string key for each stored
 * field and a factory that turns string ids into numbers and fills in defaults. Constructor
 * properties describe the video, while the `var` flags and timestamps change later as a download
 * moves on. `hasOfflineData`, `isPendingToDownload` and `isSameVideoData` read those mutable
 * fields, so their answers can change over the object's life.
 */
package uk.brinerix.multiplayerview.data.models

import java.util.Date
import uk.brinerix.multiplayerview.utils.ImageProperties

/**
 * As a data class, `equals`, `hashCode` and `copy` cover only these constructor parameters,
 * including the mutable `var` ones, so changing a flag changes equality.
 */
data class VideoData(
    var id: Long?,
    val assetName: String?,
    val assetId: Long = -1L,
    val videoId: Long = -1L,
    val playlistId: String?,
    var videoStreamURL: String?,
    val accountData: BrightcoveAccountData?,
    val videoDRM: VideoInfoDrm?,
    val adConfigId: String?,
    val adTargetingParametersList: List<AdTargetingParameter>? = null,
    val videoExtension: String?,
    val seekTime: Long = 0,
    val customCastImage: ImageProperties?,
    val isDownloadableItem: Boolean,
    var licenseTimestamp: Date?,
    var renewLicenseTimestamp: Date?,
    var imagesTimestamp: Date?,
    val portraitImage: ImageProperties?,
    val landscapeImage: ImageProperties?,
    val assetContainerList: List<AssetContainer>,
    var previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection?,
    var isWaitingToDownload: Boolean,
    var isDeleted: Boolean,
    var isError: Boolean,
    var isUserPaused: Boolean
) {
    /**
     * Each constant is the key string for one field, so renaming a value changes the key used for
     * that field.
     */
    companion object {
        const val ID = "id"
        const val ASSET_ID = "asset_id"
        const val ASSET_NAME = "asset_name"
        const val VIDEO_ID = "video_id"
        const val PLAYLIST_ID = "playlist_id"
        const val VIDEO_STREAM_URL = "video_stream_url"
        const val VIDEO_EXTENSION = "video_extension"
        const val ACCOUNT_DATA = "account_data"
        const val SEEK_TIME = "seek_time"
        const val CUSTOM_CAST_IMAGE = "custom_cast_image"
        const val VIDEO_DRM = "video_drm"
        const val LICENSE_TIMESTAMP = "license_timestamp"
        const val RENEW_LICENSE_TIMESTAMP = "renew_license_timestamp"
        const val IMAGES_TIMESTAMP = "images_timestamp"
        const val AD_CONFIG_ID = "ad_config_id"
        const val AD_TARGETING_PARAMETER_LIST = "ad_targeting_parameter_list"
        const val PORTRAIT_IMAGE = "wide_banner_image"
        const val LANDSCAPE_IMAGE = "poster_image"
        const val ASSET_CONTAINER_LIST = "asset_container_list"
        const val IS_DOWNLOADABLE_ITEM = "is_downloadable_item"
        const val IS_DELETED = "is_deleted"
        const val IS_WAITING_TO_DOWNLOAD = "is_waiting_to_download"
        const val IS_ERROR = "is_error"
        const val IS_USER_PAUSED = "is_user_paused"
        const val PREVIEW_THUMBNAIL_COLLECTION_DATA = "preview_thumbnail_collection_data"

        /**
         * Built once when the companion loads, with null, -1 and false defaults, so it fails
         * `isValidVideoData` and `hasOfflineData`; it is a single shared object, so changing its
         * `var` fields changes it for every reader.
         */
        val defaultInstance = createVideoData()

        fun createVideoData(
            id: Long? = null,
            assetName: String? = null,
            assetId: String? = null,
            videoId: String? = null,
            playlistId: String? = null,
            videoStreamURL: String? = null,
            accountData: BrightcoveAccountData? = null,
            videoDRM: VideoInfoDrm? = null,
            adConfigId: String? = null,
            adTargetingParametersList: List<AdTargetingParameter>? = null,
            videoExtension: String? = null,
            seekTime: Long = 0,
            customCastImageUrl: ImageProperties? = null,
            isDownloadableItem: Boolean = false,
            licenseTimestamp: Date? = null,
            renewLicenseTimestamp: Date? = null,
            imagesTimestamp: Date? = null,
            portraitImage: ImageProperties? = null,
            landscapeImage: ImageProperties? = null,
            assetContainerList: List<AssetContainer>? = null,
            previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection? = null
        ): VideoData {
            // `toLong` throws `NumberFormatException` for text that is not a number, while null
            // gives the sentinel; for example "123" becomes 123 and null becomes -1.
            val internalAssetId = assetId?.toLong() ?: -1L
            val internalVideoId = videoId?.toLong() ?: -1L
            // A null list becomes an empty list, so `assetContainerList` is never null.
            val internalAssetContainerList = assetContainerList ?: ArrayList()

            // The last four arguments set waiting, deleted, error and user-paused to false.
            return VideoData(
                id,
                assetName,
                internalAssetId,
                internalVideoId,
                playlistId,
                videoStreamURL,
                accountData,
                videoDRM,
                adConfigId,
                adTargetingParametersList,
                videoExtension,
                seekTime,
                customCastImageUrl,
                isDownloadableItem,
                licenseTimestamp,
                renewLicenseTimestamp,
                imagesTimestamp,
                portraitImage,
                landscapeImage,
                internalAssetContainerList,
                previewThumbnailDataSourceCollection,
                false,
                false,
                false,
                false
            )
        }
    }

    /**
     * An id of 5 with `isDeleted` false gives true, but a null id or a deleted entry gives false.
     */
    val hasOfflineData: Boolean
        get() = !isDeleted && id != null

    /**
     * These three flags are declared in the class body, so they are left out of `equals`,
     * `hashCode`, `toString` and `copy`, and a copy starts with them false.
     */
    var isFocused = false
    var isSelectable = false
    var isSelected = false

    fun isValidVideoData(): Boolean {
        // The -1 default fails this check, but 0 passes it.
        return assetId >= 0 && videoId >= 0
    }

    /**
     * Check if current object has offline data which has to be downloaded
     */
    val isPendingToDownload: Boolean get() = hasOfflineData && licenseTimestamp == null || isWaitingToDownload

    /**
     * `&&` binds tighter than `||`, so this returns true when this entry has offline data and the
     * local ids match, or when this entry is valid and both the asset and video ids match. Only
     * this object's state is checked, not the argument's.
     */
    fun isSameVideoData(videoData: VideoData?): Boolean {
        return if (videoData != null) {
            hasOfflineData && id == videoData.id ||
                isValidVideoData() && assetId == videoData.assetId && videoId == videoData.videoId
        } else {
            // A null argument never matches.
            false
        }
    }
}
