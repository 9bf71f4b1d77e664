package uk.brinerix.template.mvp.update

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.R
import uk.brinerix.template.mvp.mystuff.AppDriver

/**
 * When the served settings say this version must be updated, the start ends on the update screen,
 * whose button opens the store.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @After
    fun tearDown() = AppDriver.stop()

    @Test
    fun theStartStopsAtTheUpdateScreenWhenTheServiceAsks() {
        AppDriver.launchApp { set("app_needs_update", 1) }
        val update = AppDriver.waitFor<UpdateActivity>()

        update.findViewById<View>(R.id.go_to_store_bt).performClick()
        assertTrue(AppDriver.waitUntil { AppDriver.outside.isNotEmpty() })
        assertEquals(Intent.ACTION_VIEW, AppDriver.outside.last().action)
    }
}
