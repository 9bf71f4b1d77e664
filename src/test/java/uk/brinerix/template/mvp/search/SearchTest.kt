package uk.brinerix.template.mvp.search

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import org.robolectric.shadows.ShadowToast
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.listing.ContentTestSupport
import uk.brinerix.template.mvp.listing.ContentTestSupport.SEARCH_OPTION
import uk.brinerix.template.mvp.listing.ContentTestSupport.findFragment
import uk.brinerix.template.mvp.search.filters.SearchFilterResultsDialogFragment
import uk.brinerix.template.repositories.local.SettingsRepositoryImpl
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/** The Search menu option: text search, the query the code turns away, and advanced search with its filters. */
@RunWith(DeviceRunner::class)
class SearchTest {

    @After
    fun tearDown() = ContentTestSupport.stop()

    /** The search screen once it is up, and its search box. */
    private inline fun <reified T : BaseSearchFragment<*>> openSearch(main: MainActivity): Pair<T, SearchView> {
        main.clickOnMenu(SEARCH_OPTION)
        var search: T? = null
        assertTrue("no ${T::class.java.simpleName}", ContentTestSupport.waitUntil {
            search = main.findFragment()
            search?.view != null
        })
        return search!! to search!!.requireView().findViewById(R.id.search_view)
    }

    /** The result widgets the search screen shows, by their items' names. */
    private fun results(search: BaseSearchFragment<*>): List<List<String>> =
        ContentTestSupport.descendants(search.view?.findViewById(R.id.search_block_list))
            .filterIsInstance<BasicWidget>().filter { it.isShown }.map { ContentTestSupport.names(it) }.toList()

    @Test
    fun textSearchShowsTheMatchingAssetsAndTurnsAwayAQueryTooShort() {
        val main = ContentTestSupport.startApp()
        val (search, box) = openSearch<SearchFragment>(main)
        val minChars = main.getString(R.string.min_chars_key)

        // An empty query is not submitted at all by the search box: no search, no message.
        ShadowToast.reset()
        box.setQuery("", true)
        ContentTestSupport.waitUntil(500) { false }
        assertNull(ShadowToast.getLatestToast())
        assertEquals(emptyList<List<String>>(), results(search))

        // A query shorter than the minimum (3 characters, spaces not counted) is answered with the message only.
        box.setQuery(" oc ", true)
        assertTrue(ContentTestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(BasePresenter.instance.loadString(minChars), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<List<String>>(), results(search))

        // A real query shows the assets whose titles match it.
        box.setQuery("ocean", true)
        assertTrue(ContentTestSupport.waitUntil { results(search).isNotEmpty() })
        assertEquals(listOf(listOf("Ocean Deep")), results(search))

        // One that matches nothing says so.
        box.setQuery("zebra", true)
        val error = search.requireView().findViewById<View>(R.id.error_layout_container)
        // The message's data binding fills it on the frame after the panel shows.
        val noResults = BasePresenter.instance.loadString(main.getString(R.string.no_results_for_key))
        assertTrue(ContentTestSupport.texts(error).toString(), ContentTestSupport.waitUntil {
            error.visibility == View.VISIBLE && ContentTestSupport.texts(error).contains(noResults)
        })
    }

    @Test
    fun resultsOfTwoKindsShowTheirItemsOnScreen() {
        val main = ContentTestSupport.startApp()
        val (search, box) = openSearch<SearchFragment>(main)

        // City Lights is a movie and Night Shift a series: a tab each, whose page makes its widget in code; the first
        // tab's page shows its item on the screen (its title above it, not beside it).
        box.setQuery("ight", true)
        assertTrue(ContentTestSupport.waitUntil {
            search.requireView().findViewById<TabLayout>(R.id.contents_tab_layout)?.let { it.isShown && it.tabCount == 2 } == true
                && ContentTestSupport.descendants(search.view).filterIsInstance<BasicWidget>()
                    .filter { ContentTestSupport.names(it) == listOf("City Lights") }
                    .any { ContentTestSupport.itemsList(it).getChildAt(0)?.getGlobalVisibleRect(Rect()) == true }
        })
    }

    @Test
    fun advancedSearchFiltersByTheChosenFieldsAndAssetTypes() {
        val main = ContentTestSupport.startApp()
        // The backend's settings choose the plain search; this app's copy of them is switched to the advanced one.
        val settings = SettingsRepositoryImpl()
        settings.setSettings(settings.getSettings()!!.also { it.search!!.type = "advanced" })
        val (search, box) = openSearch<AdvancedSearchFragment>(main)

        // With no filter chosen the titles are searched, in every asset type.
        box.setQuery("ocean", true)
        assertTrue(ContentTestSupport.waitUntil { results(search).isNotEmpty() })
        assertEquals(listOf(listOf("Ocean Deep")), results(search))
        // An actor's name is in no title: no results, and the screen says so.
        box.setQuery("ines", true)
        assertTrue(ContentTestSupport.waitUntil { results(search).isEmpty() })
        assertEquals(View.VISIBLE, search.requireView().findViewById<View>(R.id.error_layout_container).visibility)

        // The filters: search the actors, among the movies only.
        search.requireView().findViewById<View>(R.id.filter_results_button).performClick()
        var dialog: SearchFilterResultsDialogFragment? = null
        assertTrue(ContentTestSupport.waitUntil {
            dialog = main.findFragment()
            dialog?.view != null
        })
        val dialogView = dialog!!.requireView()
        val fields = dialogView.findViewById<RecyclerView>(R.id.filters_recycler_view)
        val assetTypes = dialogView.findViewById<RecyclerView>(R.id.assets_filtering_recycler_view)
        // The settings' fields are title, description, actor, director; their asset types movies, series, channels, events.
        ContentTestSupport.clickCell(fields, 2)
        ContentTestSupport.clickCell(assetTypes, 0)
        dialogView.findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(ContentTestSupport.waitUntil { main.findFragment<SearchFilterResultsDialogFragment>() == null })

        // Ines Ruiz plays in Ocean Deep. While the search loads, the list shows the last results again (Ocean Deep
        // too): its own answer has come when the loading spinner is gone.
        box.setQuery("ines", true)
        val loading = main.findViewById<View>(R.id.loading_container)
        assertTrue(ContentTestSupport.waitUntil { loading.visibility == View.GONE && results(search).isNotEmpty() })
        assertEquals(listOf(listOf("Ocean Deep")), results(search))

        // Mia Holt plays in a series, which the filters leave out.
        box.setQuery("mia", true)
        assertTrue(ContentTestSupport.waitUntil { results(search).isEmpty() })
    }
}
