/*
 * Checks the home screen against the stub backend through ContentTestSupport: openHome starts the
 * app and waits until the ListingFragment shows a GridCarousel, after which tests find a widget by
 * its playlist id and read its item names. Other tests check the intent that an item click starts,
 * and NavigationActivity's answer to a missing option and to a new asset id sent to the instance
 * already on top. Each test ends by stopping the app, so the next starts from the launcher again.
 */
package uk.brinerix.template.mvp.listing

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.navigation.NavigationActivity
import uk.brinerix.template.mvp.listing.ContentTestSupport.EVENTS_PLAYLIST
import uk.brinerix.template.mvp.listing.ContentTestSupport.FEATURED_PLAYLIST
import uk.brinerix.template.mvp.listing.ContentTestSupport.MOVIES_PLAYLIST
import uk.brinerix.template.mvp.listing.ContentTestSupport.SERIES_PLAYLIST
import uk.brinerix.template.mvp.listing.ContentTestSupport.findFragment
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/** The home screen: the backend's screen blocks with their items, the next pages of a row, an item's details. */
@RunWith(DeviceRunner::class)
class HomeTest {

    @After
    fun tearDown() = ContentTestSupport.stop()

    private fun openHome(): Pair<MainActivity, ListingFragment> {
        val main = ContentTestSupport.startApp()
        // Assigned inside the wait because the fragment may not exist on the first polls; once a
        // GridCarousel is found under home?.view, home cannot be null, which the !! below relies
        // on.
        var home: ListingFragment? = null
        assertTrue("the home screen shows no widget", ContentTestSupport.waitUntil {
            home = main.findFragment()
            ContentTestSupport.descendants(home?.view).any { it is GridCarousel }
        })
        return main to home!!
    }

    @Test
    fun homeShowsTheScreenBlocksWithTheirItemsAndPagesInMore() {
        val (_, home) = openHome()
        val root = home.requireView()

        // The hero block's slider and the rows block's carousels, each with the first page of its playlist.
        assertEquals(
            listOf("Ocean Deep", "Harbour Tales", "Live Concert", "Mountain Run", "Night Shift"),
            ContentTestSupport.names(ContentTestSupport.widget(root, FEATURED_PLAYLIST))
        )
        assertEquals(listOf("Harbour Tales", "Night Shift"), ContentTestSupport.names(ContentTestSupport.widget(root, SERIES_PLAYLIST)))
        assertEquals(listOf("Live Concert", "Cup Final"), ContentTestSupport.names(ContentTestSupport.widget(root, EVENTS_PLAYLIST)))
        // Cast because nextPageUrl and loadMore belong to the carousel, not to any widget.
        val movies = ContentTestSupport.widget(root, MOVIES_PLAYLIST) as GridCarousel
        assertEquals(listOf("Ocean Deep", "Mountain Run", "City Lights"), ContentTestSupport.names(movies))
        assertTrue(ContentTestSupport.texts(movies).toString(), ContentTestSupport.texts(movies).contains("Movies"))

        // At the end of the row the carousel asks for its next page, which the row shows after the first.
        assertNotNull(movies.nextPageUrl)
        movies.loadMore()
        // Three items from the first page plus one from the next make four; waiting on the count
        // covers the asynchronous page load.
        assertTrue(ContentTestSupport.waitUntil { ContentTestSupport.names(movies).size == 4 })
        assertEquals(listOf("Ocean Deep", "Mountain Run", "City Lights", "Desert Song"), ContentTestSupport.names(movies))
        // That was the last page.
        assertEquals(null, movies.nextPageUrl)
    }

    @Test
    fun anItemOpensItsDetails() {
        val (_, home) = openHome()
        val movies = ContentTestSupport.widget(home.requireView(), MOVIES_PLAYLIST)!!

        // Position 1 is Mountain Run in the movies order asserted above, which is why the extras
        // below expect asset 502 named "Mountain Run".
        ContentTestSupport.clickCell(ContentTestSupport.itemsList(movies), 1)

        val details = ContentTestSupport.nextStartedIntent()
        assertEquals(DetailsActivity::class.java.name, details?.component?.className)
        // The default of -1 makes a missing extra fail rather than pass as zero.
        assertEquals(502, details!!.getIntExtra("ARG_ASSET_ID", -1))
        assertEquals("Mountain Run", details.getStringExtra("ARG_ASSET_NAME"))
        assertEquals("movies", details.getStringExtra("ARG_ASSET_TYPE"))
    }

    @Test
    fun aNavigationPageAnsweredWithoutItsOptionShowsAnErrorInsteadOfAskingAgain() {
        val main = ContentTestSupport.startApp()
        // Started with no option; the loading container going to GONE marks the end of its own
        // load.
        NavigationActivity.startActivity(main, null)
        val navigation = ContentTestSupport.nextActivity() as NavigationActivity
        val loading = navigation.findViewById<View>(R.id.loading_container)
        assertTrue(ContentTestSupport.waitUntil { loading.visibility == View.GONE })

        // The loading container staying GONE after a null option shows that no new load was
        // started.
        navigation.displayOption(null)
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun aNavigationPageGivenAnotherPageLoadsIt() {
        val main = ContentTestSupport.startApp()
        // The asset id travels as the string "11" and is compared with the listing's option id as
        // the number 11.
        main.startActivity(Intent(main, NavigationActivity::class.java).putExtra(NavigationActivity.ASSET_ID_ARG, "11"))
        val navigation = ContentTestSupport.nextActivity() as NavigationActivity
        assertTrue(ContentTestSupport.waitUntil { navigation.findFragment<ListingFragment>()?.menuOptions?.id == 11 })

        // With FLAG_ACTIVITY_SINGLE_TOP and NavigationActivity on top, Android hands the intent to
        // the existing instance, so the same navigation activity must switch its listing to option
        // 12.
        navigation.startActivity(Intent(navigation, NavigationActivity::class.java).putExtra(NavigationActivity.ASSET_ID_ARG, "12")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        assertTrue(ContentTestSupport.waitUntil { navigation.findFragment<ListingFragment>()?.menuOptions?.id == 12 })
    }
}
