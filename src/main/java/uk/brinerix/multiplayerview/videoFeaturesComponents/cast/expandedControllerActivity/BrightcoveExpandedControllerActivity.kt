/*
 * Brightcove's default expanded cast controller screen, run with the app's language settings. The
 * base context is wrapped before it is attached, and the language configuration is applied before
 * the parent onCreate runs.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast.expandedControllerActivity

import android.content.Context
import android.os.Bundle
import com.brightcove.cast.DefaultExpandedControllerActivity
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

class BrightcoveExpandedControllerActivity : DefaultExpandedControllerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        MultiPlayerViewSettings.setAppLanguageConfiguration(this)
        super.onCreate(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiPlayerViewSettings.contextWrapperBuilder(newBase))
    }
}
