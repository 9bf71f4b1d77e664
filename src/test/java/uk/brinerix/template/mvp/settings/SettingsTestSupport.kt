package uk.brinerix.template.mvp.settings

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SettingsAdapter
import stubs.host.AppHost
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor

/**
 * The settings jobs as a user reaches them: the app from its start (AppHost), the side menu's
 * Settings option, and the rows of the settings and My Account lists clicked by their titles.
 */
object SettingsTestSupport {
    const val SETTINGS_OPTION = 17
    const val ANNA = "anna@example.com"
    const val ANNA_PASSWORD = "anna-secret"
    const val ANNA_PIN = "1234"

    /** Opens Settings from the side menu and waits for its list. */
    fun openSettings(host: AppHost, main: MainActivity): RecyclerView {
        main.clickOnMenu(SETTINGS_OPTION)
        var list: RecyclerView? = null
        assertTrue("settings list", host.waitUntil {
            list = main.supportFragmentManager.findFragmentById(R.id.container)?.view?.findViewById(R.id.settings_rv)
            (list?.adapter?.itemCount ?: 0) > 0
        })
        return list!!
    }

    /** The titles of the list's rows. */
    fun titles(list: RecyclerView): List<String> =
        (list.adapter as SettingsAdapter).getItems().map { it?.title.orEmpty() }

    /** Clicks the row with the title, as a tap on it does. */
    fun clickRow(host: AppHost, list: RecyclerView, title: String) {
        val position = titles(list).indexOf(title)
        assertTrue("no row $title in ${titles(list)}", position >= 0)
        clickItem(host, list, position)
    }

    /** Clicks the row at the position of a list (or the row's view [child]), once the list has laid it out. */
    fun clickItem(host: AppHost, list: RecyclerView, position: Int, child: Int = View.NO_ID) {
        assertTrue("row $position of ${list.adapter?.itemCount}", host.waitUntil {
            list.scrollToPosition(position)
            AccountTestSupport.layout(list)
            list.findViewHolderForAdapterPosition(position) != null
        })
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == View.NO_ID) row else row.findViewById(child)).performClick()
    }

    /** Opens the row of the settings list and waits for the screen it starts. */
    inline fun <reified T : Activity> open(host: AppHost, list: RecyclerView, title: String): T {
        clickRow(host, list, title)
        return host.waitFor()
    }
}
