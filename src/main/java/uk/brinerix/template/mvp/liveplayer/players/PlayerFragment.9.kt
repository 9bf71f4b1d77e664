package uk.brinerix.template.mvp.liveplayer.players

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView

@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment(), LiveTvPlayerFragmentView, ParentalControlView, PlayerFirebaseAnalyticsDataView,
    Bookmarkable, PlayerAAdapter.PlayerItemsClickListener,
    View.OnTouchListener, View.OnClickListener, VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ContinueWatchingPopupCallback,
    CircularSeekBar.OnCircularSeekBarChangeListener, SeekBar.OnSeekBarChangeListener, OnLoadMoreListener, LiveEventPlayerView, EntitlementsView,
    PlayerGestureControlsView {

    private var assetId: Int = 0
    var currentContent: Contents? = null
    private var epgData: EpgResponse.Data? = null
    private var onNowData: EpgResponse.Data? = null
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    var playerType: PlayerType? = null
    private var playlistId: Int = 0
    private var positionToPlay: Int = 0
    private var previousContent: Contents? = null
    var viewComponents: PlayerLiveViewComponents? = null
    private var waitForPopup: Boolean = false
    var presenter: LivePlayerPresenter? = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())

    private val contents: MutableList<Contents> = mutableListOf()
    private val contentsIdsWithParentalPinChecked: MutableList<Int> = mutableListOf()
    private lateinit var popupWindowEventError: PopupWindow
    var popupWindow: PopupWindow? = null

    private var isUserAuthorized: ListUtils.Predicate<Contents>? = null

    override fun onCastStreamLoaded() {
        onPlayerReady(true)
        ImageUtils.setImage(this.viewComponents?.backgroundImage, currentContent?.image?.imageUrl)
        showExpandedController()
        // Playback continues in the expanded cast controller, so the player activity is closed.
        activity?.finish()
    }

    override fun onVideoEnded() {
        SharedPreferencesUtils.addEventIdHasFinishedOnPlayer(this.currentContent)
        // The finished mark is saved before the popup check, so it is recorded even when
        // auto-advance is held back.
        if (waitForPopup) return
        displayLoading(false)
        nextVideo()
    }

    private fun nextVideo() {
        playVideo(positionToPlay + 1)
    }

    private fun previousVideo() {
        playVideo(positionToPlay - 1)
    }

    fun playVideo(positionToPlay: Int) {
        if (positionToPlay < 0) return

        if (currentContent?.isMovie == true) {
            exitPlayer()
        } else if (currentContent?.isEvent == true) {
            exitPlayer()
        }
        if (positionToPlay == this.contents.size - 1) {
            exitPlayer()
        } else if (this.positionToPlay + 1 < this.contents.size - 1) {
            play(positionToPlay, this.contents.getOrNull(positionToPlay)?.id.toString())
        } else {
            exitPlayer()
        }
    }

    override fun onPlayerError(errorCode: String?) {
        // Errors are ignored while the fragment is not resumed.
        if (!isResumed) {
            return
        }
        when (this.playerType) {
            PlayerType.NPAW_CHROMECAST -> {
                displayLoading(false)
                handlePlayerEError(
                    description = presenter?.loadString(
                        getString(if (AppUtils.hasInternet()) R.string.player_stream_error_key else R.string.no_internet)
                    ),
                    useActionOnDismiss = true
                ) {
                    // Dismissing the error falls back to the previous content, or exits when there
                    // is none.
                    previousContent?.let {
                        play(contents.indexOf(it), it.id.toString())
                    } ?: exitPlayer()
                }
            }

            else -> {
                displayLoading(false)
                presenter?.let { presenter ->
                    showStreamError(activity, presenter)
                }
                // Other player types stay open after a stream error unless there is no internet.
                if (!AppUtils.hasInternet()) {
                    exitPlayer()
                }
            }
        }
    }

    override fun showEventLoadingOverlayPopup() {
        displayLoading(true)
    }

    override fun dismissEventLoadingOverlayPopup() {
        displayLoading(false)
    }

    /**
     * popupWindowEventError is lateinit, so it must be assigned before this check reads isShowing.
     */
    override fun displayEventError(message: String?) {
        if (activity?.isFinishing == false &&
            activity?.isDestroyed == false &&
            !popupWindowEventError.isShowing &&
            !message.isNullOrEmpty()
        ) {
            videoView?.pause()

            // The popup is created on the main thread. The field changes only when the post runs,
            // so a call made before that still sees the old popup.
            Handler(Looper.getMainLooper()).post {
                popupWindowEventError = PopupUtils.displayPlayerEEventError(
                    context, message) { exitPlayer() }
            }
        }
    }

    /**
     * Requires that an event error popup has been created at least once.
     */
    override fun dismissEventError() {
        popupWindowEventError.dismiss()
    }

    override fun getLiveEventPlayerView(): MultiPlayerView? {
        return videoView
    }

    override fun backToDetailsAfterDisconnectionStatus() {
        exitPlayer()
    }

    private fun handlePlayerEError(
        title: String = context.loadStringOrEmpty(R.string.error),
        description: String? = context.loadStringOrEmpty(R.string.generic_error_message_an_error_ocurred),
        actionText: String = context.loadStringOrEmpty(R.string.button_ok),
        useActionOnDismiss: Boolean = false,
        onAction: () -> Unit = {}
    ) {
        // With useActionOnDismiss, the button only dismisses, and onAction runs once through this
        // dismiss callback.
        val onDismiss: () -> Unit = { if (useActionOnDismiss) onAction() }
        // An empty description shows no popup, and onAction never runs.
        if (description.isNullOrEmpty()) return
        // "!= false" is also true when the activity is null, so nothing is shown once the fragment
        // is detached.
        if (activity?.isFinishing != false || activity?.isDestroyed != false) return
        Handler(Looper.getMainLooper()).post {
            // Checked inside the post so it sees the popup state when it actually runs; only one
            // popup is shown at a time.
            if (popupWindow?.isShowing == true) return@post
            popupWindow = PopupUtils.displayPlayerEGenericErrorPopup(
                activity,
                title,
                description,
                actionText,
                onDismiss
            ) {
                if (useActionOnDismiss)
                    popupWindow?.dismiss()
                else
                    onAction()
            }
        }
    }

    override fun displayContent(epgData: EpgResponse.Data?) {
        displayContent(epgData, null)
    }

    private fun updatePlayerContents(contents: List<Contents>?) {
        (contents ?: emptyList()).forEach {
            // Items are matched by id, and the copy already in the list is kept.
            if (this.contents.none { c -> c.id == it.id })
                this.contents.add(it)
        }
        playerAdapter?.notifyDataSetChanged()
    }

    // Finds the current content in the list, falling back to the asset id
    private fun updatePositionToPlay() {
        if (this.currentContent != null) {
            for (i in contents.indices) {
                if (contents.getOrNull(i)?.id == currentContent?.id) {
                    positionToPlay = i
                    break
                }
            }
        }

        // The asset id is used only when the current content was not found. An asset id of -1
        // disables this fallback.
        if (positionToPlay == -1) {
            for (i in contents.indices) {
                if (this.assetId != -1 && contents.getOrNull(i)?.id == assetId) {
                    positionToPlay = i
                    break
                }
            }
        }
    }

    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {
        presenter?.getAssetDetails(
            assetId.toString(),
            playlistId.toString()
        ) { assetResponse ->
            displayContent(epgData, onNowData, assetResponse, null)
            null
        }
    }

    private var assetResponse: AssetResponse? = null
    override fun displayContent(
        epgData: EpgResponse.Data?,
        onNowData: EpgResponse.Data?,
        assetResponse: AssetResponse?,
        liveEventStatusResponse: LiveEventStatusResponse?
    ) {
        this.assetResponse = assetResponse
        this.epgData = epgData
        this.onNowData = onNowData

        val isEvent = getAsset()?.isEvent ?: false
        val isChannel = getAsset()?.isChannel ?: false

        if (isEvent) {
            setupLiveEventsLayout(assetResponse, liveEventStatusResponse)
        }

        // Only channels take their contents from the EPG playlist. Events and other assets leave
        // the list empty, so positionToPlay stays -1 and the asset from the response is played.
        val contents = if (isChannel) epgData?.channelsBlock?.playlist?.contents else null
        this.contents.clear()
        this.contents.addAll(contents ?: emptyList())
        viewComponents?.apply {
            relatedVideos?.adapter?.let {
                it.notifyItemRangeChanged(0, viewComponents?.relatedVideos?.adapter?.itemCount ?: 0)
            }
        }

        // Reset to -1 so an index from the previous list is not reused; updatePositionToPlay
        // treats -1 as "not found yet".
        this.positionToPlay = -1
        updatePositionToPlay()

        // When the current item is not in the first page of a channel playlist, one more page is
        // fetched and the lookup retried. If it is still absent, the asset from the response is
        // played instead.
        if (this.positionToPlay < 0 && isChannel) {
            // With no next page URL, no video info is requested on this path.
            epgData?.channelsBlock?.playlist?.pagination?.url?.next?.let {
                presenter?.let { presenter ->
                    presenter.fetchEpgPage(this.epgData?.channelsBlock?.playlist?.pagination?.url?.next) {
                        this.epgData = it?.data
                        updatePlayerContents(this.epgData?.channelsBlock?.playlist?.contents)
                        updatePositionToPlay()
                        this.presenter?.getVideoInfo(
                            if (this.positionToPlay >= 0)
                                this.contents.getOrNull(this.positionToPlay)
                            else assetResponse?.dataAsset
                        )
                        null
                    }
                }
            }
        } else {
            presenter?.getVideoInfo(
                if (this.positionToPlay >= 0)
                    this.contents.getOrNull(this.positionToPlay)
                else this.assetResponse?.dataAsset,
            )
        }

        // Free items pass only if their id already had the parental PIN checked, or if
        // handleParental returns false for their index. Other items start an entitlements check
        // and return false right away; the outcome comes back through EntitlementsView.
        isUserAuthorized = ListUtils.Predicate { item: Contents? ->
            val assetId = item?.id
            val isFreeToPlay = item?.isFreeToPlay ?: false

            if (isFreeToPlay) {
                if (
                    assetId in contentsIdsWithParentalPinChecked ||
                    !this.handleParental(this.contents.indexOf(item))
                )
                    return@Predicate true
                return@Predicate false
            } else {
                this.entitlementsHandler.checkEntitlements(
                    this@PlayerFragment, EntitlementsRequestParams(
                        item
                    )
                )
            }

            return@Predicate false
        }
    }
}
