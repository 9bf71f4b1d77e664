package uk.brinerix.multiplayerview.settings

import uk.brinerix.analytics.Analytics

/**
 * An immutable object that carries the current "Download" type of settings.
 */
interface DownloadSettings : BaseSettings {
    /**
     * Automatically deleting a video that its expiry date has passed
     */
    val deleteExpiredVideos: Boolean

    /**
     * Enable downloads feature
     */
    val isDownloadEnabled: Boolean

    /**
     * Use video assets to provide data to views other than the download manager.
     */
    val useVideoFeaturesAdapter: Boolean

    /**
     * Download content only when a WIFI connection is available.
     */
    val isDownloadWifiOnly: Boolean

    /**
     * Download subtitles when downloading content
     */
    val enabledSubtitles: Boolean

    /**
     * If enabled the video content is automatically deleted after it has been watched
     */
    val autoDeleteAfterWatched: Boolean

    /**
     * The maximum period of time a video is available for download where the start date is the time of requesting the download.
     */
    val maxPeriod: Long

    /**
     * The maximum number of videos to download before the client can delete some of their video downloads.
     */
    val maxAssets: Long

    /**
     * Data class, so settings compare by value and can be adjusted with copy().
     */
    data class BaseDownloadSettings(
        override val deleteExpiredVideos: Boolean,
        override val isDownloadEnabled: Boolean,
        override val useVideoFeaturesAdapter: Boolean,
        override val isDownloadWifiOnly: Boolean,
        override val enabledSubtitles: Boolean,
        override val autoDeleteAfterWatched: Boolean,
        override val maxPeriod: Long,
        override val maxAssets: Long,
        override val analytics: Analytics?
    ) : DownloadSettings

    companion object {

        /**
         * A getter rather than lazy, so each access builds a new instance from the current global
         * download settings.
         */
        val disableDownloadsFeaturesSettings: BaseDownloadSettings
            get() = createDownloadSettings(isDownloadEnabled = false)

        val enabledVideoFeaturesAdapterDownloadSettings: BaseDownloadSettings
            get() = createDownloadSettings(useVideoFeaturesAdapter = true)

        /**
         * Recomputed on every access against the current clock.
         */
        val DownloadSettings.maxDownloadPeriodFromNow get() = maxDownloadPeriodFromTimestamp(System.currentTimeMillis())

        /**
         * With maxPeriod 86_400_000 and timestamp 1_000, returns 86_401_000. A zero or negative
         * maxPeriod, or a null timestamp, yields -1.
         */
        fun DownloadSettings.maxDownloadPeriodFromTimestamp(timestamp: Long?): Long {
            return if (maxPeriod > 0 && timestamp != null) timestamp + maxPeriod else -1
        }

        /**
         * Each parameter defaults to the current global download setting, so callers name only the
         * fields they change.
         */
        private fun createDownloadSettings(
            deleteExpiredVideos: Boolean = MultiPlayerViewSettings.downloadSettings.deleteExpiredVideos,
            isDownloadEnabled: Boolean = MultiPlayerViewSettings.downloadSettings.isDownloadEnabled,
            useVideoFeaturesAdapter: Boolean = MultiPlayerViewSettings.downloadSettings.useVideoFeaturesAdapter,
            isDownloadWifiOnly: Boolean = MultiPlayerViewSettings.downloadSettings.isDownloadWifiOnly,
            enabledSubtitles: Boolean = MultiPlayerViewSettings.downloadSettings.enabledSubtitles,
            autoDeleteAfterWatched: Boolean = MultiPlayerViewSettings.downloadSettings.autoDeleteAfterWatched,
            maxPeriod: Long = MultiPlayerViewSettings.downloadSettings.maxPeriod,
            maxAssets: Long = MultiPlayerViewSettings.downloadSettings.maxAssets,
            analytics: Analytics? = MultiPlayerViewSettings.downloadSettings.analytics
        ) = BaseDownloadSettings(
            deleteExpiredVideos = deleteExpiredVideos,
            isDownloadEnabled = isDownloadEnabled,
            useVideoFeaturesAdapter = useVideoFeaturesAdapter,
            isDownloadWifiOnly = isDownloadWifiOnly,
            enabledSubtitles = enabledSubtitles,
            autoDeleteAfterWatched = autoDeleteAfterWatched,
            maxPeriod = maxPeriod,
            maxAssets = maxAssets,
            analytics = analytics
        )
    }
}
