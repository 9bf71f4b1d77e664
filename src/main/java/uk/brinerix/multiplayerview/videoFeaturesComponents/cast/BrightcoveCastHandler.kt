/*
 * Connects Brightcove videos to Google Cast. BrightcoveCastHandler keeps an event emitter and a
 * GoogleCastComponent built from the context, account data, ad config and watermark token. It
 * turns the chosen video into Cast MediaInfo and either loads it on the receiver or adopts a
 * stream that is already there. Replacing the emitter discards the component, and the getter
 * rebuilds it on the next read. Emitter cast events and RemoteMediaClient status updates both go
 * through processEvent, which updates the cast view and the expanded-controls flag.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.controller.BrightcoveCastMediaManager
import com.brightcove.cast.model.BrightcoveCastCustomData
import com.brightcove.cast.util.CastMediaUtil
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.Video
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData
import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.utils.extensions.addAdTargetingParameters
import uk.brinerix.multiplayerview.utils.extensions.findPreferredSource
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.expandedControllerActivity.BrightcoveExpandedControllerActivity
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView

class BrightcoveCastHandler(castView: CastView) : BaseCastHandler(castView), EventListener {

    /**
     * Reading googleCastComponent may build it, and the result is false while there is no context
     * or emitter to build it from.
     */
    override fun isCastSessionAvailable(): Boolean {
        return googleCastComponent?.isSessionAvailable ?: false
    }

    companion object {
        /**
         * Only the RemoteMediaClient callback below posts this type, by passing it straight to
         * processEvent rather than through the emitter.
         */
        const val ON_CAST_PLAYER_STATUS_CHANGED = "onCastPlayerStatusChanged"

        fun createGoogleCastComponent(
            context: Context,
            eventEmitter: EventEmitter,
            mediaManager: BrightcoveCastMediaManager?,
            accountData: BrightcoveAccountData?,
            adConfigId: String?,
            forensicWMT: String?
        ): GoogleCastComponent {

            val googleCastComponent =
                GoogleCastComponent.Builder(eventEmitter, context)
                    .setQueuingSupported(true)
                    .setEnableCustomData(true)
                    .setBrightcoveCastMediaManager(mediaManager)
                    .setCustomData(
                        createCustomData(
                            context,
                            accountData,
                            adConfigId,
                            forensicWMT
                        )
                    )
                    .build()

            // With autoPlay set, media loaded through loadMediaInfo starts playing on the
            // receiver.
            googleCastComponent.autoPlay = true

            return googleCastComponent
        }

        fun createCustomData(
            context: Context,
            accountData: BrightcoveAccountData?,
            adConfigId: String?,
            forensicWMT: String?
        ): BrightcoveCastCustomData {
            return BrightcoveCastCustomData.Builder(context)
                .setAccountId(accountData?.accountId ?: "")
                .setPolicyKey(accountData?.policyKey ?: "")
                .setApplicationId(MultiPlayerViewSettings.app.getApplicationId())
                .setWatermarkingToken(forensicWMT)
                .setAdConfigId(adConfigId)
                .build()
        }
    }

    /**
     * Set when a cast session starts that this handler has put no media on, and cleared when this
     * handler's stream plays or the session ends. Only showExpandedController reads it.
     */
    var showExpandedCastControls = false

    // Created on first access once a context and an event emitter are available
    internal var googleCastComponent: GoogleCastComponent? = null
        get() {
            // If context or emitter is null the field stays null and the build is retried on the
            // next read. This path passes no media manager, unlike setGoogleCastComponent.
            if (field == null) {
                field = context?.let {
                    createGoogleCastComponent(
                        it,
                        eventEmitter ?: return@let null,
                        null,
                        playVideoParameters?.videoData?.accountData,
                        playVideoParameters?.adConfigId,
                        forensicWMT
                    )
                }
            }
            return field
        }
        private set

    /**
     * Only read when custom data is built, so a change reaches the component when
     * playVideoParameters is next set or the component is rebuilt.
     */
    var forensicWMT: String? = null

    /**
     * Lazy, so the same callback instance is registered and later unregistered.
     */
    private val onMetadataUpdatedCallback: RemoteMediaClient.Callback by lazy {
        object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                val brightcoveEvent = Event(ON_CAST_PLAYER_STATUS_CHANGED)
                processEvent(brightcoveEvent)
            }
        }
    }

    private val TAG = "BrightcoveCastHandler"

    var eventEmitter: EventEmitter? = null
        set(value) {
            // Order matters: detach from the old emitter and session, drop the component so the
            // getter rebuilds it against the new emitter, then register on the new one.
            unregisterCallbacks()
            googleCastComponent = null
            field = value
            registerCallbacks()
        }

    init {
        // Goes through the setter so the listeners get registered
        eventEmitter = EventEmitterImpl()
    }

    var playVideoParameters: BrightcovePlayVideoParams? = null
        set(value) {
            value?.let {
                // If the emitter is null, the let block returns early, skipping the catalogs and
                // the custom-data update. Reading googleCastComponent here can build it with the
                // previous parameters, because the field is assigned last, and setCustomData then
                // replaces that data.
                it.createCatalog(eventEmitter ?: return@let)
                it.createOfflineCatalog(eventEmitter ?: return@let)
                googleCastComponent?.setCustomData(
                    context?.let { context ->
                        createCustomData(
                            context,
                            value.videoData?.accountData,
                            value.adConfigId,
                            forensicWMT
                        )
                    })
            }
            // Clearing the parameters strips the account and ad config from the custom data but
            // keeps the watermark token.
            if (value == null) {
                googleCastComponent?.setCustomData(
                    context?.let { context ->
                        createCustomData(
                            context,
                            null,
                            null,
                            forensicWMT
                        )
                    })
            }
            field = value
        }

    fun setGoogleCastComponent(
        eventEmitter: EventEmitter,
        mediaManager: BrightcoveCastMediaManager?,
        accountData: BrightcoveAccountData?,
        adConfigId: String?,
        forensicWMT: String?
    ) {
        // Assigning the emitter first runs its setter, which clears the component, and the new
        // component then replaces it. With no context the component stays null, and the getter
        // later builds one without this media manager.
        this.eventEmitter = eventEmitter
        this.googleCastComponent = context?.let {
            createGoogleCastComponent(
                it,
                eventEmitter,
                mediaManager,
                accountData,
                adConfigId,
                forensicWMT
            )
        }
    }

    override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        // Any non-null argument must be a BrightcovePlayVideoParams, or the cast throws
        // ClassCastException.
        playVideoParameters = playVideoParams as BrightcovePlayVideoParams?
        castVideo(applyOnCastSession)
    }

    override fun showExpandedController() {
        if (showExpandedCastControls) {
            context?.startActivity(
                Intent(
                    context,
                    BrightcoveExpandedControllerActivity::class.java
                )
            )
        }
    }

    override fun castVideo(applyOnCastSession: Boolean) {
        // Without parameters nothing is sent and no loading state is shown.
        playVideoParameters?.let { brightcovePlayVideoParams ->
            val castVideo: (Video) -> Unit = { video ->
                video.addAdTargetingParameters(brightcovePlayVideoParams)
                val videoSource = video.findPreferredSource(false)
                videoSource?.let {
                    val mediaMetaData = getVideoMediaMetadata(
                        video,
                        playVideoParameters?.customCastImage?.resizeUrl
                    )
                    // Custom data comes from the component for this video, and it is null if the
                    // component could not be built.
                    currentMediaInfo = CastMediaUtil.toMediaInfo(
                        video, it, mediaMetaData, googleCastComponent?.customData?.getCustomData(
                            video
                        )
                    )
                    // Load when the receiver plays nothing, or when this session should take the
                    // video and it is not loaded yet. Example: applyOnCastSession false while
                    // another video plays, so the tap-to-cast prompt is shown. If this video is
                    // already on the receiver, it is resumed and marked loaded instead of being
                    // reloaded.
                    if ((!isCurrentStreamLoaded() && applyOnCastSession) || !isPlayingAnyStream()) {
                        googleCastComponent?.loadMediaInfo(
                            currentMediaInfo,
                            playVideoParameters?.seekTime ?: 0
                        )
                    } else {
                        if (isCurrentStreamLoaded()) {
                            onCastSessionStarted()
                            resumeCast()
                            onCastStreamLoaded()
                        } else {
                            onCastSessionStarted()

                            castView.showTapToCast()
                        }
                    }
                }
            }

            // Loading is shown before the stream lookup, and that lookup reports back through the
            // callback.
            onCastStreamLoading()

            brightcovePlayVideoParams.findVideoStreamData(castView) { isLoaded ->
                val loadedVideo = brightcovePlayVideoParams.video
                // A failed lookup, or a lookup that leaves no video, is reported as a cast error.
                if (isLoaded && loadedVideo != null)
                    castVideo(loadedVideo)
                else {
                    onCastError()
                }
            }
        }
    }

    /**
     * The title is added only when non-empty. An image is added only when the video has a still
     * image URI, and customImageUrl replaces that URI if given; without a still image, no image is
     * added even when a custom URL exists.
     */
    internal fun getVideoMediaMetadata(video: Video, customImageUrl: String? = null): MediaMetadata {
        val mediaMetaData = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        val title: String = video.name
        if (!TextUtils.isEmpty(title)) {
            mediaMetaData.putString(MediaMetadata.KEY_TITLE, title)
        }

        video.properties[Video.Fields.STILL_IMAGE_URI]?.toString()?.let {
            mediaMetaData.addImage(
                WebImage(
                    Uri.parse(
                        if (customImageUrl.isNullOrEmpty())
                            it
                        else customImageUrl
                    )
                )
            )
        }

        return mediaMetaData
    }

    fun registerCallbacks() {
        eventEmitter.let {
            it?.on("castSessionStarted", this)
            it?.on("castSessionEnded", this)
            it?.on("setMediaInfo", this)
        }
        // Only a session that already exists gets the status callback here, and a later session
        // gets it in the castSessionStarted branch.
        getCurrentCastSession()?.remoteMediaClient?.registerCallback(
            onMetadataUpdatedCallback
        )
    }

    fun unregisterCallbacks() {
        eventEmitter?.off()
        getCurrentCastSession()?.remoteMediaClient?.unregisterCallback(
            onMetadataUpdatedCallback
        )
    }

    override fun onStart() {
        super.onStart()
        // Built when the view starts, so the component hears a cast session that starts later.
        googleCastComponent
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterCallbacks()
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        super.onCreateOptionsMenu(menu)

        if (castView.mediaRouteButton == null) {
            // The menu route button is added only when the cast view has no button of its own.
            activity?.let { GoogleCastComponent.setUpMediaRouteButton(it, menu) }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        getMediaRouteButton()?.let { button ->
            CastButtonFactory.setUpMediaRouteButton(
                context ?: MultiPlayerViewSettings.app.context, button
            )
            // Applies the current cast state once, so the view matches a session that was already
            // running.
            getCastContext()?.let { onCastStateChanged(it.castState) }
        }
    }

    override fun processEvent(event: Event) {
        // Events are ignored while no activity is attached.
        if (activity == null) {
            return
        }
        Log.d(TAG, event.toString())
        when (event.type) {
            "setMediaInfo" -> {
            }

            ON_CAST_PLAYER_STATUS_CHANGED ->
                if (isPlayingAnyStream()) {
                    if (isCurrentStreamPlaying()) {
                        onCastStreamLoaded()
                        showExpandedCastControls = false
                    } else {
                        castView.showTapToCast()
                    }
                } else if (isLoadingAnyStream()) {
                    onCastStreamLoading()
                }

            "castSessionStarted" ->
                if (currentMediaInfo == null) {
                    getCurrentCastSession()?.remoteMediaClient?.registerCallback(
                        onMetadataUpdatedCallback
                    )
                    onCastSessionStarted()
                    showExpandedCastControls = true
                }

            "castSessionEnded" -> {
                // Clearing the media lets the next session start count as fresh, and the callback
                // is detached from the ending session.
                currentMediaInfo = null
                getCurrentCastSession()?.remoteMediaClient?.unregisterCallback(
                    onMetadataUpdatedCallback
                )
                onCastSessionEnded()
                showExpandedCastControls = false
            }
        }
    }

}
