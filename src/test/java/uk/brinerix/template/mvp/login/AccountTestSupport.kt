package uk.brinerix.template.mvp.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendData
import stubs.host.AppHost
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity

/** The account jobs as a user does them: the app started from its launcher (AppHost), typing and taps on the views. */
object AccountTestSupport {
    const val ANNA = "anna@example.com"
    const val ANNA_PASSWORD = "anna-secret"
    const val BEN = "ben@example.com"
    const val BEN_PASSWORD = "ben-secret"
    const val CARA = "cara@example.com"
    const val CARA_PASSWORD = "cara-secret"

    private const val SIGN_IN_OPTION = 18

    val presenter: BasePresenter get() = BasePresenter.getInstance()

    /** Starts the app up to its home screen, the backend serving these [settings] (dotted paths) besides its own. */
    fun startApp(host: AppHost, vararg settings: Pair<String, Any>): MainActivity {
        settings.forEach { (path, value) -> BackendData.setSetting(path, JsonParser.parseString(value.toString())) }
        host.launch()
        return host.waitFor()
    }

    /** Runs the app until the activity in front is a [T]. */
    inline fun <reified T : Activity> AppHost.waitFor(timeoutMs: Long = 20000): T = waitFor(T::class.java, timeoutMs)

    /** Signs in through the side menu's "Sign in" option and the login screen, choosing the first profile. */
    fun login(host: AppHost, main: MainActivity, email: String, password: String): MainActivity {
        main.clickOnMenu(SIGN_IN_OPTION)
        val login = host.waitFor<LoginActivity>()
        login.findViewById<EditText>(R.id.username_tiet).setText(email)
        login.findViewById<EditText>(R.id.password_tiet).setText(password)
        val button = login.findViewById<View>(R.id.login_bt)
        assertTrue(host.waitUntil { button.isEnabled })
        button.performClick()
        assertTrue(host.waitUntil { host.current() !is LoginActivity })
        val select = host.current()
        if (select is SelectProfileActivity) {
            val profiles = select.findViewById<RecyclerView>(R.id.profiles_rv)
            assertTrue(host.waitUntil { layout(profiles); profiles.findViewHolderForAdapterPosition(0) != null })
            profiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        return host.waitFor()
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

    /** Starts the app to its home screen and opens the login screen from the side menu's sign-in option. */
    fun openLogin(host: AppHost): LoginActivity {
        val main = host.launch() as MainActivity
        main.clickOnMenu(SIGN_IN_OPTION)
        return host.settle() as LoginActivity
    }

    /** Types the credentials into the login form and taps its button. */
    fun submitLogin(host: AppHost, email: String, password: String): Activity {
        host.type("username_tiet", email)
        host.type("password_tiet", password)
        return host.click("login_bt")
    }

    /** Taps the row at [position] of the list, laid out as on a phone. */
    fun clickRow(host: AppHost, list: RecyclerView, position: Int, viewId: Int = View.NO_ID): Activity {
        assertTrue(waitFor(host) { list.scrollToPosition(position); layout(list); list.findViewHolderForAdapterPosition(position) != null })
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == View.NO_ID) item else item.findViewById(viewId)).performClick()
        return host.settle()
    }

    /** Signs Anna in from the side menu and returns her profile choice. */
    fun signInAnna(host: AppHost): Activity {
        openLogin(host)
        return submitLogin(host, ANNA, ANNA_PASSWORD)
    }

    /** Lets the app work until the condition holds. */
    fun waitFor(host: AppHost, condition: () -> Boolean): Boolean {
        repeat(10) { if (condition()) return true; host.settle() }
        return condition()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The top window holding a view of this id (a popup or dialog the app shows over its screen). */
    fun window(id: Int): View? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().lastOrNull { it.findViewById<View>(id) != null }
    }
}
