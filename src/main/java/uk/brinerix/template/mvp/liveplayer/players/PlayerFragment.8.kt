package uk.brinerix.template.mvp.liveplayer.players

import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.BasePlayerAdapter
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView

@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment(), LiveTvPlayerFragmentView, ParentalControlView,
    PlayerFirebaseAnalyticsDataView, Bookmarkable, PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener,
    View.OnClickListener, VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ContinueWatchingPopupCallback, CircularSeekBar.OnCircularSeekBarChangeListener,
    SeekBar.OnSeekBarChangeListener, OnLoadMoreListener, LiveEventPlayerView, EntitlementsView,
    PlayerGestureControlsView {

    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null
    private var epgData: EpgResponse.Data? = null
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    internal var viewComponents: PlayerLiveViewComponents? = null
    internal var presenter: LivePlayerPresenter? = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
    private val contents: MutableList<Contents> = mutableListOf()
    private lateinit var popupWindowEventError: PopupWindow

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
        viewComponents?.streamSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
    }

    override fun onCastSessionStarted() {
        viewComponents?.backgroundImage?.visibility = View.VISIBLE
    }

    override fun onCastStreamLoading() {
        onBuffering()
    }

    override fun onCastSessionEnded() {
        viewComponents?.backgroundImage?.visibility = View.GONE
    }

    override fun addOrRemoveFavourite(playerContent: PlayerContent) {
        restartControlsTimer()
        // assetId must be numeric text; otherwise Integer.valueOf throws NumberFormatException
        // before either presenter call.
        val assetId = Integer.valueOf(playerContent.assetId)
        if (playerContent.isFavourite) {
            presenter?.removeFavourite(assetId)
        } else {
            presenter?.setFavourite(assetId)
        }
    }

    override fun getFavourites() {
        presenter?.getFavourites()
    }

    /**
     * A null or unlisted option type changes no track.
     */
    override fun onClick(format: VideoSettings?, optionType: VideoSettingsAdapter.OptionType?) {
        when (optionType) {
            VideoSettingsAdapter.OptionType.SUBTITLES -> videoView?.selectSubtitleTrack(format)
            VideoSettingsAdapter.OptionType.AUDIO -> videoView?.selectAudioTrack(format)
            VideoSettingsAdapter.OptionType.QUALITY -> videoView?.selectVideoTrack(format)
            else -> {
            }
        }
    }

    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.sendAnalytics(AppIdentifiers(AppIdentifiers.Source.VOD_PLAYER, "tv.watchnow"))
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        // getString below needs an attached fragment, so late player callbacks after detach stop
        // here.
        if (!isAdded) return
        // The spinner stays up while a live event retry is running. A null handler counts as not
        // retrying.
        if (liveEventsHandler?.isRetryingPlayEvent != true) {
            displayLoading(false)
        }
        viewComponents?.playPauseButton?.run {
            text = getString(if (playOnReady) R.string.fa_pause else R.string.fa_play)
            contentDescription = presenter?.loadString(getString(if (playOnReady) R.string.pause else R.string.play))
        }
        showHideControllers(playOnReady)
        // popupWindowEventError is lateinit, so it must be set before onPlayerReady(true) runs or
        // this read throws. Pausing here keeps the stream from playing behind an open event error
        // popup.
        if (playOnReady && popupWindowEventError.isShowing) {
            videoView?.pause()
        }
    }

    override fun onBuffering() {
        displayLoading(true)
    }

    fun updateCurrentTime(defaultProgressText: String?) {
        if (videoView?.isAdRunning == true) {
            // Both placeholders are filled before the progress text is appended. With a template
            // of "Ad {{AD_COUNTER}} of {{AD_TOTAL}}", ad 2 of 3 and a progress of "00:12", the
            // label reads "Ad 2 of 3 00:12".
            viewComponents?.progressLabel?.text = "${
                presenter?.loadString(getString(R.string.player_ads_counter_information))?.replace(
                    "{{AD_COUNTER}}", videoView?.currentAdIndex.toString()
                )?.replace("{{AD_TOTAL}}", videoView?.numberOfAds.toString())
            } $defaultProgressText"
        } else {
            viewComponents?.progressLabel?.text = defaultProgressText
        }
    }

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {
        viewComponents?.streamSeekBar?.apply {
            setMarkersPositions(adMarkerPercentageList)
        }
    }

    override fun onAdBreakStarted() {
        // The ad layout is swapped in after a one second delay on this thread's looper. The posted
        // block is never cancelled, so it can still run after the view is gone; every view access
        // inside stays null-safe.
        Handler().postDelayed({
            onPlayerReady(true)
            viewComponents?.run {
                adLayoutComponents?.adPlayerLayout?.visibility = View.VISIBLE
                streamPlayerLayout?.visibility = View.GONE
                adLayoutComponents?.playPauseButton?.visibility = View.GONE
                // Tablets get a smaller left margin (5% of the width) than phones (10%).
                adLayoutComponents?.verticalGuideline1?.setGuidelinePercent(if (App.isTablet) {
                    0.05f
                } else {
                    0.1f
                })
            }
            viewComponents?.adLayoutComponents?.learnMoreButton?.text =
                presenter?.loadString(getString(R.string.trial_landing_screen_learn_more))
            viewComponents?.adLayoutComponents?.learnMoreButton?.visibility =
                if (videoView?.adExternalUrl != null) View.VISIBLE else View.GONE
            // The right guideline moves inward when the learn more button is shown, to leave it
            // room: 0.75 on phones or 0.8 on tablets, against 0.9 or 0.95 without it.
            val guidelinePercent = if (videoView?.adExternalUrl != null) {
                if (App.isTablet) {
                    0.8f
                } else {
                    0.75f
                }
            } else {
                if (App.isTablet) {
                    0.95f
                } else {
                    0.9f
                }
            }
            viewComponents?.adLayoutComponents?.verticalGuideline2?.setGuidelinePercent(guidelinePercent)
        }, 1000)
    }

    override fun onAdBreakEnded() {
        Handler().postDelayed({
            viewComponents?.run {
                adLayoutComponents?.adPlayerLayout?.visibility = View.GONE
                streamPlayerLayout?.visibility = View.VISIBLE
            }
        }, 1000)
    }

    override fun loadMore() {
        val next = try {
            epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.pagination?.url?.next
        } catch (e: IndexOutOfBoundsException) {
            null
        } catch (e: NullPointerException) {
            null
        }
        if (next != null) {
            presenter?.fetchEpgPage(epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.pagination?.url?.next) {
                // Replacing epgData with the fetched page means the next loadMore follows that
                // page's next link.
                epgData = it?.data
                // Items are appended only for a BasePlayerAdapter; with no adapter the safe cast
                // skips the append, but the contents list and play position are still updated.
                if (playerAdapter == null || playerAdapter is BasePlayerAdapter) {
                    (playerAdapter as? BasePlayerAdapter)?.addItems(
                        LivePlayerFragment.getPlayerContentsFrom(
                            epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents
                        )
                    )
                    updatePlayerContents(epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents)
                    updatePositionToPlay()
                }
                null
            }
        }
    }
}
