package uk.brinerix.template.mvp.liveplayer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import stubs.host.AppHost
import uk.brinerix.template.MainActivity

/**
 * The live tests' way through the host (AppHost): the app started from its launcher against the backend stand-in,
 * and the activities it starts followed one after the other as the host starts them.
 */
object LiveTestSupport {
    private var running: AppHost? = null
    /** The host of the test, once the app has started. */
    val host: AppHost get() = running ?: throw IllegalStateException("the app has not started")
    /** How many of the intents the app started the test has followed. */
    private var followed = 0

    /** Starts the app from its launcher and returns the home screen once the splash has handed over. */
    fun startApp(): MainActivity {
        val started = AppHost(null).also { running = it }
        started.launch()
        val main = started.waitFor(MainActivity::class.java)
        followed = started.startedIntents.size
        return main
    }

    /** Ends the app's activities and the backend, as the app's process ends on a device. */
    fun stop() {
        running?.close()
        running = null
    }

    /** The next activity the app started; null when none was started. */
    fun nextActivity(): Activity? {
        while (true) {
            val intent = nextStartedIntent() ?: return null
            host.activityFor(intent)?.let { return it }
        }
    }

    /** The intent of the next activity the app started (one that no activity here takes too); null when none came in time. */
    fun nextStartedIntent(timeoutMs: Long = 15000): Intent? {
        if (!host.waitUntil(timeoutMs) { host.startedIntents.size > followed }) return null
        return host.startedIntents[followed++]
    }

    /** Starts the activity from the screen in front, as the app does. */
    fun launch(intent: Intent): Activity {
        host.current()!!.startActivity(intent)
        return nextActivity()!!
    }

    /** Runs the app (its clock following the real one) until the condition holds or time runs out. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean): Boolean = host.waitUntil(timeoutMs) { condition() }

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
