/*
 * Hosts the My Stuff screen. On creation it fixes the orientation by device type, inflates its
 * bound layout, builds accessibility IDs for the current menu option and sets up the toolbar with
 * them. Each resume sets the title again through the injected presenter. The companion constants
 * name the kinds of My Stuff content.
 */
package uk.brinerix.template.mvp.mystuff

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityMyStuffBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.LocalConfigUtils

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class MyStuffActivity : Hilt_MyStuffActivity() {

    companion object {
        const val MY_STUFF_TYPE_FAVOURITES = "favourites"
        const val MY_STUFF_TYPE_PURCHASED = "purchased"
        const val MY_STUFF_TYPE_RENTED = "rented"
        const val MY_STUFF_TYPE_BOOKMARKS = "bookmarks"
        const val MY_STUFF_TYPE_DOWNLOADS = "downloads"
    }

    private lateinit var binding: ActivityMyStuffBinding
    @Inject
    lateinit var presenter: BasePresenter
    @Inject
    lateinit var accessibilityIDsFactory : MyStuffAccessibilityIDs.Factory
    var accessibilityIDs : MyStuffAccessibilityIDs? = null
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sensor variants still allow either landscape or either portrait way up.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // The up arrow becomes a close icon when the local config asks for it; if supportActionBar
        // is null here, the call is skipped.
        if (LocalConfigUtils.useXAsBack())
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_stuff)
        // This must run before the toolbar setup below, which reads titlePage from these IDs.
        accessibilityIDs = accessibilityIDsFactory.create(App.currentMenuOption)
        // set up toolbar
        setupActionBar(binding.toolbar)
        setToolbarContentDescription(binding.toolbar, accessibilityIDs?.titlePage, false)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once in onCreate, so the title is applied again each
        // time the activity returns.
        title = presenter.loadString(getString(R.string.my_stuff_key))
    }
}
