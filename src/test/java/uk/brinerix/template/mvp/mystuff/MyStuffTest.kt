package uk.brinerix.template.mvp.mystuff

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.host.DeviceRunner
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.videoFeatures.downloads.DownloadsFragment
import uk.brinerix.template.widgets.widgets.views.blocks.TabLayoutBlock
import stubs.host.AppHost
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor
import org.junit.Before
import stubs.backend.BackendData

/**
 * My Stuff from the side menu, signed in as a viewer with something on every list: each tab shows
 * that list, and a favourite removed on the asset's details page is gone when the tab shows again.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class MyStuffTest {

    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost(null)
    }

    @After
    fun tearDown() {
        host.close()
        BackendData.reset()
    }

    private fun myStuff(main: MainActivity): MyStuffFragment {
        main.clickOnMenu(MY_STUFF_OPTION)
        assertTrue(host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is MyStuffFragment })
        return main.supportFragmentManager.findFragmentById(R.id.container) as MyStuffFragment
    }

    private fun category(myStuff: MyStuffFragment) =
        myStuff.childFragmentManager.findFragmentById(R.id.container) as? MyStuffCategoryFragment<*>

    /** The ids of the assets the tab's widgets hold, once the tab has loaded. */
    private fun shownIds(myStuff: MyStuffFragment, tab: Int, expected: Set<Int>): Set<Int> {
        myStuff.requireView().findViewById<RadioButton>(tab).performClick()
        var ids = emptySet<Int>()
        host.waitUntil {
            val block = category(myStuff)?.view?.findViewById<TabLayoutBlock>(R.id.tab_block_layout)
            ids = block?.items.orEmpty().flatMap { it.playlist?.contents.orEmpty() }.map { it.id }.toSet()
            ids == expected
        }
        return ids
    }

    @Test
    fun everyListShowsTheViewersItemsAndARemovedFavouriteLeaves() {
        val main = AccountTestSupport.login(host, AccountTestSupport.startApp(host,
            "user_configurations.enabled_features.downloads" to 1,
            "user_configurations.enabled_features.purchases" to 1,
            "feature_flags.my_stuff_purchases" to 1
        ), "anna@example.com", "anna-secret")
        val myStuff = myStuff(main)

        assertEquals(setOf(OCEAN_DEEP, HARBOUR_TALES), shownIds(myStuff, R.id.favourite_rb, setOf(OCEAN_DEEP, HARBOUR_TALES)))
        assertEquals(setOf(CITY_LIGHTS), shownIds(myStuff, R.id.bookmark_rb, setOf(CITY_LIGHTS)))
        assertEquals(setOf(MOUNTAIN_RUN), shownIds(myStuff, R.id.rented_rb, setOf(MOUNTAIN_RUN)))
        assertEquals(setOf(DESERT_SONG), shownIds(myStuff, R.id.purchases_rb, setOf(DESERT_SONG)))

        // Nothing downloaded yet: the downloads tab says so.
        myStuff.requireView().findViewById<RadioButton>(R.id.downloads).performClick()
        assertTrue(host.waitUntil {
            (myStuff.childFragmentManager.findFragmentById(R.id.container) as? DownloadsFragment)
                ?.view?.findViewById<View>(R.id.no_content_tv)?.visibility == View.VISIBLE
        })

        // A favourite opened from the list and removed on its page is gone when My Stuff shows again.
        shownIds(myStuff, R.id.favourite_rb, setOf(OCEAN_DEEP, HARBOUR_TALES))
        AppUtils.dealWithItemClick(category(myStuff), clickedObject = Contents().apply { setId(OCEAN_DEEP); setType("movies") })
        val details = host.waitFor<DetailsActivity>()
        // The icon buttons come with the details template, once the asset has loaded.
        val favourite = {
            (details.findViewById<RecyclerView>(R.id.fabs_recycler_view)?.adapter as? FabButtonsAdapter)
                ?.playlistContent.orEmpty().indexOfFirst { it?.action == "favorite" }
        }
        assertTrue(host.waitUntil { details.isFavourite && favourite() >= 0 })
        val icons = details.findViewById<RecyclerView>(R.id.fabs_recycler_view)
        AccountTestSupport.layout(icons)
        icons.findViewHolderForAdapterPosition(favourite())!!.itemView.performClick()
        // The page shows the change at once; the backend has it once the request answered.
        assertTrue(host.waitUntil { !details.isFavourite && details.presenter?.isFavouriteProcessing == false })
        details.onBackPressed()
        host.waitFor<MainActivity>()
        assertEquals(setOf(HARBOUR_TALES), shownIds(myStuff, R.id.favourite_rb, setOf(HARBOUR_TALES)))
    }

    private companion object {
        const val MY_STUFF_OPTION = 16
        const val OCEAN_DEEP = 501
        const val MOUNTAIN_RUN = 502
        const val CITY_LIGHTS = 503
        const val DESERT_SONG = 504
        const val HARBOUR_TALES = 201
    }
}
