/*
 * Base activity that implements VideoFeaturesView by tying the activity lifecycle to a shared view
 * model, global settings and cast and download handlers that are created on first access. Each
 * lifecycle callback also dispatches the matching event to lifecycleRegistry, which is this
 * activity's own lifecycle. Opening events are dispatched after the super call and closing events
 * before it. Menu creation, permission results and view refresh are forwarded to the
 * VideoFeaturesView hooks.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.utils.extensions.observeContentLayoutUntilHasChildren
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BaseCastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.BaseDownloadHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadHandler
import uk.brinerix.multiplayerview.videoFeaturesViews.viewModels.VideoFeaturesViewModel
import uk.brinerix.multiplayerview.videoFeaturesViews.viewModels.ViewModelFactory

/**
 * The VideoFeaturesActivity class is a base class for activities that use the video features.
 * It provides common functionality and properties for the activities.
 */
abstract class VideoFeaturesActivity : AppCompatActivity(), VideoFeaturesView {

    private val TAG = VideoFeaturesActivity::class.java.name

    //Init view model
    override val videoFeaturesViewModel: VideoFeaturesViewModel by viewModels {
        // The factory receives this activity, and viewModels scopes the resulting instance to the
        // activity.
        ViewModelFactory.createViewModelFactory(this)
    }

    override val viewContext: Context
        get() = this

    override val viewActivity: FragmentActivity
        get() = this

    /**
     * The [PlayerSettings]
     */
    override var playerSettings: PlayerSettings? = MultiPlayerViewSettings.playerSettings

    /**
     * Define the lifecycle
     */
    override val lifecycleRegistry: LifecycleRegistry by lazy {
        // Resolved on first use; the cast throws if the activity's lifecycle is not a
        // LifecycleRegistry.
        lifecycle as LifecycleRegistry
    }

    /**
     * The [CastSettings]
     */
    override var castSettings: CastSettings = MultiPlayerViewSettings.castSettings

    /**
     * The [DownloadSettings]
     */
    override var downloadSettings: DownloadSettings = MultiPlayerViewSettings.downloadSettings

    override var isViewResumed: Boolean = false

    override var multiPlayerView: MultiPlayerView? = null

    // Created on first access; creation failures are only logged
    override var castHandler: CastHandler? = null
        get() {
            if (field == null) {
                try {
                    // If creation throws, the field stays null, so the next read tries to create
                    // the handler again.
                    field = BaseCastHandler.createCastHandler(this, viewActivity)
                } catch (e: RuntimeException) {
                    Log.d(TAG, e.toString())
                }
            }
            return field
        }

    // Falls back to the button from the layout when none was set
    override var mediaRouteButton: View? = null
        get() = field ?: findViewById<View>(R.id.media_route_button)

    override var downloadHandler: DownloadHandler? = null
        get() {
            // While downloads are disabled, this returns whatever was assigned, null by default.
            // Once enabled, a handler is created on the next read and then reused.
            if (downloadSettings.isDownloadEnabled && field == null) {
                field = BaseDownloadHandler.createDownloadHandler(this)
            }
            return field
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Registered before super.onCreate so the callback is in place before a subclass inflates
        // its layout.
        this.observeContentLayoutUntilHasChildren(::onLayoutInflated)
        // Applied before super.onCreate, ahead of any layout the subclass loads.
        MultiPlayerViewSettings.setAppLanguageConfiguration(viewActivity)
        super.onCreate(savedInstanceState)

        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        onVideoFeaturesViewCreateOptionsMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        // The flag is set before super.onResume, so code running during resume already sees it as
        // true.
        isViewResumed = true
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        // Cleared before the pause event, so observers reacting to ON_PAUSE see the view as not
        // resumed.
        isViewResumed = false
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity becomes visible again, so observers are added again
        // on each start.
        addVideoFeaturesViewObservers()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    /**
     * Refresh activity
     */
    fun refreshVideoFeaturesActivity() {
        // Finishing and restarting with the same intent replaces this instance, so handlers and
        // view state are built again.
        finish()
        startActivity(intent)
    }

    override fun refreshVideoFeatureView() {
        refreshVideoFeaturesActivity()
    }

    override fun requestVideoFeaturePermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The super call runs first, then the result is passed to the VideoFeaturesView hook with
        // the same arguments.
        onRequestVideoFeaturesPermissionsResult(requestCode, permissions, grantResults)
    }

}
