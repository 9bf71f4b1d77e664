package uk.brinerix.template.mvp.liveplayer.players

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView

@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment(), LiveTvPlayerFragmentView, ParentalControlView,
    PlayerFirebaseAnalyticsDataView, Bookmarkable,
    PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener, View.OnClickListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ContinueWatchingPopupCallback,
    CircularSeekBar.OnCircularSeekBarChangeListener, SeekBar.OnSeekBarChangeListener,
    OnLoadMoreListener, LiveEventPlayerView, EntitlementsView, PlayerGestureControlsView {

    companion object {

        // Collection
        private const val COLLECTION_DAYS_INTERVAL_FROM_TODAY = 1
    }

    /**
     * An enum of player's type
     */
    enum class PlayerType {
        VOD,
        AD,
        LIVE_LITE,
        LIVE_RETRO,
        LIVE
    }

    private var playerSettingsPopupWindow: PopupWindow? = null

    private var popupWindow: PopupWindow? = null

    private var viewComponents: PlayerLiveViewComponents? = null

    /**
     * Accepts every item until something replaces it. playVideo() restores this default after each
     * accepted item.
     */
    private var isUserAuthorized: ListUtils.Predicate<Contents> = ListUtils.Predicate { true }

    private var lastPlayedPos: Long = 0
    private var positionToPlay = 0

    private var currentContent: Contents? = null

    private var playerSettingsDialogFragment: PlayerSettingsDialogFragment? = null

    internal fun toggleSettings() {
        val fragmentActivity = activity
        if (fragmentActivity != null) {

            if (displayCustomPlayerSettingsPopup) {

                // The options popup is only built when neither popup is on screen, so repeated
                // taps do not stack windows.
                if (!(popupWindow != null && popupWindow!!.isShowing)) {

                    if (!(playerSettingsPopupWindow != null && playerSettingsPopupWindow!!.isShowing)) {

                        playerSettingsPopupWindow = PopupUtils.displayPlayerOptionsGroupCollectionPlayerEPopup(context, layoutPlayerE, videoView?.playerGroupCollectionSettings, {
                        }, { settings: PlayerGroupSettings<*> ->
                            playerSettingsPopupWindow?.dismiss()
                            playerSettingsPopupWindow = PopupUtils.displayPlayerOptionsGroupPlayerEPopup(context, layoutPlayerE, settings, {
                                // This callback goes back through toggleSettings(), which rebuilds
                                // the collection popup once the group popup is no longer showing.
                                toggleSettings()
                            }, {
                            }, {
                                restartControlsTimer()
                            })
                        })
                    }
                }

            } else {
                // The controls timer restarts even when videoView is null and no dialog is shown.
                restartControlsTimer()

                playerSettingsDialogFragment = videoView?.let {
                    PlayerSettingsDialogFragment.newInstance(it)
                }

                playerSettingsDialogFragment?.show(fragmentActivity.supportFragmentManager, "player_settings_dialog")
            }
        }
    }

    private fun initializePlayerLayout(inflater: LayoutInflater, container: ViewGroup?, playerType: PlayerType?): View? {
        viewComponents = PlayerLiveViewComponents.createPlayerViewComponents(inflater, container, playerType)
        val topBar = viewComponents?.topBar
        val listView = viewComponents?.relatedVideos

        viewComponents?.backButton?.setOnClickListener(this)
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        viewComponents?.settingsButton?.visibility = View.INVISIBLE
        viewComponents?.streamPlayerLayout?.visibility = View.GONE

        when (playerType) {
            PlayerType.LIVE -> {
                viewComponents?.playPauseButton?.setOnClickListener(this)
                viewComponents?.relatedVideosButton?.setOnClickListener(this)
                viewComponents?.programListButton?.setOnClickListener(this)
            }

            PlayerType.LIVE_RETRO -> {
                 val circularSeekBar = viewComponents?.circularSeekBar
                 circularSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
                 // The circular bar only displays progress and does not react to taps.
                 circularSeekBar?.isClickable = (false)
                 viewComponents?.backwardVideo?.setOnClickListener(this)
                 viewComponents?.forwardVideo?.setOnClickListener(this)
                 viewComponents?.previousVideo?.setOnClickListener(this)
                 viewComponents?.nextVideo?.setOnClickListener(this)
                 if (listView != null) {
                     // The rules are applied in a post() so they run after the current layout
                     // pass.
                     listView.post {
                         val params = listView.layoutParams as? RelativeLayout.LayoutParams
                         params?.addRule(RelativeLayout.BELOW, R.id.top_bar)
                         params?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                         listView.layoutParams = params
                     }
                 }
            }

            PlayerType.VOD -> {
                 if (topBar != null) {
                     val vto = topBar.viewTreeObserver
                     vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                         override fun onGlobalLayout() {
                             // The listener removes itself first so the margin is set only once,
                             // on the first layout in which the top bar has a measured height.
                             topBar.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                             val heightTopBar = topBar.measuredHeight
                             val paddingBottom = topBar.paddingBottom
                             val params = listView?.layoutParams as? RelativeLayout.LayoutParams
                             if (params != null) {
                                 // The list starts where the top bar's content ends and overlaps
                                 // its bottom padding. For example, a 120px bar with 16px bottom
                                 // padding gives a 104px top margin.
                                 params.topMargin = heightTopBar - paddingBottom
                                 listView?.layoutParams = params
                             }
                         }
                     })
                 }

                 val buttomContainer = viewComponents?.bottomContainer
                 val params = buttomContainer?.layoutParams as? RelativeLayout.LayoutParams
                 params?.addRule(RelativeLayout.ABOVE, R.id.top_bar)
                 buttomContainer?.layoutParams = params
             }

            PlayerType.LIVE_LITE -> {
                if (topBar != null) {
                    topBar.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            topBar.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                            val params = listView?.layoutParams as? RelativeLayout.LayoutParams
                            if (params != null) {
                                params.topMargin = topBar.measuredHeight - topBar.paddingBottom
                                listView?.layoutParams = params
                            }
                        }
                    })
                }
            }
            else -> {
            }
        }

        viewComponents?.setIsLive(true)
        viewComponents?.playPauseButton?.visibility= if (displayPlayPause) View.VISIBLE else View.GONE
        viewComponents?.buttonsContainer?.visibility= if (displayButtonContainer) View.VISIBLE else View.GONE
        viewComponents?.streamSeekBar?.visibility= if (displaySeekBar) View.VISIBLE else View.GONE
        viewComponents?.metadata?.visibility= if (displayMetadata) View.VISIBLE else View.GONE
        viewComponents?.streamSeekBar?.isIndeterminate = (false)
        viewComponents?.streamSeekBar?.setOnSeekBarChangeListener(this)
        // The ad seek bar consumes touches so the user cannot seek during ads
        viewComponents?.adLayoutComponents?.seekBar?.setOnTouchListener { _, _ -> true }

        return viewComponents?.binding?.root
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
       // hasFocus is ignored, so full screen is re-applied on every focus change.
       LivePlayerFragment.goFullScreen(activity)
    }


    override fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites?>?) {
        if (favouritesList == null || favouritesList.isEmpty()) {
            return  // get out!
        }

        // Parse all favourites and build a list of IDs
        val ids = ArrayList<String>()
        for (favourites in favouritesList) {
            ids.add("" + favourites?.assetId)
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        viewComponents?.loadingContainer?.visibility = (if (isLoading) View.VISIBLE else View.GONE)
    }

    private fun playVideo(nextVideo: Contents?) {
        LivePlayerFragment.goFullScreen(activity)
        // If the player is currently playing the same channel, do NOT stop and start it again
        if (currentContent != null && currentContent?.id == nextVideo?.id) {
            if (videoView?.isPlaying() == true) {
                return
            } else if (videoView?.isBuffering() == true) {
                return
            }
        }
        currentContent = nextVideo

        // The schedule is refreshed for the newly assigned content, one day from today.
        updateChannelWithFullSchedulingBetweenDaysIntervalFromToday(currentContent, COLLECTION_DAYS_INTERVAL_FROM_TODAY)

        // If the predicate rejects the content, nothing is played or resumed, but expand() below
        // still runs.
        if (isUserAuthorized.apply(nextVideo)) {
            // Set as default predicate
            isUserAuthorized = ListUtils.Predicate { true }
            // Check if the stream has just been paused or it's the first time video is playing
            if (videoView?.playVideoParams == null) {
                videoView?.let { player ->
                    val liveStream = currentContent?.getStreamFromType("live")
                    player.playVideo(
                        liveStream?.createPlayVideoParams(
                        if (lastPlayedPos == -1L) 0L else lastPlayedPos,
                        currentContent)
                    )
                }
            } else {
                resumePlayer()
            }
        }
        expand(positionToPlay)
    }
}
