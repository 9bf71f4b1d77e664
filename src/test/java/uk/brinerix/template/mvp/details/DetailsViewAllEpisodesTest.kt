package uk.brinerix.template.mvp.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendData
import stubs.host.DeviceRunner
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesDetailsAdapterA
import uk.brinerix.template.mvp.details.DetailsTestSupport.PAID_SERIES
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport

/** The details screen of a series (template A) shows a few episodes; its view all lists the whole season. */
@RunWith(DeviceRunner::class)
class DetailsViewAllEpisodesTest {

    @After
    fun tearDown() {
        LiveTestSupport.stop()
        BackendData.reset()
    }

    @Test
    fun viewAllListsEveryEpisodeOfTheSeason() {
        // The shipped data gives Night Shift the details template I.
        BackendData.setAssetValue(PAID_SERIES, "details_layout", "details_page_A")
        val main = DetailsTestSupport.startSignedIn()
        // Night Shift: one season of five episodes.
        val (_, fragment) = DetailsTestSupport.openDetails(main, PAID_SERIES, "series")
        val root = fragment.view!!
        val episodes = root.findViewById<RecyclerView>(R.id.episodes_rv)
        val names = { (episodes.adapter as? EpisodesDetailsAdapterA)?.playlistContent?.map { it.name } }
        assertTrue(LiveTestSupport.waitUntil { names()?.size == 3 })
        val viewAll = root.findViewById<View>(R.id.view_all_episodes_bt)
        assertEquals(View.VISIBLE, viewAll.visibility)

        viewAll.performClick()
        assertTrue(LiveTestSupport.waitUntil { names()?.size == 5 })
        assertEquals(listOf("Admission", "Code Blue", "Triage", "Blackout", "Morning"), names())
        assertEquals(View.GONE, viewAll.visibility)
    }
}
