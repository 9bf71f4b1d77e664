/*
 * Shows a live TV player with a vertical, selectable channel list built from EPG data, and keeps
 * the chosen channel, its stream and the list highlight in step. onCreateView inflates the layout,
 * asks the presenter to load the EPG, and ties player touches to an auto-hide timer for the
 * controls. displayContent builds the list and auto-selects a channel through
 * onChannelItemClicked, which checks login, stores nextChannelId and starts an entitlement check.
 * onPinCheck turns nextChannelId back into a channel and requests its video info, and onVideoInfo
 * plays the stream and highlights the row. Cast callbacks swap in a poster image and close the
 * activity once remote playback has loaded.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import org.parceler.Parcels

import uk.brinerix.template.R
import uk.brinerix.template.adapters.LivePlayerFChannelsAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.databinding.FragmentLivePlayerFBinding
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseLivePlayerFragment::class)
class LivePlayerFFragment : Hilt_LivePlayerFFragment() {

    /**
     * Nullable, and every use goes through safe calls, so callbacks that arrive without a view do
     * nothing.
     */
    private var binding: FragmentLivePlayerFBinding? = null
    /**
     * Set on each onVideoInfo call; the analytics lambda and the cast poster read it at the time
     * they run.
     */
    var currentContent: Contents? = null

    /**
     * The lambda re-reads currentContent on every call, while playerView is captured once, on
     * first access.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.LIVE,
            { currentContent },
            playerView
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLivePlayerFBinding.inflate(inflater)

        // Sets the clock straight away; updateUiDisposable then refreshes it each minute.
        binding?.timeTv?.text = TimeUtils.formatDateAndTimeNow()

        binding?.backButton?.setOnClickListener { activity?.onBackPressed() }

        presenter?.loadEpgContent(true)

        // On touch-down the auto-hide timer is cancelled; on touch-up it performs a click,
        // restarts the timer and toggles the bars, where true (bar visible) hides them. Returning
        // true consumes the event.
        playerView = binding?.playerSnippet?.playerView.also {
            it?.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) cancelControlsTimer()
                if (event.action == MotionEvent.ACTION_UP) {
                    playerView?.performClick()
                    restartControlsTimer()
                    showHideControllers(binding?.topBar?.visibility == View.VISIBLE)
                }
                true
            }
        }
        // Removing before adding keeps this listener registered at most once on the list.
        binding?.channelsRv?.removeOnScrollListener(recyclerOnScrollListener)
        binding?.channelsRv?.addOnScrollListener(recyclerOnScrollListener)

        initPlayer()
        return binding?.root
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_button -> activity?.onBackPressed()
            R.id.toolbar -> {
                restartControlsTimer()
                showHideControllers(binding?.topBar?.visibility == View.VISIBLE)
            }
        }
    }

    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {
        this.epgData = epgData
        this.onNowData = onNowData

        binding?.channelsRv?.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        val adapter = LivePlayerFChannelsAdapter(channelList ?: emptyList()) { item, position ->
            onChannelItemClicked(item, position)
        }

        binding?.channelsRv?.adapter = adapter
        binding?.channelsRv?.setHasFixedSize(true)

        // On first load the asset id is used; after that, the current channel's id is used, or -1
        // if that id is null. For example, with no current channel and assetId 42, the row whose
        // id is 42 is selected.
        val assetIdToAppear: Int = if (_currentChannel == null) assetId else _currentChannel?.id ?: -1
        val channelPosition = adapter.getPositionById(assetIdToAppear)
        adapter.setSelectedChannelPosition(channelPosition)
        // getOrNull skips auto-play when the position falls outside the list; otherwise the normal
        // click path runs, including login and entitlement checks.
        channelList?.getOrNull(channelPosition)?.let { onChannelItemClicked(it, channelPosition) }
    }

    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        currentContent = content
        // The first on-now playlist's name is blanked, and its layout is replaced by the video
        // response's screen layout, which playerLayout reads later.
        videoInfoResponse?.let {
            onNowData?.let { onNowData ->
                onNowData.blocks
                    ?.get(0)
                    ?.content
                    ?.get(0)
                    ?.playlist
                    ?.setName("")
                if (it.data?.screen != null) onNowData.blocks
                    ?.get(0)
                    ?.content
                    ?.get(0)
                    ?.layout = it.data?.screen?.blocks?.get(0)
                    ?.content?.get(0)
                    ?.layout
            }
        }

        // Once a channel is current, the call stops here if content is null, has the same id, or
        // there is no player, so re-selecting channel 5 while on 5 does not restart it.
        // currentContent has already been updated above.
        if (_currentChannel != null && (content == null || _currentChannel?.id == content.id || playerView == null)) return
        _currentChannel = content

        // Re-keys bookmark tracking to the new channel, using -1 when content is null.
        bookmarksObserver?.changeAssetId(content?.id?.toLong() ?: -1, playerView)

        if (videoInfoResponse?.data?.stream != null) {
            // Starts the stream from position 0 only when one is present; resume runs either way.
            playerView?.playVideo(videoInfoResponse.data?.stream?.url ?: "", null, 0L)
        }
        playerView?.resume()
        showInfo(getCurrentContentPosition())
    }

    override fun onPinCheck(successful: Boolean, message: String?) {
        displayLoading(false)
        if (successful) {
            if (popupWindow.isShowing) popupWindow.dismiss()
            // nextChannelId was stored by onChannelItemClicked; it is reset to -1 afterwards on
            // both the success and the failure path.
            val contentToPlay = ListUtils.findFirstOrNull(channelList) { it.id == nextChannelId }
            presenter?.getVideoInfo(contentToPlay)
        } else {
            onError(uk.brinerix.template.models.dto.Error(message))
        }
        nextChannelId = -1
    }

    override fun onChannelItemClicked(content: Contents, position: Int) {
        if (_currentChannel != null) {
            if (_currentChannel == null) {
                nextChannelId = -1
                return
            }
            // Tapping the channel that is already playing clears the pending id and does nothing
            // more.
            if (_currentChannel?.id == content?.id) {
                nextChannelId = -1
                return
            }
        }
        // When the config requires login for playback and the user is logged out, a toast is shown
        // instead of the entitlement check.
        if (LocalConfigUtils.requiresAuthToPlayFullVideo() &&
            presenter?.isUserLoggedIn == false
        ) {
            showToastMessage(loadStringFromId(R.string.login_required_playback_key))
            nextChannelId = -1
            return
        }
        // Remembers the target so onPinCheck can find it after the entitlement check.
        nextChannelId = content?.id ?: -1
        entitlementsHandler.checkEntitlements(
                this,
                EntitlementsRequestParams(content)
            )
    }

    /**
     * Comes from the first block's first content's playlist; an empty list is returned when any
     * step on that path is null.
     */
    override val channelList: List<Contents>?
        get() = epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents ?: ArrayList()

    /**
     * A new Runnable is built on each read; it hides the bars only while the top bar is visible.
     */
    override val hideControlsRunnable: Runnable
        get() = Runnable {
            if (binding?.topBar?.visibility == View.VISIBLE) showHideControllers(true)
        }

    /**
     * Each read starts a new per-minute subscription that updates the clock text.
     */
    override val updateUiDisposable: Disposable
        get() = TimeUtils.onEachMinuteChanged {
            binding?.timeTv?.text = TimeUtils.formatDateAndTimeNow()
        }

    override fun onRecyclerScrolled() {
        restartControlsTimer()
    }

    override val playerLayout: Layout?
        get() = onNowData?.blocks?.get(0)?.content?.get(0)?.layout

    /**
     * Hiding removes the top bar, turns off the home/up buttons for the "home_c" menu orientation,
     * and scrolls the list to the current channel; showing reverses this and can swap the up icon
     * for a close icon.
     */
    override fun toggleUiVisibility(hide: Boolean) {
        val appCompatActivity = activity as? AppCompatActivity ?: return
        val actionBar = appCompatActivity.supportActionBar
        if (hide) {
            binding?.topBar?.visibility = View.GONE
            if (actionBar != null) {
                if (presenter?.appSettings?.menuOrientation.equals("home_c", true)) {
                    actionBar.setDisplayShowHomeEnabled(false)
                    actionBar.setDisplayHomeAsUpEnabled(false)
                }
            }

            _currentChannel?.let { channelToAppear ->
                val channelPosition = ListUtils.indexOf(channelList) { it.id == channelToAppear.id }
                binding?.channelsRv?.scrollToPosition(channelPosition)
            }
        } else {
            binding?.topBar?.visibility = View.VISIBLE
            if (presenter?.appSettings?.menuOrientation.equals("home_c", true)) {
                actionBar?.setDisplayShowHomeEnabled(true)
                actionBar?.setDisplayHomeAsUpEnabled(true)
                if (LocalConfigUtils.useXAsBack())
                    actionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
            }
        }
    }

    override val currentChannel: Contents?
        get() = if (_currentChannel != null) _currentChannel else null

    private fun showInfo(channelPosition: Int) {
        // Does nothing when the channel list is empty; otherwise it moves the highlight and
        // scrolls to that row.
        if ((channelList?.size ?: -1) < 1) return

        (binding?.channelsRv?.adapter as? LivePlayerFChannelsAdapter).let { adapter ->
            adapter?.setSelectedChannelPosition(channelPosition)
        }
        binding?.channelsRv?.scrollToPosition(channelPosition)
    }


    // CHROMECAST
    override fun onCastSessionStarted() {
        // The poster image covers the local player while a cast session is active.
        binding?.playerSnippet?.backgroundImage?.visibility = View.VISIBLE
    }

    override fun onCastSessionEnded() {
        binding?.playerSnippet?.backgroundImage?.visibility = View.GONE

    }

    override fun onCastStreamLoading() {
        onBuffering()
    }

    override fun onCastStreamLoaded() {
        // Once the remote stream loads, the poster is set, the expanded cast controller opens, and
        // the host activity is finished.
        onPlayerReady(true)

        ImageUtils.setImage(binding?.playerSnippet?.backgroundImage, currentContent?.image?.imageUrl)


        showExpandedController()
        activity?.finish()
    }

    override fun onCastError() {
        onPlayerError(null)
    }


    override fun onServerStoppedStreamingError(message: String?) {

    }

    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {

    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {}

    override fun showTapToCast() {}

    override fun onPause() {
        super.onPause()
        // Keep playing while the activity is in picture-in-picture mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Returns without pausing when picture-in-picture is on, and also when the activity is
            // null, since null != false.
            if (activity?.isInPictureInPictureMode != false) return
        }
        playerView?.pause()
    }

    /**
     * Two factories: one stores the asset and playlist ids as ints, the other wraps an Options
     * object with Parceler; both pass them in under fixed string keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(assetId: Int, playlistId: Int): LivePlayerFFragment {
            val f = LivePlayerFFragment()
            val b = Bundle()
            b.putInt("ARG_ASSET_ID", assetId)
            b.putInt("ARG_PLAYLIST_ID", playlistId)
            f.arguments = b
            return f
        }

        @JvmStatic
        fun newInstance(menuOption: Options?): LivePlayerFFragment {
            val f = LivePlayerFFragment()
            val b = Bundle()
            b.putParcelable("ARG_OPTION", Parcels.wrap(menuOption))
            f.arguments = b
            return f
        }
    }
}
