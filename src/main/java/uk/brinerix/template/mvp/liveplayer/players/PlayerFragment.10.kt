package uk.brinerix.template.mvp.liveplayer.players

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerBAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.BookmarkType
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment(), LiveTvPlayerFragmentView,
    ParentalControlView,
    PlayerFirebaseAnalyticsDataView, Bookmarkable,
        PlayerAAdapter.PlayerItemsClickListener,
    View.OnTouchListener, View.OnClickListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ContinueWatchingPopupCallback,
    CircularSeekBar.OnCircularSeekBarChangeListener,
    SeekBar.OnSeekBarChangeListener, OnLoadMoreListener, LiveEventPlayerView,
    EntitlementsView, PlayerGestureControlsView {

    var playerType: PlayerType? = null
    var viewComponents: PlayerLiveViewComponents? = null
    private var observer: BookmarksObserver? = null
    var presenter: LivePlayerPresenter? = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())

    private var playerLayout: Layout? = null
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var positionToPlay: Int = 0
    private val contents: List<Contents> = ArrayList()
    private var nextPageUrl: String? = null
    var currentContent: Contents? = null
    private var lastPlayedChannel: Long = 0

    private var channelsPopupWindow: PopupWindow? = null
    private var entitlementPopupWindow: PopupWindow? = null
    private var isUserAuthorized: ListUtils.Predicate<Contents>? = null
    private var currentlyPlayingChId: String? = null

    override fun onVideoInfo(
        videoInfoResponse: VideoInfoResponse?,
        content: Contents?,
    ) {
        if (videoInfoResponse != null && content != null) {
            viewComponents?.backgroundImage?.visibility = View.GONE
            // The layout and styles are read only while no adapter exists, so later responses
            // reuse the first layout.
            if (playerAdapter == null) {
                playerLayout =
                    videoInfoResponse.data?.screen?.blocks?.firstOrNull()?.content?.firstOrNull()?.layout
                loadViewStyles()
            }

            val relatedVideos = viewComponents?.relatedVideos
            if (relatedVideos?.layoutManager != null) {
                val smoothScroller = OnVideoInfoSmoothScroller(App.getInstance().applicationContext)
                // Any NullPointerException while working out the target position falls back to
                // scrolling to the top.
                try {
                    smoothScroller.targetPosition =
                        if ((positionToPlay) >= 0 && ((relatedVideos.adapter?.itemCount?.minus(1)
                                ?: -1) <= (positionToPlay))
                        ) (positionToPlay) else 0
                } catch (nullException: NullPointerException) {
                    smoothScroller.targetPosition = 0
                }
                // The scroll runs as a posted task 200 ms later, after the range refresh below has
                // been queued.
                relatedVideos.postDelayed({
                    try {
                        relatedVideos.layoutManager
                            ?.startSmoothScroll(smoothScroller)
                    } catch (e: IllegalArgumentException) {
                        // The scroll is skipped if it cannot start
                    }
                }, 200)
            }

            viewComponents?.relatedVideos?.adapter?.notifyItemRangeChanged(
                0,
                viewComponents?.relatedVideos?.adapter?.itemCount ?: 0
            )
            if (playerType == PlayerType.PLAYER_A)
                viewComponents?.title?.visibility = View.GONE
            if (playerType == PlayerType.PLAYER_E) viewComponents?.relatedVideosButton?.visibility =
                if (contents.size > 1) View.VISIBLE else View.GONE
            if (channelsPopupWindow != null && channelsPopupWindow?.isShowing == true)
                channelsPopupWindow?.dismiss()
            // Streams are replaced by a one-element list, and that element is null when the
            // response carries no stream.
            content.streams = ArrayList<VideoInfo?>().apply {
                add(videoInfoResponse.data?.stream)
            }

            // The bookmark observer switches to this asset before playback starts; events are
            // tracked as LIVE_EVENT and everything else as LIVE.
            getObserver()?.changeAssetId(
                content.id,
                videoView, if (content.isEvent) BookmarkType.LIVE_EVENT else BookmarkType.LIVE
            )

            // This flag starts false and is not set in this class, so by default only the play
            // icon is shown and playback waits for the user.
            if (autoResumeLiveEvent) {
                playVideo(content)
            } else {
                viewComponents?.playPauseButton?.text = getString(R.string.fa_play)
            }

            this.displayLoading(false)
        } else {
            // On failure the controls stay hidden, but touch and the back button are still wired
            // so the screen can be left.
            this.showHideControllers(false)
            viewComponents?.optionsLayout?.visibility = View.GONE
            viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener(this)
            viewComponents?.streamBackButton?.setOnClickListener(this)
            this.onError(uk.brinerix.template.models.dto.Error(presenter?.loadString(getString(R.string.error_occurred_key))))
            this.displayLoading(false)
        }
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        // A null next page URL means no further pages are requested.
        nextPageUrl = null
    }

    /**
     * Read by onVideoInfo to decide between starting playback and showing the play icon.
     */
    private var autoResumeLiveEvent: Boolean = false

    private fun handlePlayerEEntitlementError(
        actionText: String = presenter?.loadString(getString(R.string.btn_close)).toString(),
        type: PopupUtils.PopupPlaybackType?
    ) {
        val title: String = presenter?.loadString(getString(R.string.not_entitled_title)) ?: ""
        val onDismiss = { setFocusToPreviousChannelOnClose() }
        val description: String = presenter?.loadString(getString(R.string.not_entitled)) ?: ""
        val actionButtonCallBack = { _: View? ->
            entitlementPopupWindow?.dismiss()
            if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
                startLoginActivity()
            } else {
                setFocusToPreviousChannelOnClose()
            }
        }
        // Nothing is shown once the activity is gone or finishing.
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return
        // The popup is created on the main thread, and the window is stored so the action button
        // can dismiss it.
        Handler(Looper.getMainLooper()).post {
            entitlementPopupWindow =
                PopupUtils.displayPlayerEGenericErrorPopup(
                    activity,
                    title,
                    description,
                    actionText,
                    onDismiss,
                    actionButtonCallBack
                )
        }
    }

    /**
     * This only acts while the channels popup is showing; it re-selects the last played channel
     * and makes it the current position again.
     */
    private fun setFocusToPreviousChannelOnClose() {
        if (channelsPopupWindow?.isShowing == true) {
            val rvChannels =
                channelsPopupWindow?.contentView?.findViewById<RecyclerView?>(R.id.related_videos_rv)
            (rvChannels?.adapter as? PlayerEAdapter)?.select(lastPlayedChannel.toInt())
            positionToPlay = lastPlayedChannel.toInt()
            currentlyPlayingChId =
                LivePlayerFragment.getPlayerContentsFrom(contents)[positionToPlay].assetId
        }
    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
        displayLoading(false)
        // indexOf gives -1 when currentContent is null or not in the list.
        positionToPlay = contents.indexOf(currentContent)
        // PLAYER_E uses its own popup for both sign-in and subscribe cases and skips the standard
        // dialogs.
        if (playerType == PlayerType.PLAYER_E) {
            val actionTextResId = if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
                R.string.detail_playback_unavailable_login
            } else {
                R.string.btn_close
            }
            val actionText: String = presenter?.loadString(getString(actionTextResId)) ?: ""

            handlePlayerEEntitlementError(actionText, type)
            return
        }

        // Types other than SIGN_IN and SUBSCRIBE show nothing.
        if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
            PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SIGN_IN, object : PopupUtils.PlaybackUnavailableCallbacks {
                override fun onAccept() {
                    startLoginActivity()
                }

                override fun onCancel() {
                    //Do nothing
                }
            })

        } else if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
            PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SUBSCRIBE, object : PopupUtils.PlaybackUnavailableCallbacks {
                override fun onAccept() {
                    startSubscribeFlow()
                }

                // Cancelling re-selects the current item, but only when the adapter is a
                // PlayerBAdapter.
                override fun onCancel() {
                    (playerAdapter as? PlayerBAdapter)?.select(positionToPlay)
                }
            })
        }
    }

    fun startSubscribeFlow() {
        activity?.let {
            SelectSubscriptionPlansActivity.startActivityForResult(it, false, false)
        }
    }

    fun startLoginActivity() {
        val loginActivityIntent = Intent(context, LoginActivity::class.java)
        // Request code 20 is used whether the OAuth screen or the login screen is opened.
        startActivityForResult(
            when {
                OAuthEmptyActivity.presentOAuth() -> Intent(context, OAuthEmptyActivity::class.java)
                else -> loginActivityIntent
            }, 20
        )
    }

    override fun onAssetEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        this.displayLoading(false)
        // When handleParental returns false, the authorisation check becomes a predicate that
        // accepts every item.
        val pcPassed = handleParental(positionToPlay)
        if (!pcPassed) {
            isUserAuthorized = ListUtils.Predicate {
                true
            }
        }
    }

    override fun onAssetNotEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        // Anonymous users are asked to sign in before subscriptions are offered; if neither
        // applies, a not-entitled message is shown.
        when {
            presenter?.isAnonymousUser == true -> this.showEntitlePopup(PopupUtils.PopupPlaybackType.SIGN_IN)
            presenter?.supportsSubscriptions() == true -> this.showEntitlePopup(PopupUtils.PopupPlaybackType.SUBSCRIBE)
            else -> {
                this.displayLoading(false)
                // PLAYER_E shows a popup with a close action instead of a toast.
                if (playerType != PlayerType.PLAYER_E) {
                    Toast.makeText(
                        activity,
                        presenter?.loadString(
                            (resources.getString(R.string.not_entitled))
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val actionText: String =
                        presenter?.loadString(getString(R.string.btn_close)) ?: ""
                    handlePlayerEEntitlementError(actionText, PopupUtils.PopupPlaybackType.SUBSCRIBE)
                }

                // Resets the position to the current content after the message, and to -1 when it
                // is not in the list.
                positionToPlay = contents.indexOf(currentContent)

            }
        }
    }
}
