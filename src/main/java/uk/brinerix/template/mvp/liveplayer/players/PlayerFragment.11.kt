package uk.brinerix.template.mvp.liveplayer.players

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import kotlin.collections.getOrNull
import kotlin.jvm.JvmStatic
import me.tankery.lib.circularseekbar.CircularSeekBar
import org.parceler.Parcels
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.isValidProgramList
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

@AndroidEntryPoint
/**
 * MVP LiveTvPlayer fragment.
 */
class PlayerFragment : Hilt_PlayerFragment(), LiveTvPlayerFragmentView, ParentalControlView,
    PlayerFirebaseAnalyticsDataView, Bookmarkable, PlayerAAdapter.PlayerItemsClickListener,
    View.OnTouchListener, View.OnClickListener, VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ContinueWatchingPopupCallback, CircularSeekBar.OnCircularSeekBarChangeListener,
    SeekBar.OnSeekBarChangeListener, OnLoadMoreListener, LiveEventPlayerView, EntitlementsView,
    PlayerGestureControlsView {

    companion object {

        private const val ARG_OPTION = "ARG_OPTION"
        private const val ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT"
        private const val ARG_ASSET_ID = "ARG_ASSET_ID"
        private const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        private const val ARG_LAST_PLAYED_POS = "ARG_LAST_PLAYED_POS"
        private const val ARG_IS_FROM_EPG = "ARG_IS_FROM_EPG"
        private const val ARG_IS_FROM_AUTO_PLAY = "ARG_IS_FROM_AUTO_PLAY"

        @JvmStatic
        fun newInstance(
            menuOption: Options?,
            playerLayout: String?,
            assetId: Int,
            playlistId: Int,
            lastPlayedPos: Long,
            isFromEpg: Boolean,
            isFromAutoPlay: Boolean
        ): PlayerFragment {
            val args = Bundle()
            // Options is wrapped with Parceler because it is stored in the Bundle as a Parcelable.
            args.putParcelable(ARG_OPTION, Parcels.wrap(menuOption))
            args.putString(ARG_PLAYER_LAYOUT, playerLayout)
            args.putInt(ARG_ASSET_ID, assetId)
            args.putInt(ARG_PLAYLIST_ID, playlistId)
            args.putLong(ARG_LAST_PLAYED_POS, lastPlayedPos)
            args.putBoolean(ARG_IS_FROM_EPG, isFromEpg)
            args.putBoolean(ARG_IS_FROM_AUTO_PLAY, isFromAutoPlay)
            val fragment = PlayerFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(option: Options, playerLayout: String?): PlayerFragment {
            // -1 means there is no asset, no playlist and no saved position.
            return newInstance(option, playerLayout, -1, -1, -1L, false, false)
        }
    }

    var playerType: PlayerType? = null
    private var assetId: Int = -1
    private var observer: BookmarksObserver? = null

    private var playerLayout: Layout? = null

    /**
     * Reference to the viewComponents object.
     */
    var viewComponents: PlayerLiveViewComponents? = null

    /**
     * Presenter for MVP implementation.
     */
    var presenter: LivePlayerPresenter? = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())

    /**
     * References to the position on the content array for the current asset in the play queue.
     */
    private var positionToPlay: Int = 0
    private var playlistId: Int = -1
    private val contents: MutableList<Contents> = mutableListOf()
    var currentContent: Contents? = null
    private val contentsIdsWithParentalPinChecked: MutableList<Int> = mutableListOf()
    private var lastPlayedPos: Long = -1
    private var isFromEpg: Boolean = false
    private var isFromAutoPlay = false
    private var channelsPopupWindow: PopupWindow? = null

    enum class PlayerType(val value: String) {
        PLAYER_A("player_layout_a"),
        PLAYER_B("player_layout_b"),
        PLAYER_C("player_layout_c"),
        PLAYER_D("player_layout_d"),
        PLAYER_E("player_layout_e");

        companion object {
            /**
             * The match ignores case. A null or unknown layout string falls back to PLAYER_A.
             */
            fun valueOf(value: String?): PlayerType {
                return values().firstOrNull { value.equals(it.value, ignoreCase = true) }
                    ?: PLAYER_A
            }
        }
    }


    /**
     * A positionToPlay of -1 keeps the current queue position; any other value replaces it before
     * the PIN result is handled.
     */
    override fun onPinCheckFromPlayerFragment(
        successful: Boolean,
        message: String?,
        positionToPlay: Int
    ) {
        if (positionToPlay != -1){
            this.positionToPlay = positionToPlay
        }

        // This logic is only for PlayerE.
        if (playerType == PlayerType.PLAYER_E){
            // Only a successful check closes the Player E channel popup, so after a failed PIN it
            // stays open for another choice.
            if (channelsPopupWindow != null && channelsPopupWindow!!.isShowing && successful ){
                channelsPopupWindow!!.dismiss()
            }
        }

        onPinCheck(successful,message)
    }

    override fun onPinCheck(successful: Boolean, message: String?) {
        // An out-of-range position falls back to getAsset(), so a PIN result still applies when
        // the contents list is empty.
        var contentPinChecked = contents.getOrNull(positionToPlay) ?: getAsset()
        if (successful) {
            // Ids are added on every success, so one id can appear more than once; a failure
            // removes only one occurrence. -1 stands for a missing content.
            contentsIdsWithParentalPinChecked.add(contentPinChecked?.id ?: -1)
        } else {
            contentsIdsWithParentalPinChecked.remove(contentPinChecked?.id ?: -1)
        }

        if (successful) {
            LivePlayerFragment.goFullScreen(activity)
            // Old video data is cleared before new video info is requested, so the previous
            // stream's data is not carried over.
            cleanPlayerVideoData()
            contentPinChecked?.let {
                presenter?.getVideoInfo(it)
            }
        } else {
            displayLoading(false)
            if (playerType == PlayerType.PLAYER_E){
                handlePlayerEError(message = message, shouldExit = true) {
                    // After a failure, the parental check runs again for the same position.
                    handleParental(positionToPlay)
                }
            }else{
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                handleParental(positionToPlay)
            }
        }
    }

    override fun onError(error: Error?) {
        displayLoading(false)
        var msg: String?
        if (error.getDescriptionOrDefault().isEmpty()) {
            msg = presenter?.loadString(getString(R.string.player_no_video_key))
        } else {

            msg = error.getDescriptionOrDefault()
            if (!AppUtils.hasInternet()) {
                msg = presenter?.loadString(getString(R.string.no_internet))
            }

        }
        if (playerType == PlayerType.PLAYER_E) {
            // Player E shows the error in its own UI and then exits the player. Other layouts only
            // show a toast.
            handlePlayerEError(message = msg, shouldExit = true) {
                exitPlayer()
            }
        }else{

            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    //region Parental functions
    private fun validateParental(positionToPlay: Int): Boolean {
        var content = contents.getOrNull(positionToPlay) ?: currentContent
        return handleParentalControlValidation(
            this,
            ParentalPinPopupParams(content = content,
            positionToPlay = positionToPlay)
        )
    }
    /**
     * Returns true when handleParentalControlValidation reports that validation is under way. When
     * it reports false, playback goes ahead as if a PIN had succeeded.
     */
    private fun handleParental(positionToPlay: Int): Boolean {
        if (!validateParental(positionToPlay)) {
            this.positionToPlay = positionToPlay
            onPinCheck(true, null)
            return false
        }
        return true
    }


    /**
     * Obtain the current asset (program) progress as a percentage.
     */
    private fun getProgressOfContent(currentProgram: Scheduling?): Int {
        // startTime and endTime are in seconds and are scaled to milliseconds. For a start of 1000
        // s and an end of 4600 s, with now at 2800 s, the result is 1800 * 100 / 3600 = 50. It is
        // not clamped: before the start it is negative, and after the end it is above 100.
        return currentProgram?.let {
            val now = Date()
            val startProgram = Date(it.startTime * 1000)
            val endProgram = Date(it.endTime * 1000)
            val programDuration = endProgram.time - startProgram.time
            val currentDuration = now.time - startProgram.time
            (currentDuration * 100 / programDuration).toInt()
        } ?: 0
    }

    /**
     * Attempts to obtain the current asset (program) playing for the current channel being watched.
     */
    protected fun getCurrentProgram(content: Contents?): Scheduling? {
        // Stays null when the content has no schedule or when no playing schedule is found.
        var scheduling: Scheduling? = null
        content?.scheduling?.let {
            if (it.isNotEmpty()) {
                val futureProgramList =
                    getCurrentChannelSchedulingPlaying(false)
                // The first entry of the playing-schedule list is taken as the current program.
                // The content's own scheduling is only checked for being non-empty.
                scheduling = futureProgramList.takeIf { it.isNotEmpty() }?.firstOrNull()

                // Here goes some logic to display or not the program list button.
                if (isValidProgramList(futureProgramList)) {
                    // The button shows only when the list is valid and
                    // getDisplayProgramListButton() allows it.
                    viewComponents?.programListButton?.visibility =
                        if (getDisplayProgramListButton()) View.VISIBLE else View.GONE
                } else {
                    viewComponents?.programListButton?.visibility = View.GONE
                }
            }
        }
        return scheduling
    }

    //endregion

    //region Liveplayerview functions
    override fun onCastError() {
        // A cast error goes through the same path as a player error, with no error object.
        onPlayerError(null)
    }
    //endregion

    //region Bookmarkable Functions
    override fun getObserver(): BookmarksObserver? {
        return observer
    }


    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {}
    //endregion


    override fun onAssetChanged() {
        super.onAssetChanged()
    }

    override fun onNewAsset() {
        super.onNewAsset()
    }


    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {}

    override fun onServerStoppedStreamingError(message: String?) {}

    override fun showTapToCast() {}


    //region EPG Managment
    override fun displayNoContent() {}

    override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {}

    override fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, epgResponse: EpgResponse?) {}

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?, videoOptions: ArrayList<VideoSettings>?){}
    //endregion


}
