package uk.brinerix.template.mvp.mystuff

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Backend
import com.google.gson.JsonParser
import stubs.backend.BackendData
import uk.brinerix.template.LaunchScreenActivity
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity

/**
 * The host's part for these tests: the backend stand-in on this machine, the app started from its
 * launcher, and a task stack that starts, pauses, resumes and ends activities the way the system would.
 * Unlike stubs.host.AppHost it pauses the screen it covers and resumes it when the one on top ends
 * (My Stuff and downloads reload on resume).
 */
object AppDriver {
    private var backend: Backend? = null
    private val stack = ArrayList<ActivityController<out Activity>>()

    val top: Activity get() = stack.last().get()

    /** Starts the backend, serving these [settings] (dotted paths) besides its own, and the app, up to the home screen. */
    fun startApp(vararg settings: Pair<String, Any>): MainActivity {
        settings.forEach { (path, value) -> BackendData.setSetting(path, JsonParser.parseString(value.toString())) }
        val server = Backend.start(0).also { backend = it }
        ApiUtils.setBaseUrl(server.baseUrl())
        // The video catalog (the video SDK stand-in's setting) is the backend's too.
        System.setProperty("videoCatalog.url", server.baseUrl())
        launch(Intent(RuntimeEnvironment.getApplication(), LaunchScreenActivity::class.java))
        return waitFor()
    }

    /** The backend going away (and coming back on its port), as a lost service does. */
    fun stopBackend() {
        backend?.stop()
        backend = null
    }

    fun startBackend(port: Int) {
        backend = Backend.start(port)
    }

    fun stop() {
        stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stack.clear()
        backend?.stop()
        backend = null
        BackendData.reset()
    }

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // An activity of launch mode singleTop takes the intent as a new intent when it is in front, or with
        // FLAG_ACTIVITY_CLEAR_TOP anywhere in the task, the activities above it ending.
        val singleTop = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
        val running = stack.indexOfLast { it.get().javaClass == cls && !it.get().isFinishing }
        if (singleTop && running >= 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 &&
            (running == stack.lastIndex || (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            val target = stack[running]
            if (running == stack.lastIndex) target.pause().newIntent(intent).resume() else {
                while (stack.lastIndex > running) stack.removeAt(stack.lastIndex).let { it.get().finish(); runCatching { it.pause().stop().destroy() } }
                target.newIntent(intent).restart().resume()
            }
            return
        }
        stack.lastOrNull()?.let { runCatching { it.pause().stop() } }
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /** One step of the system's part: start what was started, end what finished. False when nothing moved. */
    private fun step(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
        if (started != null) {
            // An implicit intent (a browser, the store): no such app on this host.
            if (started.component != null) launch(started)
            return true
        }
        val finished = stack.lastOrNull { it.get().isFinishing } ?: return false
        val wasTop = finished === stack.last()
        stack.remove(finished)
        runCatching { finished.pause().stop().destroy() }
        if (wasTop) stack.lastOrNull()?.let { runCatching { it.restart().resume() } }
        return true
    }

    /** Runs the app until the top activity is a [T] (or time runs out). */
    inline fun <reified T : Activity> waitFor(timeoutMs: Long = 20000): T {
        assertTrue("expected ${T::class.java.simpleName}, at ${top.javaClass.simpleName}", waitUntil(timeoutMs) { top is T })
        return top as T
    }

    /**
     * Runs the main looper, the backend answering meanwhile, until the condition holds or time runs out.
     * The app's clock moves on with the host's, so its delayed work (a list's reload, a retry) runs too.
     */
    fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            while (step()) Unit
            if (condition()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return condition()
    }

    /** Signs in through the side menu's "Sign in" option and the login screen, choosing the first profile. */
    fun login(main: MainActivity, email: String, password: String): MainActivity {
        main.clickOnMenu(SIGN_IN_OPTION)
        val login = waitFor<LoginActivity>()
        login.findViewById<EditText>(R.id.username_tiet).setText(email)
        login.findViewById<EditText>(R.id.password_tiet).setText(password)
        val button = login.findViewById<View>(R.id.login_bt)
        assertTrue(waitUntil { button.isEnabled })
        button.performClick()
        assertTrue(waitUntil { top !is LoginActivity })
        if (top is SelectProfileActivity) {
            val profiles = top.findViewById<RecyclerView>(R.id.profiles_rv)
            assertTrue(waitUntil { layout(profiles); profiles.findViewHolderForAdapterPosition(0) != null })
            profiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        return waitFor()
    }

    /** Lays a list out as on a phone screen, so its rows are bound. */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Every text shown under the view, rows of laid-out lists included. */
    fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> if (view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        else -> emptyList()
    }

    private const val SIGN_IN_OPTION = 18
}
