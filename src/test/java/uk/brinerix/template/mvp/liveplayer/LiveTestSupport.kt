package uk.brinerix.template.mvp.liveplayer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import stubs.backend.Backend
import stubs.host.AppHost
import uk.brinerix.template.LaunchScreenActivity
import uk.brinerix.template.MainActivity
import uk.brinerix.template.api.utils.ApiUtils

/**
 * The host's part for the live tests: the backend stand-in on this machine, the app started from its
 * launcher, and the activities it starts followed the way the system would.
 */
object LiveTestSupport {
    private var backend: Backend? = null
    /** The activities the test started, closed at its end as the app's process ends on a device. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts the app from its launcher and returns the home screen once the splash has handed over. */
    fun startApp(): MainActivity {
        val server = Backend.start(0).also { backend = it }
        ApiUtils.setBaseUrl(server.baseUrl())
        // The video SDK stand-in's catalog asks the backend stand-in too.
        System.setProperty("videoCatalog.url", server.baseUrl())
        var activity: Activity = Robolectric.buildActivity(LaunchScreenActivity::class.java).setup().also { started += it }.get()
        while (activity !is MainActivity) {
            activity = nextActivity() ?: throw AssertionError("the app stopped at ${activity.javaClass.simpleName}")
        }
        return activity
    }

    fun stop() {
        // A player left running (a live stream reloads its playlist) would meet the stopped backend and
        // post its error popup into the next test.
        AppHost.closeAll(started)
        started.clear()
        backend?.stop()
        backend = null
    }

    /** The next activity the app started, created and resumed; null when none was started. */
    fun nextActivity(): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (!waitUntil { app.peekNextStartedActivity() != null }) return null
        return launch(app.nextStartedActivity)
    }

    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()
    }

    /**
     * Runs the main looper (and lets the backend answer) until the condition holds or time runs out; with a
     * clock step, the app's clock moves on by that much each turn (its timers and the player's progress run).
     */
    fun waitUntil(timeoutMs: Long = 15000, clockStepMs: Long = 0, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (clockStepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs))
            else shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    inline fun <reified T : Fragment> FragmentActivity.findFragment(): T? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().firstOrNull()

    /** Every text shown under the view, in layout order. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
