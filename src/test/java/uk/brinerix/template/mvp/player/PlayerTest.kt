/*
 * Plays assets the way a signed-in viewer reaches them. DetailsTestSupport starts the app signed
 * in and opens a details screen, and a details action or a push starts the player. LiveTestSupport
 * follows the started activity and runs the app until the player's state matches what the test
 * expects. Tests that depend on time advance the main looper's clock with idleFor, because the
 * renderer's position follows that clock. Tests that must play nothing check for a popup and for
 * no further started intent within a short wait. Teardown stops the host and then resets the
 * backend data, so bookmarks, layout values and parental settings do not reach later tests.
 */
package uk.brinerix.template.mvp.player

import android.os.Bundle
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import android.view.View
import java.time.Duration
import org.robolectric.annotation.GraphicsMode
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import stubs.host.Push
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendData
import org.robolectric.Shadows.shadowOf
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsTestSupport
import uk.brinerix.template.mvp.details.DetailsTestSupport.BEN_PIN
import uk.brinerix.template.mvp.details.DetailsTestSupport.FREE_MOVIE
import uk.brinerix.template.mvp.details.DetailsTestSupport.MOVIE_RATED_PG
import uk.brinerix.template.mvp.details.DetailsTestSupport.PAID_MOVIE
import uk.brinerix.template.mvp.details.DetailsTestSupport.SERIES
import uk.brinerix.template.mvp.details.DetailsTestSupport.PAID_SERIES
import uk.brinerix.template.mvp.details.DetailsTestSupport.click
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerBVodViewComponents
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * Playing from the details screen: the player screen plays the asset and saves and resumes its
 * bookmark, offers the caption/audio/quality options, plays the next episode at the end and the
 * trailer on its own; paid content without an entitlement and a wrong parental PIN play nothing.
 */
@RunWith(DeviceRunner::class)
class PlayerTest {

    @After
    fun tearDown() {
        LiveTestSupport.stop()
        BackendData.reset()
    }

    /**
     * Shared way into the player: clicks the details action and takes the next started activity as
     * the player. It then waits until the player has play parameters and is playing. The cast
     * fails the test if some other activity starts.
     */
    private fun play(details: DetailsActivity, action: String = "play"): PlayerActivity {
        click(details, action)
        val player = LiveTestSupport.nextActivity() as PlayerActivity
        assertTrue(LiveTestSupport.waitUntil { player.videoView?.playVideoParams != null && player.videoView?.isPlaying == true })
        return player
    }

    @Test
    fun movieStartsAndResumesFromItsBookmark() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        var player = play(details)
        // A first play has no bookmark, so it starts at 0.
        assertEquals(0L, player.videoView!!.playVideoParams!!.seekTime)
        // The renderer's position follows the main thread's clock; while playing, the bookmark is
        // saved every interval (30 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35))
        // After 35 s of clock the position is at least 35,000 ms, which is past one 30 s bookmark
        // interval.
        assertTrue(LiveTestSupport.waitUntil { player.videoView!!.playbackPosition >= 35_000 })
        player.onBackPressed()
        // A condition that never holds makes this a plain 2 s run of the app, giving the bookmark
        // request time to answer before the movie plays again.
        LiveTestSupport.waitUntil(2000) { false }

        player = play(details)
        // The second play seeks to the saved bookmark, at least the 30,000 ms saved at the first
        // interval.
        assertTrue(player.videoView!!.playVideoParams!!.seekTime >= 30_000)
    }

    @Test
    fun pushedMovieResumesFromTheBookmarkAnotherDeviceSaved() {
        DetailsTestSupport.startSignedIn()
        val presenter = BasePresenter.getInstance()
        // Saves a bookmark of 20 straight through the CRM repository, as another device would. The
        // pushed player then seeks to 20,000 ms, so the value is taken in seconds.
        CrmRepositoryImpl().bookmark(presenter.authToken, presenter.getAppLanguage(), presenter.selectedProfile?.token,
            "android", FREE_MOVIE.toLong(), 20, 0).blockingAwait()
        // A play_asset push starts the player without the details screen, which would store the bookmark itself.
        Push.deliverAndTap("action=play_asset,asset_id=$FREE_MOVIE")
        // The push opens the player without passing through details, so the test waits for the
        // activity in front instead of following intents.
        val player = LiveTestSupport.host.waitFor(PlayerActivity::class.java)
        assertTrue(LiveTestSupport.waitUntil { player.videoView?.playVideoParams != null })
        assertEquals(20_000L, player.videoView!!.playVideoParams!!.seekTime)
    }

    @Test
    fun playerCRingFollowsPlayback() {
        // Set before the app starts, so the asset's data names layout c, which has both a linear
        // and a circular seek bar.
        BackendData.setAssetValue(FREE_MOVIE, "player_layout", "player_layout_c")
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        val controls = play(details).viewComponents!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        // Once playback has moved the linear bar to 20 or more, the circular bar must match it
        // within 0.01.
        assertTrue(LiveTestSupport.waitUntil { controls.seekBar!!.progress >= 20 })
        assertEquals(controls.seekBar!!.progress.toFloat(), controls.circularSeekBar!!.progress, 0.01f)
    }

    @Test
    fun optionsListCaptionsAudioAndQuality() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        val player = play(details)
        // The movie's player layout has no options panel: settings opens the options dialog.
        player.viewComponents!!.settingsButton!!.performClick()
        // Runs the app for 1 s so the dialog fragment is added before it is looked up by its tag.
        LiveTestSupport.waitUntil(1000) { false }
        val dialog = player.supportFragmentManager.findFragmentByTag("player_settings_dialog") as PlayerSettingsDialogFragment
        val view = dialog.requireView()
        // Captions, audio and quality each have a visible button.
        for (id in intArrayOf(R.id.subtitles_bt, R.id.audio_bt, R.id.video_bt)) {
            assertEquals(View.VISIBLE, view.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun optionsDialogComesBackWhenThePlayerScreenIsRecreated() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        val player = play(details)
        player.viewComponents!!.settingsButton!!.performClick()
        LiveTestSupport.waitUntil(1000) { false }
        // As a rotation does: the screen is built again from its saved state, the dialog with it.
        val state = Bundle()
        // Saves the player's state and builds a new PlayerActivity from the same intent and that
        // bundle, so its fragment manager restores the dialog under its tag.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(player, state)
        val recreated = Robolectric.buildActivity(PlayerActivity::class.java, player.intent).create(state)
        assertTrue(recreated.get().supportFragmentManager.findFragmentByTag("player_settings_dialog") is PlayerSettingsDialogFragment)
        // The recreated activity was built outside the host, so the test destroys it itself.
        recreated.destroy()
    }

    /** Opens the options dialog with the settings button and clicks its button, as a user does. */
    private fun openOptions(player: PlayerActivity, button: String) {
        player.viewComponents!!.settingsButton!!.performClick()
        // Waits for both the shown dialog and the host finding the button, because the click goes
        // through the host by the button's name.
        assertTrue(LiveTestSupport.waitUntil {
            player.supportFragmentManager.findFragmentByTag("player_settings_dialog")?.view?.isShown == true
                && LiveTestSupport.host.find(button) != null
        })
        LiveTestSupport.host.click(button)
    }

    @Test
    fun frenchSubtitlesChosenInTheOptionsDialogAreShown() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        val player = play(details)
        openOptions(player, "subtitles_bt")
        // The host clicks the visible "français" entry. The caption view then shows one of the
        // French lines of that subtitle track.
        LiveTestSupport.host.click("français")
        val captions = player.findViewById<TextView>(R.id.closed_caption_view)
        val french = listOf("Bienvenue a bord.", "Le port la nuit.", "Les bateaux rentrent au port.", "Bonne nuit.")
        assertTrue(LiveTestSupport.waitUntil { captions.text.toString() in french })
    }

    @Test
    fun spanishAudioChosenInTheOptionsDialogIsTheOneInUse() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        val player = play(details)
        openOptions(player, "audio_bt")
        LiveTestSupport.host.click("español")
        // The audio list opened again checks the language in use (once the settings dialog has closed).
        assertTrue(LiveTestSupport.waitUntil { player.supportFragmentManager.findFragmentByTag("player_settings_dialog") == null })
        openOptions(player, "audio_bt")
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The checked row of the audio list names the language in use.
        assertEquals("español", (list.getItemAtPosition(list.checkedItemPosition) as CharSequence).toString())
    }

    @Test
    fun episodeEndsIntoTheNextEpisode() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, SERIES, "series")
        // Episodes arrive after the details load; the first one is "The Storm".
        assertTrue(LiveTestSupport.waitUntil { details.episodesToPlay?.isNotEmpty() == true })
        details.onPlayEpisodeItemClicked(details.episodesToPlay, details.episodesToPlay!!.first().id, null)
        val player = LiveTestSupport.nextActivity() as PlayerActivity
        assertTrue(LiveTestSupport.waitUntil { player.currentContent?.name == "The Storm" && player.videoView?.isPlaying == true })
        // Ending the video directly makes the player load the next episode, "The Catch".
        player.onVideoEnded()
        assertTrue(LiveTestSupport.waitUntil { player.currentContent?.name == "The Catch" })
    }

    @Test
    fun skipIntroJumpsPastTheIntro() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, SERIES, "series")
        assertTrue(LiveTestSupport.waitUntil { details.episodesToPlay?.isNotEmpty() == true })
        details.onPlayEpisodeItemClicked(details.episodesToPlay, details.episodesToPlay!!.first().id, null)
        val player = LiveTestSupport.nextActivity() as PlayerActivity
        // The player's controls are bound once its layout is chosen, as the screen shows it.
        assertTrue(LiveTestSupport.waitUntil { player.viewComponents?.skipCuePointButton != null && player.videoView?.isPlaying == true })
        val skip = player.viewComponents!!.skipCuePointButton!!
        // The intro starts 2 s in; the renderer's position follows the main thread's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(LiveTestSupport.waitUntil { skip.visibility == View.VISIBLE })
        skip.performClick()
        assertTrue(LiveTestSupport.waitUntil { player.videoView!!.playbackPosition >= 10_000 })
    }

    @Test
    fun pausedEpisodeShowsPlayAndGoesBackTenSeconds() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, SERIES, "series")
        assertTrue(LiveTestSupport.waitUntil { details.episodesToPlay?.isNotEmpty() == true })
        details.onPlayEpisodeItemClicked(details.episodesToPlay, details.episodesToPlay!!.first().id, null)
        val player = LiveTestSupport.nextActivity() as PlayerActivity
        assertTrue(LiveTestSupport.waitUntil { player.viewComponents?.backwardVideo != null && player.videoView?.isPlaying == true })
        val video = player.viewComponents!!
        val playPause = video.streamPlayPauseButton!!
        // The button's text is an icon string: pause while playing, play once paused.
        assertEquals(player.getString(R.string.fa_pause), playPause.text.toString())
        playPause.performClick()
        assertTrue(LiveTestSupport.waitUntil { player.videoView!!.isPaused })
        assertEquals(player.getString(R.string.fa_play), playPause.text.toString())
        // Paused under 10 s in (an episode has no DVR window), -10 goes back to the start.
        assertTrue(player.videoView!!.playbackPosition < 8_000)
        LiveTestSupport.host.act { video.backwardVideo!!.performClick() }
        assertTrue(LiveTestSupport.waitUntil { player.videoView!!.playbackPosition == 0L })
        playPause.performClick()
        assertTrue(LiveTestSupport.waitUntil { playPause.text.toString() == player.getString(R.string.fa_pause) })
    }

    @Test
    fun movieWhoseDataNamesPlayerLayoutBPlaysInIt() {
        val main = DetailsTestSupport.startSignedIn()
        // City Lights' data names player_layout_b, which the stream answer hands on to the player.
        val (details, _) = DetailsTestSupport.openDetails(main, MOVIE_RATED_PG, "movies")
        val player = play(details)
        // The stream answer hands player_layout_b to the player, which then builds the layout-b
        // components.
        assertTrue(player.viewComponents is PlayerBVodViewComponents)
    }

    @Test
    fun trailerPlaysWithoutTheEntitlementCheck() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, PAID_MOVIE, "movies")
        val player = play(details, "trailer")
        // The trailer stream is read from the asset response on the details screen. The player
        // must use its url even though this paid movie has no entitlement.
        val trailer = details.assetResponse!!.dataAsset!!.getStreamFromType("trailer")!!
        assertEquals(trailer.url, player.videoView!!.playVideoParams!!.videoStreamURL)
    }

    @Test
    fun streamWithADrmBlockWithoutDataGivesItsPlayParams() {
        // A drm block with its type and url but no data object.
        val stream = Gson().fromJson("""{"id":"1501","url":"7001-501","drm":{"type":"widevine","url":"https://drm.example/"}}""",
            VideoInfo::class.java)
        // Building the params must work when the drm block has no data object.
        val params = stream.createPlayVideoParams(0L, null)
        // The scheme comes from the drm type, and the license URL is empty rather than taken from
        // the block's url.
        assertEquals("widevine", params.drmScheme)
        assertEquals("", params.drmLicenseURL)
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun paidEpisodeWithoutEntitlementIsNotPlayed() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, PAID_SERIES, "series")
        assertTrue(LiveTestSupport.waitUntil { details.episodesToPlay?.isNotEmpty() == true })
        details.onPlayEpisodeItemClicked(details.episodesToPlay, details.episodesToPlay!!.first().id, null)
        // The entitlement check offers the subscription instead of playing.
        assertTrue(LiveTestSupport.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true })
        // No started intent within 2 s means no player screen opened.
        assertEquals(null, LiveTestSupport.nextStartedIntent(2000))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun parentalPinGateRefusesAWrongPinAndPlaysWithTheRightOne() {
        val main = DetailsTestSupport.startSignedIn()
        // The profile allows only U (the settings screen's choice), so the PG-rated movie needs the PIN.
        val presenter = BasePresenter.getInstance()
        val crm = CrmRepositoryImpl()
        // Sets parental level 1 with Ben's PIN through the CRM repository. It then reloads the
        // account info into the user repository so the app's check sees the new limit.
        crm.changeParentalControl(presenter.authToken, presenter.getAppLanguage(),
            presenter.selectedProfile?.token, "android", 1, BEN_PIN).blockingGet()
        presenter.userRepository.setUserInfo(
            crm.getAccountInfo(presenter.authToken, presenter.selectedProfile?.token, "android").blockingGet().data!!)
        val (details, _) = DetailsTestSupport.openDetails(main, MOVIE_RATED_PG, "movies")

        click(details, "play")
        assertTrue(LiveTestSupport.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true })
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // A PIN other than Ben's; confirming it starts nothing.
        popup.contentView.findViewById<EditText>(R.id.pin_tiet).setText("9999")
        popup.contentView.findViewById<View>(R.id.popup_confirm).performClick()
        assertEquals(null, LiveTestSupport.nextStartedIntent(2000))

        // After the wrong PIN the latest popup is still showing and takes another try.
        val again = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(again.isShowing)
        again.contentView.findViewById<EditText>(R.id.pin_tiet).setText(BEN_PIN)
        again.contentView.findViewById<View>(R.id.popup_confirm).performClick()
        // With Ben's PIN the player starts, plays and is not finishing.
        val player = LiveTestSupport.nextActivity() as PlayerActivity
        assertTrue(LiveTestSupport.waitUntil { player.videoView?.isPlaying == true })
        assertFalse(player.isFinishing)
    }
}
