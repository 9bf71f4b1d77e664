package uk.brinerix.template.mvp.liveplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityLivePlayerBinding
import uk.brinerix.template.models.custom.PlayingStreamData
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.livetv.LiveTvFragment
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * Live player screen. It hosts [LivePlayerFragment], which picks the player fragment for the
 * channels player layout, and hands the channel and position back to its caller on exit.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class LivePlayerActivity : Hilt_LivePlayerActivity() {

    private lateinit var binding: ActivityLivePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_player)
        setSupportActionBar(binding.toolbar)
        // After a re-creation the fragment manager restores the player fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                LivePlayerFragment.newInstance(
                    Parcels.unwrap(intent.getParcelableExtra(LivePlayerFragment.ARG_OPTION)),
                    intent.getStringExtra(LivePlayerFragment.ARG_PLAYER_LAYOUT),
                    intent.getIntExtra(LivePlayerFragment.ARG_ASSET_ID, -1),
                    intent.getIntExtra(LivePlayerFragment.ARG_PLAYLIST_ID, -1),
                    intent.getLongExtra(LivePlayerFragment.ARG_LAST_PLAYED_POS, -1L),
                    intent.getBooleanExtra(LivePlayerFragment.ARG_IS_FROM_EPG, false),
                    intent.getBooleanExtra(LivePlayerFragment.ARG_IS_FROM_AUTO_PLAY, false)
                )
            ).commit()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? LivePlayerFragment)
            ?.onWindowFocusChanged(hasFocus)
    }

    /**
     * Leaves the player, keeping the channel and position it was on so that the screen that opened
     * it (live TV preview, EPG) can carry on from there. A non-numeric channel id is stored as -1.
     */
    fun handleBackPress(channelId: String, playbackPosition: Long) {
        val contentId = channelId.toIntOrNull() ?: -1
        SharedPreferencesUtils.setOnLivePlayerActivityBackPress(true)
        SharedPreferencesUtils.savePlayingStreamData(PlayingStreamData(contentId, playbackPosition))
        setResult(Activity.RESULT_OK, Intent()
            .putExtra(LiveTvFragment.ARG_REQUEST_DATA, contentId)
            .putExtra(LiveTvFragment.ARG_REQUEST_DATA_DURATION, playbackPosition))
        finish()
    }

    companion object {

        /**
         * The intent that opens the live player on the given channel or event. Null ids are sent
         * as -1 (none), and a null player layout means the channels layout of the app settings.
         */
        @JvmStatic
        fun getIntentFromData(
            context: Context,
            menuOption: Options?,
            playerLayout: String?,
            assetId: Int?,
            playlistId: Int?,
            lastPlayedPos: Long,
            isFromEpg: Boolean,
            isFromAutoPlay: Boolean
        ): Intent = Intent(context, LivePlayerActivity::class.java)
            .putExtra(LivePlayerFragment.ARG_OPTION, Parcels.wrap(menuOption))
            .putExtra(LivePlayerFragment.ARG_PLAYER_LAYOUT, playerLayout)
            .putExtra(LivePlayerFragment.ARG_ASSET_ID, assetId ?: -1)
            .putExtra(LivePlayerFragment.ARG_PLAYLIST_ID, playlistId ?: -1)
            .putExtra(LivePlayerFragment.ARG_LAST_PLAYED_POS, lastPlayedPos)
            .putExtra(LivePlayerFragment.ARG_IS_FROM_EPG, isFromEpg)
            .putExtra(LivePlayerFragment.ARG_IS_FROM_AUTO_PLAY, isFromAutoPlay)

        /**
         * Opens the live player for a menu option. A request code of -1 asks for no result. The
         * previous/next flag is taken by the callers' form only: the players decide that
         * themselves from the channel list.
         */
        @JvmStatic
        fun startActivity(
            activity: Activity?,
            menuOption: Options?,
            playerLayout: String?,
            assetId: Int?,
            playlistId: Int?,
            seekTo: Long = -1L,
            requestCode: Int = -1,
            hasPrevAndNext: Boolean = false
        ) {
            activity ?: return
            activity.startActivityForResult(
                getIntentFromData(activity, menuOption, playerLayout, assetId, playlistId, seekTo,
                    false, false),
                requestCode
            )
        }

        /**
         * Opens the live player on one channel or live event, with the channels player layout.
         */
        @JvmStatic
        fun startActivity(activity: Activity?, assetId: Int?, playlistId: Int?, seekTo: Long = -1L) {
            startActivity(activity, null, null, assetId, playlistId, seekTo)
        }
    }
}
