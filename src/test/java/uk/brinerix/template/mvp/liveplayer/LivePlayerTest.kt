package uk.brinerix.template.mvp.liveplayer

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendData
import java.util.Calendar
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.BrightcovePlayerFragment
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport.findFragment
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment
import uk.brinerix.template.mvp.livetv.LiveTvFragment
import uk.brinerix.template.mvp.livetv.LiveTvTest
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * The live player (channels layout player_layout_e), reached from the Live TV preview: its channel and
 * programme lists, the DVR seek and the way back to live, favourites and the audio/subtitle settings; and the
 * channels' row of layout B.
 */
@RunWith(DeviceRunner::class)
class LivePlayerTest {

    @After
    fun tearDown() {
        LiveTestSupport.stop()
        BackendData.reset()
    }

    private lateinit var player: LivePlayerActivity

    private fun openPlayer(): PlayerFragment {
        val main = LiveTestSupport.startApp()
        main.clickOnMenu(LiveTvTest.LIVE_TV_OPTION)
        var preview: LiveTvFragment? = null
        assertTrue(LiveTestSupport.waitUntil { main.findFragment<LiveTvFragment>().also { preview = it }?.currentContent != null })
        preview!!.requireView().findViewById<View>(R.id.expand_player_tv).performClick()
        player = LiveTestSupport.nextActivity() as LivePlayerActivity
        var fragment: PlayerFragment? = null
        assertTrue(LiveTestSupport.waitUntil {
            fragment = player.findFragment()
            fragment?.videoView?.playVideoParams != null
        })
        return fragment!!
    }

    private fun latestPopup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Clicks the row at the position of a list shown in a popup, scrolled to it once the popup has laid it out. */
    private fun clickRow(list: RecyclerView, position: Int, target: Int = View.NO_ID) {
        assertTrue(LiveTestSupport.waitUntil {
            list.adapter?.let { list.scrollToPosition(position) }
            list.findViewHolderForAdapterPosition(position) != null
        })
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (target == View.NO_ID) row else row.findViewById(target)).performClick()
    }

    /**
     * Lets the app's clock run with the wall clock (its UI refresh, the player's progress, the quick-seek buttons'
     * delay, which the wall clock also times) until the condition holds.
     */
    private fun playUntil(condition: () -> Boolean) = assertTrue(LiveTestSupport.waitUntil(condition = condition))

    @Test
    fun channelAndProgrammeListsSwitchChannelAndProgramme() {
        val fragment = openPlayer()
        assertEquals(101, fragment.currentContent?.id)
        val video = fragment.requireView().findViewById<MultiPlayerView>(R.id.player_view)
        val brightcove = { (video.currentFragment as? BrightcovePlayerFragment)?.playerView }
        val stream = { brightcove()?.currentVideo }
        playUntil { stream() != null }
        val firstStream = stream()

        // The third channel: its programmes are all under an hour, so the player's programme on air (which drops one
        // whose end has the minute of the hour of the playhead) is the one the playhead is in.
        fragment.requireView().findViewById<View>(R.id.related_videos_bt).performClick()
        clickRow(latestPopup().contentView.findViewById(R.id.related_videos_rv), 2)
        // The new channel's stream playing from where the player put it, with its DVR window (until then the old one's).
        playUntil {
            fragment.currentContent?.id == 103 && stream() !== firstStream && brightcove()?.isPlaying == true &&
                video.dvrData?.isDVRFeaturesAllowed() == true
        }

        // At the live edge of the new channel, with the day's programmes that the programme list shows (the
        // whole day arrives after the channel's next ones): picking the one before the one on air seeks back into it.
        val day = { fragment.currentContent!!.getSchedulingByDay(Calendar.getInstance()) }
        fragment.requireView().findViewById<View>(R.id.next_video).performClick()
        playUntil {
            video.dvrData!!.timeLeftUntilMaxPosition < 1000 && fragment.getPlayerUIPlaybackPercentage(false) == 100f &&
                day().indexOf(fragment.currentProgram) > 0
        }
        val programmes = day()
        val earlier = programmes.indexOf(fragment.currentProgram) - 1
        fragment.requireView().findViewById<View>(R.id.program_list_bt).performClick()
        clickRow(latestPopup().contentView.findViewById(R.id.related_videos_rv), earlier)
        // (The day's schedule may be answered again meanwhile, as new objects for the same programmes.)
        playUntil { fragment.currentProgram?.id == programmes[earlier].id }
    }

    @Test
    fun seekBackIntoTheProgrammeAndReturnToLive() {
        val fragment = openPlayer()
        val view = fragment.requireView()
        val video = view.findViewById<MultiPlayerView>(R.id.player_view)
        playUntil { video.dvrData?.isDVRFeaturesAllowed() == true }
        view.findViewById<View>(R.id.next_video).performClick()
        // The seek bar shows live at once; the player is there once its jump to the live edge is done.
        playUntil { video.dvrData!!.timeLeftUntilMaxPosition < 1000 && fragment.getPlayerUIPlaybackPercentage(false) == 100f }

        // Its seek is posted 500 ms on and dropped unless 500 ms of wall clock passed since the click: clicked as a user does.
        LiveTestSupport.host.act { view.findViewById<View>(R.id.backward_video).performClick() }
        playUntil { video.dvrData!!.timeLeftUntilMaxPosition >= 9000 && fragment.getPlayerUIPlaybackPercentage(false) < 100f }

        view.findViewById<View>(R.id.next_video).performClick()
        playUntil { video.dvrData!!.timeLeftUntilMaxPosition < 1000 && fragment.getPlayerUIPlaybackPercentage(false) == 100f }
    }

    @Test
    fun layoutBShowsTheChannelsRowUnderTheTopBar() {
        BackendData.setSetting("player_layouts.channels.type", JsonPrimitive("player_layout_b"))
        val fragment = openPlayer()
        val view = fragment.requireView()
        val topBar = view.findViewById<View>(R.id.top_bar)
        val row = view.findViewById<RecyclerView>(R.id.related_videos_rv)
        fragment.showHideControllers(false)
        // The row starts where the bar's content ends, once the bar has shown.
        // (The controls may hide again on their timer meanwhile; the row keeps its place.)
        playUntil { row.childCount > 1 && topBar.height > 0 && row.top == topBar.height - topBar.paddingBottom }
    }

    @Test
    fun favouriteAChannel() {
        val fragment = openPlayer()
        val channel = LivePlayerFragment.getPlayerContentsFrom(listOf(fragment.currentContent!!)).single()
        fragment.addOrRemoveFavourite(channel)

        val presenter = BasePresenter.getInstance()
        assertTrue(LiveTestSupport.waitUntil {
            CrmRepositoryImpl().getAccountInfo(presenter.authToken, presenter.accountToken, "android")
                .blockingGet().data?.favourites.orEmpty().any { it.assetId == 101 }
        })
    }

    @Test
    fun audioSettingPicksTheChosenTrack() {
        val fragment = openPlayer()
        val view = fragment.requireView()
        val video = view.findViewById<MultiPlayerView>(R.id.player_view)
        playUntil { video.playerGroupCollectionSettings?.audioTrackGroupSettings != null }
        val settings = video.playerGroupCollectionSettings!!
        val groups = settings.playerGroupSettingsList
        val audio = settings.audioTrackGroupSettings!!
        val wanted = audio.playerEntrySettingsList.first { !it.isSelected }

        view.findViewById<View>(R.id.settings_bt).performClick()
        clickRow(latestPopup().contentView.findViewById(R.id.player_options_rv), groups.indexOf(audio), R.id.current_option_layout)
        clickRow(latestPopup().contentView.findViewById(R.id.player_options_rv),
            audio.playerEntrySettingsList.indexOf(wanted), R.id.options_layout)

        assertEquals(wanted, audio.getSelectedPlayerEntrySettings())
    }
}
