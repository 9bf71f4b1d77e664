/*
 * Checks that on details template G, a paid series' download action opens its episode list in
 * download mode. BackendData settings and asset values are set before startSignedIn, so the app
 * reads them on its first load. The After step stops LiveTestSupport and resets BackendData for
 * later tests.
 */
package uk.brinerix.template.mvp.details

import android.view.View
import com.google.gson.JsonPrimitive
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
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsG
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport

/** A series on the details template G: its download button opens the episodes screen to download them. */
@RunWith(DeviceRunner::class)
class DetailsDownloadEpisodesTest {

    @After
    fun tearDown() {
        LiveTestSupport.stop()
        BackendData.reset()
    }

    @Test
    fun downloadOpensTheEpisodesScreenInDownloadMode() {
        BackendData.setSetting("user_configurations.enabled_features.downloads", JsonPrimitive(1))
        // This asset value selects the layout; the fragment check further down confirms it was
        // template G.
        BackendData.setAssetValue(PAID_SERIES, "details_layout", "details_page_G")
        // Night Shift and its five episodes may be kept offline.
        for (asset in listOf(PAID_SERIES) + (2211..2215)) BackendData.setAssetValue(asset, "downloads", "1")
        // Anna's monthly plan entitles her to the paid series.
        val main = DetailsTestSupport.startSignedIn("anna@example.com", "anna-secret")
        // openDetails returns the details screen together with the template fragment it shows.
        val (details, fragment) = DetailsTestSupport.openDetails(main, PAID_SERIES, "series")
        assertTrue(fragment.toString(), fragment is TemplateDetailsG)
        // The download action appears only once the asset's data has loaded, so the test waits for
        // it.
        assertTrue(LiveTestSupport.waitUntil { DetailsTestSupport.actions(details).contains("download") })

        DetailsTestSupport.click(details, "download")
        val episodes = DetailsTestSupport.episodesScreenList()
        // A lambda, run again on every wait turn: it lays out the list and then collects the rows
        // bound at each position. Positions that are not bound give null and are dropped, so a
        // count of five means all five are bound.
        val rows = {
            DetailsTestSupport.layOut(episodes)
            (0 until (episodes.adapter?.itemCount ?: 0)).mapNotNull { episodes.findViewHolderForAdapterPosition(it)?.itemView }
        }
        // Five matches the episode assets 2211 to 2215 made downloadable above.
        assertTrue(LiveTestSupport.waitUntil { rows().size == 5 })
        // The order comes from the adapter's playlistContent; a null item would show here as a
        // null name.
        assertEquals(
            listOf("Admission", "Code Blue", "Triage", "Blackout", "Morning"),
            (episodes.adapter as EpisodesAdapterDetailsF).playlistContent.map { it?.name }
        )
        // Each episode row offers its download.
        assertTrue(LiveTestSupport.waitUntil {
            // all() would also be true for an empty list; the earlier wait for five rows rules
            // that case out.
            rows().all { it.findViewById<View>(R.id.download_status_layout).visibility == View.VISIBLE }
        })
    }
}
