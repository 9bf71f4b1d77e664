package uk.brinerix.template.mvp.details

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendData
import stubs.host.DeviceRunner
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapterDetailsF
import uk.brinerix.template.mvp.details.DetailsTestSupport.PAID_SERIES
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsF
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport

/** A series on the details template F: its view all opens the episodes screen with the whole season. */
@RunWith(DeviceRunner::class)
class DetailsViewAllEpisodesScreenTest {

    @After
    fun tearDown() {
        LiveTestSupport.stop()
        BackendData.reset()
    }

    @Test
    fun viewAllOpensTheEpisodesScreenWithTheSeason() {
        BackendData.setAssetValue(PAID_SERIES, "details_layout", "details_page_F")
        // The details page holds three of the season's episodes, so view all is offered.
        BackendData.setAssetValue(PAID_SERIES, "episodes_limit", "3")
        val main = DetailsTestSupport.startSignedIn()
        // Night Shift: one season of five episodes.
        val (_, fragment) = DetailsTestSupport.openDetails(main, PAID_SERIES, "series")
        assertTrue(fragment.toString(), fragment is TemplateDetailsF)
        val viewAll = fragment.view!!.findViewById<View>(R.id.show_all_episodes_bt)
        assertTrue(LiveTestSupport.waitUntil { viewAll.visibility == View.VISIBLE })

        viewAll.performClick()
        val episodes = DetailsTestSupport.episodesScreenList()
        val names = {
            DetailsTestSupport.layOut(episodes)
            (episodes.adapter as? EpisodesAdapterDetailsF)?.playlistContent?.map { it?.name }
        }
        assertTrue(LiveTestSupport.waitUntil { names()?.size == 5 })
        assertEquals(listOf("Admission", "Code Blue", "Triage", "Blackout", "Morning"), names())
    }
}
