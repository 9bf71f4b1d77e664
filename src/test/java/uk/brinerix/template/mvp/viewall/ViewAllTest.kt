package uk.brinerix.template.mvp.viewall

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import uk.brinerix.template.mvp.listing.ContentTestSupport
import uk.brinerix.template.mvp.listing.ContentTestSupport.MOVIES_PLAYLIST
import uk.brinerix.template.mvp.listing.ContentTestSupport.findFragment
import uk.brinerix.template.mvp.listing.ListingFragment
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/** "View all" at the end of a home row: the row's whole playlist on a screen of its own. */
@RunWith(DeviceRunner::class)
class ViewAllTest {

    @After
    fun tearDown() = ContentTestSupport.stop()

    @Test
    fun viewAllShowsTheWholePlaylist() {
        val main = ContentTestSupport.startApp()
        var home: ListingFragment? = null
        assertTrue(ContentTestSupport.waitUntil {
            home = main.findFragment()
            ContentTestSupport.descendants(home?.view).any { it is GridCarousel }
        })
        val movies = ContentTestSupport.widget(home!!.requireView(), MOVIES_PLAYLIST)!!
        // The row shows the first page (three of the four movies) and, after them, the view-all cell.
        assertEquals(3, movies.items.size)

        ContentTestSupport.clickCell(ContentTestSupport.itemsList(movies), 3)

        // The playlist's reference is asked for first; the screen it names opens on its own.
        val viewAll = ContentTestSupport.nextActivity()
        assertTrue(viewAll.toString(), viewAll is ViewAllActivity)
        viewAll as ViewAllActivity
        var shown: List<String> = emptyList()
        assertTrue("view all showed $shown", ContentTestSupport.waitUntil {
            shown = ContentTestSupport.names(ContentTestSupport.widget(viewAll.findFragment<ListingFragment>()?.view, MOVIES_PLAYLIST))
            shown.size == 4
        })
        assertEquals(listOf("Ocean Deep", "Mountain Run", "City Lights", "Desert Song"), shown)
        // One cell for each of them, and no view-all cell.
        val grid = ContentTestSupport.widget(viewAll.findFragment<ListingFragment>()?.view, MOVIES_PLAYLIST)!!
        assertEquals(4, ContentTestSupport.itemsList(grid).adapter?.itemCount)
    }
}
