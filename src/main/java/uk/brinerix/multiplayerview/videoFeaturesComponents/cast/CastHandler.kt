package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.CastEventsListener
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.VideoFeatureHandler

/**
 * Contract for cast implementations. It is also a CastEventsListener, so the handler itself
 * receives cast events alongside listeners added through addCastEventsListener.
 */
interface CastHandler : VideoFeatureHandler<PlaylistData<PlaylistItemData>, PlaylistItemData>,
    CastEventsListener {
    var castView: CastView
    fun isCastSessionAvailable(): Boolean
    /**
     * Null without a cast session; isCastSessionAvailable tells whether one can be used.
     */
    fun getCurrentCastSession(): CastSession?
    var currentMediaInfo: MediaInfo?
    fun getCastContext(): CastContext?
    fun getSessionManager(): SessionManager?
    fun getRemoteMediaClient(): RemoteMediaClient?
    fun isPlayingCast(): Boolean
    fun isLoadingAnyStream(): Boolean
    fun isPlayingAnyStream(): Boolean
    fun isCurrentStreamLoaded(): Boolean
    fun isCurrentStreamPlaying(): Boolean
    fun getRemoteMediaInfo(): MediaInfo?

    /**
     * Enables casting to the connected Device
     *
     * Uses [PlaylistData] build in player. To cast any other playlist [castVideo] must be used.
     *
     * @param applyOnCastSession Whether playing can be launched after a Cast session is started
     */
    fun castVideo(applyOnCastSession: Boolean)

    /**
     * Enables casting to the connected Device
     *
     * @param applyOnCastSession Whether playing can be launched after a Cast session is started
     * @param playVideoParams [PlayVideoParams] with custom playlist data to be casted
     */
    fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?)
    fun pauseCast()
    fun resumeCast()
    fun showExpandedController()
    fun endCastSession()
    /**
     * Every added listener needs a matching removeCastEventsListener call to stop receiving
     * events.
     */
    fun addCastEventsListener(listener: CastEventsListener?)
    fun removeCastEventsListener(listener: CastEventsListener?)
}
