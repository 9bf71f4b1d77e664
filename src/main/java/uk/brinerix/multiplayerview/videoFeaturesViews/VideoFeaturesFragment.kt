/*
 * Provides an abstract Fragment base that implements VideoFeaturesView, so video features can hang
 * off any fragment that extends it. Each lifecycle callback also pushes the matching event into
 * lifecycleRegistry and keeps isViewResumed current. The cast and download handlers are created
 * lazily the first time their getters are read. Options menu and permission results are passed on
 * to the VideoFeaturesView hooks. A refresh detaches and reattaches the fragment so that its view
 * is rebuilt.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.utils.extensions.observeContentLayoutUntilFragmentViewAvailable
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BaseCastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.BaseDownloadHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadHandler
import uk.brinerix.multiplayerview.videoFeaturesViews.viewModels.VideoFeaturesViewModel
import uk.brinerix.multiplayerview.videoFeaturesViews.viewModels.ViewModelFactory

abstract class VideoFeaturesFragment : Fragment(), VideoFeaturesView {

    /**
     * Scoped to this fragment; the factory receives this fragment as its argument.
     */
    override val videoFeaturesViewModel by viewModels<VideoFeaturesViewModel> { ViewModelFactory.createViewModelFactory(this) }
    /**
     * All three settings start from the shared MultiPlayerViewSettings values read at
     * construction, and reassigning them changes only this instance.
     */
    override var playerSettings: PlayerSettings? = MultiPlayerViewSettings.playerSettings
    /**
     * Lazy, so the cast runs on first access; it throws if the fragment's lifecycle is not a
     * LifecycleRegistry.
     */
    override val lifecycleRegistry: LifecycleRegistry by lazy { lifecycle as LifecycleRegistry }
    override var castSettings: CastSettings = MultiPlayerViewSettings.castSettings
    override var downloadSettings: DownloadSettings = MultiPlayerViewSettings.downloadSettings
    override var isViewResumed: Boolean = false
    override var multiPlayerView: MultiPlayerView? = null
    /**
     * Created on first read; if creation returns null, every later read tries again.
     */
    override var castHandler: CastHandler? = null
        get() {
            if (field == null) {
                field = BaseCastHandler.createCastHandler(this, activity)
            }
            return field
        }
    /**
     * A handler is only created while downloads are enabled, but once created it is still returned
     * after downloads are disabled.
     */
    override var downloadHandler: DownloadHandler? = null
        get() {
            if (downloadSettings.isDownloadEnabled) {
                if (field == null) {
                    field = BaseDownloadHandler.createDownloadHandler(this)
                }
            }
            return field
        }
    override var mediaRouteButton: View? = null
        get() = field ?: view?.findViewById(R.id.media_route_button)
    override val viewContext: Context? get() = context
    override val viewActivity: FragmentActivity? get() = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the fragment view does not exist yet at this point.
        observeContentLayoutUntilFragmentViewAvailable { onLayoutInflated() }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onResume() {
        // Set before super.onResume(), so code running during resume already sees the view as
        // resumed.
        isViewResumed = true
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        isViewResumed = false
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        addVideoFeaturesViewObservers()
        // Reading castHandler here also triggers its lazy creation; the options menu is enabled
        // only when a handler exists.
        castHandler?.let { setHasOptionsMenu(true) }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        try {
            super.onDestroy()
        } catch (e: NullPointerException) {
            // A NullPointerException from super.onDestroy() is ignored
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        onVideoFeaturesViewCreateOptionsMenu(menu)
    }

    override fun requestVideoFeaturePermissions(permissions: Array<String>, requestCode: Int) {
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestVideoFeaturesPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Detaching and then attaching in one transaction rebuilds the fragment's view; with a null
     * manager the safe calls make this a no-op.
     */
    private fun refreshVideoFeaturesFragment(fragmentManager: FragmentManager?) {
        fragmentManager
            ?.beginTransaction()
            ?.detach(this)
            ?.attach(this)
            ?.commit()
    }

    /**
     * The fragment passed in must belong to this fragment's childFragmentManager.
     */
    fun refreshChildVideoFeaturesFragment(fragment: VideoFeaturesFragment) {
        fragment.refreshVideoFeaturesFragment(childFragmentManager)
    }

    override fun refreshVideoFeatureView() {
        // parentFragmentManager throws when the fragment is not added, so null is passed instead
        // and nothing happens.
        refreshVideoFeaturesFragment(if (isAdded) parentFragmentManager else null)
    }
}
