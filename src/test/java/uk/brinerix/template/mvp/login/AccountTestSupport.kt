package uk.brinerix.template.mvp.login

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import stubs.host.AppHost
import uk.brinerix.template.MainActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.mystuff.AppDriver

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
        assertTrue(waitFor(host) { list.scrollToPosition(position); AppDriver.layout(list); list.findViewHolderForAdapterPosition(position) != null })
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == View.NO_ID) item else item.findViewById(viewId)).performClick()
        return host.settle()
    }

    /** Hands the result of a screen started for a result back to the screen that started it, as the system does. */
    fun returnResult(host: AppHost, caller: Activity, finished: Activity): Activity {
        assertTrue(waitFor(host) { finished.isFinishing })
        val requests = org.robolectric.Shadows.shadowOf(caller)
        requests.receiveResult(finished.intent, org.robolectric.Shadows.shadowOf(finished).resultCode, org.robolectric.Shadows.shadowOf(finished).resultIntent)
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
