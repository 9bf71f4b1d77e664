/*
 * Hosts one live player fragment inside a child container and picks its class from a layout type
 * string. onCreateView copies the arguments that newInstance wrote into fields, resolves the
 * layout type and passes the fragment chosen by getLivePlayer to injectPlayerFragment. That method
 * places it under the CURRENT_FRAGMENT tag, and onWindowFocusChanged later finds the child by the
 * same tag. The companion object also holds helpers to put an activity into immersive full screen
 * and to turn Contents lists into PlayerContent items.
 */
package uk.brinerix.template.mvp.liveplayer

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentLivePlayerBinding
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerDFragment
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerFFragment
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment
import java.util.ArrayList
import java.util.Locale

/**
 * Generic fragment that hosts the live player.
 * It injects the player fragment matching the type of player
 * given in the arguments or, by default, in the channels player layout.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(Fragment::class)
class LivePlayerFragment : Hilt_LivePlayerFragment() {
    /**
     * These fields are filled from the arguments in onCreateView and read by getLivePlayer, so
     * they must be set before getLivePlayer runs; without arguments they keep these defaults.
     */
    private var menuOption: Options? = null
    /**
     * Set to -1 when the argument key is missing; getLivePlayer treats -1 as meaning no asset was
     * given.
     */
    private var assetId = 0
    private var playlistId = 0
    private var lastPlayedPos: Long = 0
    private var isFromEpg = false
    private var isFromAutoPlay = false

    /**
     * @inherited [Fragment] - implemented methods
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val fragmentBinding = DataBindingUtil.inflate<FragmentLivePlayerBinding>(layoutInflater,
                R.layout.fragment_live_player, container, false)
        if (arguments != null) {
            menuOption = Parcels.unwrap(requireArguments().getParcelable(ARG_OPTION))
            //pre load settings in order to get pre-defined layouts
            val appSettings: AppSettingsResponse.Data? = BasePresenter.getInstance().appSettings
            val defaultLayout = appSettings?.playerLayouts?.channels?.type
            // When neither the argument nor the settings layout supplies a type, an empty type is
            // used, which falls back to the default player. Bundle.getString also returns the default
            // when the key holds null, so passing a null playerLayout falls back to the settings layout.
            val typeOfPlayer: String? = requireArguments().getString(ARG_PLAYER_LAYOUT, defaultLayout)
            // The -1 defaults only apply to bundles not built by newInstance, which writes every
            // key.
            assetId = requireArguments().getInt(ARG_ASSET_ID, -1)
            playlistId = requireArguments().getInt(ARG_PLAYLIST_ID, -1)
            lastPlayedPos = requireArguments().getLong(ARG_LAST_PLAYED_POS, -1)
            // getBoolean returns false when the key is missing.
            isFromEpg = requireArguments().getBoolean(ARG_IS_FROM_EPG)
            isFromAutoPlay = requireArguments().getBoolean(ARG_IS_FROM_AUTO_PLAY)
            // A null type becomes "" and reaches the else branch of getLivePlayer, so a
            // PlayerFragment is built with an empty type; "Live_Player_D" becomes "live_player_d"
            // and picks LivePlayerDFragment.
            injectPlayerFragment(getLivePlayer((typeOfPlayer ?: "").lowercase(Locale.ROOT)))
        } else {
           // With no arguments, no player is injected and the host is asked to go back, but the
           // empty binding root is still returned.
           activity?.onBackPressed()
        }
        return fragmentBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Fragment has no window focus callback, so the host must call this; it forwards the focus to
     * whichever of the three player classes is tagged CURRENT_FRAGMENT and ignores any other
     * fragment or none.
     */
    @Suppress("DEPRECATION")
    fun onWindowFocusChanged(hasFocus: Boolean) {
        val fragment = childFragmentManager.
        findFragmentByTag(CURRENT_FRAGMENT)

        if (fragment is PlayerFragment) {
            (fragment as? PlayerFragment)?.onWindowFocusChanged(hasFocus)
        } else if (fragment is LivePlayerDFragment) {
            (fragment as? LivePlayerDFragment)?.onWindowFocusChanged(hasFocus)
        } else if (fragment is LivePlayerFFragment) {
            (fragment as? LivePlayerFFragment)?.onWindowFocusChanged(hasFocus)
        }
    }

    /**
     * @Inherited [Activity]
     * Hides the action bar and makes the toolbar and app bar transparent while in picture-in-picture mode.
     */
    @TargetApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // Entering picture-in-picture hides the action bar and makes the toolbar and app bar
        // transparent, with white as the colour when the activity is detached; leaving it only
        // calls super and restores none of this.
        if (isInPictureInPictureMode) {
            val appCompatActivity: AppCompatActivity? = activity as? AppCompatActivity
            appCompatActivity?.supportActionBar?.let {
                it.hide()
                it.setBackgroundDrawable(ColorDrawable(
                    activity?.resources?.getColor(R.color.transparent) ?: Color.WHITE))
            }

            activity?.findViewById<View>(R.id.app_bar_layout)?.let {
                // A near-zero elevation leaves the app bar with almost no shadow.
                it.elevation = 0.1F
            }

            activity?.findViewById<View>(R.id.toolbar)?.let {
                it.setBackgroundColor(
                    activity?.resources?.getColor(R.color.transparent) ?: Color.WHITE)

            }

            activity?.findViewById<View>(R.id.app_bar_layout)?.let {
                it.setBackgroundColor(
                    activity?.resources?.getColor(R.color.transparent) ?: Color.WHITE)
            }

        } else super.onPictureInPictureModeChanged(false)
    }

    /**
     * Picks the player fragment matching the given type of player
     */
    private fun getLivePlayer(typeOfPlayer: String): Fragment? {
        // The four layout names and the else branch all build the same PlayerFragment and pass the
        // type through; only "live_player_d" and "live_player_f" pick other classes. Those two get
        // the menu option when assetId is -1, otherwise the ids, so assetId 42 with
        // "live_player_f" gives LivePlayerFFragment.newInstance(42, playlistId).
        return when (typeOfPlayer.lowercase(Locale.ROOT)) {
            "player_layout_a",
            "player_layout_b",
            "player_layout_c",
            "player_layout_d" -> PlayerFragment.newInstance(
                    menuOption,
                    typeOfPlayer,
                    assetId,
                    playlistId,
                    lastPlayedPos,
                    isFromEpg,
                    isFromAutoPlay
                )
            "live_player_d" ->  if(assetId==-1) LivePlayerDFragment.newInstance(menuOption) else LivePlayerDFragment.newInstance(assetId, playlistId)
            "live_player_f" -> if(assetId==-1) LivePlayerFFragment.newInstance(menuOption) else LivePlayerFFragment.newInstance(assetId, playlistId)
            else -> PlayerFragment.newInstance(
                menuOption,
                typeOfPlayer,
                assetId,
                playlistId,
                lastPlayedPos,
                isFromEpg,
                isFromAutoPlay
            )
        }
    }

    /**
     * Places the given player fragment in the player layout
     *
     * @param fragment the player fragment to show
     */
    protected fun injectPlayerFragment(fragment: Fragment?) {
        // A null fragment is ignored. replace drops any earlier child in the container, the tag
        // lets onWindowFocusChanged find the new one, and the back stack entry lets back pop it
        // within the child manager; commit runs asynchronously.
        fragment?.let {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.live_player_layout, fragment, CURRENT_FRAGMENT)
                .addToBackStack("livePlayer")
                .commit()
        }
    }

    companion object {
        /**
         * Argument keys are shared by newInstance, which writes them, and onCreateView, which
         * reads them.
         */
        const val ARG_OPTION = "ARG_OPTION"
        const val ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT"
        const val ARG_ASSET_ID = "ARG_ASSET_ID"
        const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        const val ARG_LAST_PLAYED_POS = "ARG_LAST_PLAYED_POS"
        const val ARG_IS_FROM_EPG = "ARG_IS_FROM_EPG"
        const val ARG_IS_FROM_AUTO_PLAY = "ARG_IS_FROM_AUTO_PLAY"
        const val ARG_POSITION_TO_PLAY = "ARG_POSITION_TO_PLAY"
        /**
         * Create instance of player fragment
         */
        @JvmStatic
        fun newInstance(
            option: Options?,
            playerLayout: String?,
            assetId: Int,
            playlistId: Int,
            lastPlayedPos: Long,
            isFromEpg: Boolean,
            isFromAutoPlay: Boolean,
        ): LivePlayerFragment {
            val fragment = LivePlayerFragment()
            val args = Bundle()
            // Options is wrapped with Parceler and unwrapped with Parcels.unwrap in onCreateView.
            args.putParcelable(ARG_OPTION, Parcels.wrap(option))
            // A null playerLayout is stored as null, and onCreateView then falls back to the
            // channels layout from the app settings.
            args.putString(ARG_PLAYER_LAYOUT, playerLayout)
            args.putInt(ARG_ASSET_ID, assetId)
            args.putInt(ARG_PLAYLIST_ID, playlistId)
            args.putLong(ARG_LAST_PLAYED_POS, lastPlayedPos)
            args.putBoolean(ARG_IS_FROM_EPG, isFromEpg)
            args.putBoolean(ARG_IS_FROM_AUTO_PLAY, isFromAutoPlay)
            fragment.arguments = args
            return fragment
        }

        /**
         * This tag links the fragment placed by injectPlayerFragment to the lookup in
         * onWindowFocusChanged.
         */
        const val CURRENT_FRAGMENT = "CURRENT_FRAGMENT"

        /**
         * Make Activity Full screen with immersive sticky system UI
         *
         * @param activity current activity in App
         */
        @JvmStatic
        @SuppressLint("WrongConstant")
        fun goFullScreen(activity: FragmentActivity?) {
            // A null activity is a no-op.
            if (activity == null) return
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // IMMERSIVE_STICKY hides the bars again after the user swipes them in, and the LAYOUT
            // flags keep the content laid out as if the bars were hidden so it does not shift when
            // they show.
            activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }

        @JvmStatic
        fun getPlayerContentsFrom(contents: List<Contents>?): ArrayList<PlayerContent> {
            // A null or empty list gives an empty list; otherwise there is one item per Contents
            // entry, in the same order.
            val contentList = ArrayList<PlayerContent>()
            contents?.forEach { current ->
                val item = PlayerContent.create(
                    current.id.toString(),
                    if (current.image == null) "no image" else current.image.imageUrl,
                    current.name,
                    current.playlistId,
                    "live",
                    true,
                    false,
                    false,
                    current
                )
                // Scheduling and the "live" stream are set after create, on top of what the
                // factory call filled in; a missing image becomes the text "no image".
                item.scheduling = current.scheduling
                item.video = current.getStreamFromType("live")
                contentList.add(item)
            }
            return contentList
        }
    }
}
