package uk.brinerix.multiplayerview.videoFeaturesViews

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler

/**
 * Every action forwards to castHandler. While castHandler is null, the actions do nothing and the
 * status queries return false.
 */
interface CastView : VideoFeatureView, CastEventsListener {
    var castHandler: CastHandler?
    var castSettings: CastSettings
    var mediaRouteButton: View?

    /**
     * This method initializes the component responsible for managing casting a video
     *
     * @param castSettings Settings defined for casting
     */
    fun setupCastView(castSettings: CastSettings?) {
        // Passing null for the button clears any mediaRouteButton set before.
        setupCastView(castSettings, null)
    }

    /**
     * This method initializes the component responsible for managing casting a video
     *
     * @param castSettings Settings defined for casting
     * @param mediaRouteButton The cast button view
     */
    fun setupCastView(castSettings: CastSettings?, mediaRouteButton: View?) {
        // A null castSettings keeps the current settings. The button is always replaced, even by
        // null.
        if (castSettings != null) this.castSettings = castSettings
        this.mediaRouteButton = mediaRouteButton
    }

    /**
     * This method starts the current stream activated on the player to be casted.
     *
     */
    fun castVideo() {
        // applyOnCastSession defaults to true.
        castVideo(true)
    }

    /**
     * This method starts the current stream activated on the player to be casted
     *
     * @param applyOnCastSession Flag used to specify the type of stream to be casted
     */
    fun castVideo(applyOnCastSession: Boolean) {
        castHandler?.castVideo(applyOnCastSession)
    }

    /**
     * This method starts the specified stream to be casted.
     *
     * @param playVideoParams The stream parameters to be started casting
     */
    fun castVideo(playVideoParams: PlayVideoParams?) {
        // applyOnCastSession defaults to true, as in castVideo().
        castVideo(true, playVideoParams)
    }

    /**
     * This method starts the specified stream to be casted
     *
     * @param applyOnCastSession Flag used to specify the type of stream to be casted
     * @param playVideoParams The stream parameters to be started casting
     */
    fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        castHandler?.castVideo(applyOnCastSession, playVideoParams)
    }

    /**
     * This method starts the expanded cast controller
     *
     */
    fun showExpandedController() {
        castHandler?.showExpandedController()
    }

    /**
     * This method specifies if the cast session is available
     *
     * @return: The status of the cast session
     */
    fun isCastSessionAvailable(): Boolean {
        // Returns false when no castHandler is set, so callers cannot tell a missing handler from
        // an unavailable session.
        return castHandler?.isCastSessionAvailable() ?: false
    }

    /**
     * This method specifies if there is any stream being casted
     *
     * @return: The playing status. True if any stream is active and casting
     */
    fun isPlayingAnyStream(): Boolean {
        return castHandler?.isPlayingAnyStream() ?: false
    }

    /**
     * This method specifies if the current stream activated for playing is being casted
     *
     * @return: The casting status. True if the current stream is casting
     */
    fun isCurrentStreamPlaying(): Boolean {
        return castHandler?.isCurrentStreamPlaying() ?: false
    }

    /**
     * This method specifies if the current stream activated for playing has already been loaded on
     *  the casting device
     *
     * @return: The loading status. True if the current stream has been loaded successfully
     */
    fun isCurrentStreamLoaded(): Boolean {
        return castHandler?.isCurrentStreamLoaded() ?: false
    }

    /**
     * This method forwards the layout inflated event to the cast handler
     *
     */
    override fun onLayoutInflated() {
        castHandler?.onLayoutInflated()
    }

    fun onCastViewCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only the menu reaches the handler; the inflater is not used.
        castHandler?.onCreateOptionsMenu(menu)
    }

    /**
     * With no castHandler the listener is not registered anywhere, and nothing reports that.
     */
    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        castHandler?.addNetworkConnectionListener(networkConnectionListener)
    }

    /**
     * With no castHandler this call has no effect.
     */
    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        castHandler?.removeNetworkConnectionListener(networkConnectionListener)
    }

    /**
     * Does nothing unless an implementer overrides it.
     */
    fun showTapToCast() {}
}
