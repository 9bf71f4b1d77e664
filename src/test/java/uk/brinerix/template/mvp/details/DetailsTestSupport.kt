package uk.brinerix.template.mvp.details

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.details.viewAllEpisodes.ViewAllEpisodesActivity
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport.findFragment
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.utils.AppUtils

/**
 * The details jobs as a user reaches them: the app started from its launcher (LiveTestSupport), a
 * sign-in on the login screen, and an item of the home screen opened through the app's item router.
 */
object DetailsTestSupport {

    /** Backend accounts: Ben (one profile, expired subscription, PIN 0000). */
    const val BEN = "ben@example.com"
    const val BEN_PASSWORD = "ben-secret"
    const val BEN_PIN = "0000"

    /** Backend assets. */
    const val FREE_MOVIE = 501
    const val PAID_MOVIE = 502
    const val MOVIE_RATED_PG = 503
    const val SERIES = 201
    const val SEASON_2 = 212
    const val PAID_SERIES = 202

    /** Starts the app and signs in on the login screen, as the side menu's sign-in does. */
    fun startSignedIn(email: String = BEN, password: String = BEN_PASSWORD): MainActivity {
        // Activities get display-bound contexts, as on a device (the season rows measure the display).
        System.setProperty("robolectric.createActivityContexts", "true")
        val main = LiveTestSupport.startApp()
        val login = LiveTestSupport.launch(Intent(main, LoginActivity::class.java))
        login.findViewById<EditText>(R.id.username_tiet).setText(email)
        login.findViewById<EditText>(R.id.password_tiet).setText(password)
        login.findViewById<View>(R.id.login_bt).performClick()
        // Ben's one device slot is taken by his TV: the app lists his devices, he signs the TV out,
        // and the login screen signs him in with the freed slot (the list hands its result back).
        val next = LiveTestSupport.nextActivity()
        if (next is DeviceListActivity) {
            val devices = next.findViewById<RecyclerView>(R.id.devices_rv)
            assertTrue(LiveTestSupport.waitUntil { (devices.adapter?.itemCount ?: 0) > 0 })
            devices.measure(0, 0)
            devices.layout(0, 0, 1080, 1200)
            devices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_image_view).performClick()
        }
        assertTrue(LiveTestSupport.waitUntil { BasePresenter.getInstance().isUserLoggedInWithRegularAccount() })
        // A profile choice or the home screen may follow the sign-in; they are followed until the
        // app rests.
        while (LiveTestSupport.nextActivity() != null) Unit
        return main
    }

    /** Opens the asset as a click on it in a list does, and waits for its details template. */
    fun openDetails(main: MainActivity, id: Int, type: String): Pair<DetailsActivity, DetailsBaseFragment<*>> {
        AppUtils.dealWithItemClick(activity = main, clickedObject = Contents().apply { setId(id); setType(type) })
        val details = LiveTestSupport.nextActivity() as DetailsActivity
        assertTrue(LiveTestSupport.waitUntil {
            details.findFragment<DetailsBaseFragment<*>>() != null && details.assetResponse?.dataAsset?.id == id
        })
        return details to details.findFragment<DetailsBaseFragment<*>>()!!
    }

    /** The actions of the full-width and icon buttons of the details screen. */
    fun actions(details: DetailsActivity): List<String?> {
        val full = details.findViewById<RecyclerView>(R.id.full_buttons_recycler_view)?.adapter as? ConditionalButtonsAdapter
        val fabs = details.findViewById<RecyclerView>(R.id.fabs_recycler_view)?.adapter as? FabButtonsAdapter
        return full?.playlistContent.orEmpty().map { it.action } + fabs?.playlistContent.orEmpty().map { it.action }
    }

    /** Taps the button of the action, as a user does. */
    fun click(details: DetailsActivity, action: String) {
        // The buttons show once the details' answers are in, as the user sees them.
        LiveTestSupport.waitUntil { action in actions(details) }
        for (id in intArrayOf(R.id.full_buttons_recycler_view, R.id.fabs_recycler_view)) {
            val list = details.findViewById<RecyclerView>(id) ?: continue
            val adapter = list.adapter
            val position = when (adapter) {
                is ConditionalButtonsAdapter -> adapter.playlistContent.indexOfFirst { it.action == action }
                is FabButtonsAdapter -> adapter.playlistContent.indexOfFirst { it.action == action }
                else -> -1
            }
            if (position >= 0) {
                list.scrollToPosition(position)
                layOut(list)
                list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
                return
            }
        }
        throw AssertionError("no $action button in ${actions(details)}")
    }

    /** Lays a list out at a phone's width and its whole height, so its rows are bound. */
    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /** The episode list of the episodes screen, the next activity the app starts. */
    fun episodesScreenList(): RecyclerView {
        val screen = LiveTestSupport.nextActivity()
        assertTrue(screen.toString(), screen is ViewAllEpisodesActivity)
        return screen!!.findViewById(R.id.episodes_rv)
    }
}
