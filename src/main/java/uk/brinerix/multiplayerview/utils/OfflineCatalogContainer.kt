/*
 * Wraps an OfflineCatalog for one account, so downloads, deletions, pause and resume, size
 * estimates, track lookups and license requests all pass through one container. Most methods
 * forward straight to the catalog, and results arrive through callbacks rather than return values.
 * The companion builds the catalog from MultiPlayerViewSettings, so setup must have run first.
 * Download listeners are recorded in a local list as well as on the catalog, which lets the
 * container skip duplicates. The three network policy properties read and write the catalog
 * directly.
 */
package uk.brinerix.multiplayerview.utils

import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.exception.InvalidDownloadPathException
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.offline.ExternalFileCreator
import com.brightcove.player.offline.MediaDownloadable
import com.brightcove.player.offline.MediaDownloadable.DownloadEventListener
import android.os.Bundle
import java.util.Date
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

class OfflineCatalogContainer(
    accountData: BrightcoveAccountData,
    eventEmitter: EventEmitter,
    val creator: ExternalFileCreator,
    catalog: OfflineCatalog
) : CatalogContainer<OfflineCatalog>(accountData, eventEmitter, catalog) {

    /**
     * Mirrors the listeners this container has attached to the catalog. addDownloadEventListener
     * and removeDownloadEventListener keep it in step.
     */
    private val downloadStatesListenerList: MutableList<DownloadEventListener> = mutableListOf()

    /**
     * Returns the list itself rather than a copy. Adding to it directly does not register the
     * listener with the catalog.
     */
    fun getDownloadStatesListenerList(): MutableList<DownloadEventListener> {
        return downloadStatesListenerList
    }

    /**
     * Has no backing field: each get and set goes to the catalog, so the values createCatalog sets
     * at build time show here.
     */
    var isMobileDownloadAllowed: Boolean
        get() = catalog.isMobileDownloadAllowed
        set(value) {
            catalog.isMobileDownloadAllowed = value
        }

    var isMeteredDownloadAllowed: Boolean
        get() = catalog.isMeteredDownloadAllowed
        set(value) {
            catalog.isMeteredDownloadAllowed = value
        }

    var isRoamingDownloadAllowed: Boolean
        get() = catalog.isRoamingDownloadAllowed
        set(value) {
            catalog.isRoamingDownloadAllowed = value
        }

    fun addDownloadEventListener(downloadEventListener: DownloadEventListener) {
        // The contains check makes a second add of an equal listener do nothing, so the catalog
        // never receives the same listener twice through this path.
        if (!downloadStatesListenerList.contains(downloadEventListener)) {
            downloadStatesListenerList.add(downloadEventListener)
            catalog.addDownloadEventListener(downloadEventListener)
        }
    }

    fun removeDownloadEventListener(downloadEventListener: DownloadEventListener) {
        // Removing a listener this container never added does nothing, so listeners attached to
        // the catalog by other code stay in place.
        if (downloadStatesListenerList.contains(downloadEventListener)) {
            downloadStatesListenerList.remove(downloadEventListener)
            catalog.removeDownloadEventListener(downloadEventListener)
        }
    }

    fun findOfflineVideoById(videoId: String?, callback: OfflineCallback<Video>) {
        catalog.findOfflineVideoById(videoId, callback)
    }

    /**
     * The catalog reports the size through its callback, which is passed on unchanged. An invalid
     * download path surfaces as InvalidDownloadPathException.
     */
    @Throws(InvalidDownloadPathException::class)
    fun estimateSize(video: Video, callback: (Long) -> Unit) {
        catalog.estimateSize(video) { size -> callback(size) }
    }

    fun getMediaFormatTracksAvailable(
        video: Video,
        mediaFormatListener: (MediaDownloadable, Bundle) -> Unit
    ) {
        // Adapts the catalog's two-argument listener to a Kotlin function, passing the
        // MediaDownloadable and the Bundle in the order received.
        catalog.getMediaFormatTracksAvailable(video) { formatBundle, availableTracks ->
            mediaFormatListener(
                formatBundle,
                availableTracks
            )
        }
    }

    /**
     * The download status is delivered to offlineCallback, not returned.
     */
    fun downloadVideo(video: Video, offlineCallback: OfflineCallback<DownloadStatus>) {
        catalog.downloadVideo(video, offlineCallback)
    }

    fun deleteVideo(video: Video, offlineCallback: OfflineCallback<Boolean>) {
        catalog.deleteVideo(video, offlineCallback)
    }

    fun pauseVideoDownload(video: Video, offlineCallback: OfflineCallback<Int>) {
        catalog.pauseVideoDownload(video, offlineCallback)
    }

    fun resumeVideoDownload(video: Video, offlineCallback: OfflineCallback<Int>) {
        catalog.resumeVideoDownload(video, offlineCallback)
    }

    fun requestPurchaseLicense(video: Video, eventListener: EventListener) {
        catalog.requestPurchaseLicense(video, eventListener)
    }

    /**
     * Same as the two-argument form, but also passes a request configuration for the license call.
     */
    fun requestPurchaseLicense(
        video: Video,
        eventListener: EventListener,
        httpRequestConfig: HttpRequestConfig
    ) {
        catalog.requestPurchaseLicense(video, eventListener, httpRequestConfig)
    }

    /**
     * Forwards the absolute expiry date and the play duration to the catalog unchanged.
     */
    fun requestRentalLicense(
        video: Video,
        absoluteExpiration: Date,
        playDuration: Long,
        listener: EventListener
    ) {
        catalog.requestRentalLicense(video, absoluteExpiration, playDuration, listener)
    }

    fun requestRentalLicense(
        video: Video,
        absoluteExpiration: Date,
        playDuration: Long,
        listener: EventListener,
        httpRequestConfig: HttpRequestConfig
    ) {
        catalog.requestRentalLicense(video, absoluteExpiration, playDuration, listener, httpRequestConfig)
    }

    fun getVideoDownloadStatus(video: Video, offlineCallback: OfflineCallback<DownloadStatus>) {
        catalog.getVideoDownloadStatus(video, offlineCallback)
    }

    companion object {
        /**
         * A null accountData falls back to BrightcoveAccountData.defaultInstance. The same
         * resolved data both builds the catalog and is stored in the container, so
         * isSameAccountData compares against what the catalog was built with.
         */
        fun createCatalogContainer(
            eventEmitter: EventEmitter,
            accountData: BrightcoveAccountData?,
            creator: ExternalFileCreator
        ): OfflineCatalogContainer {
            val accountDataApply = accountData ?: BrightcoveAccountData.defaultInstance
            return OfflineCatalogContainer(
                accountDataApply,
                eventEmitter,
                creator,
                createCatalog(
                    eventEmitter,
                    accountDataApply,
                    creator
                )
            )
        }

        /**
         * Reads the app context and the base URL from MultiPlayerViewSettings, so setup must have
         * run or the lateinit access throws. The catalog is tied to the account id and policy key
         * and writes files through the supplied creator.
         */
        fun createCatalog(
            eventEmitter: EventEmitter,
            accountData: BrightcoveAccountData,
            creator: ExternalFileCreator
        ): OfflineCatalog {
            val catalog = OfflineCatalog.Builder(
                MultiPlayerViewSettings.app.context,
                eventEmitter,
                accountData.accountId
            )
                .setBaseURL(MultiPlayerViewSettings.getBaseUrl())
                .setPolicy(accountData.policyKey)
                .setDownloadFileCreator(creator)
                .build()
            // Sets the starting network policy: mobile downloads allowed, metered and roaming not.
            // Callers can change these later through the container's properties.
            catalog?.isMobileDownloadAllowed = true
            catalog?.isMeteredDownloadAllowed = false
            catalog?.isRoamingDownloadAllowed = false
            return catalog
        }
    }
}
