/*
 * Shows the live TV player full screen: a caller starts it through startActivity with menu
 * options, which travel as a Parceler-wrapped intent extra and are unwrapped in onCreate to build
 * the fragment placed in the container. Of the activity callbacks, only setIsLoading acts,
 * toggling the loading view; the rest have empty bodies.
 */
package uk.brinerix.template.mvp.livetv

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class LiveTvFullScreenActivity : Hilt_LiveTvFullScreenActivity(), ActivityCallbacks {

    companion object {
        private const val MENU_OPTIONS_KEY = "MENU_OPTIONS"

        /**
         * Use this entry point rather than a bare intent, since onCreate reads the options only
         * under MENU_OPTIONS_KEY.
         */
        fun startActivity(callerActivity: AppCompatActivity, menuOption: Options?) {
            callerActivity.startActivity(
                Intent(
                    callerActivity,
                    LiveTvFullScreenActivity::class.java
                ).apply {
                    putExtra(MENU_OPTIONS_KEY, Parcels.wrap(menuOption))
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_tv_full_screen)
        val menuOptions: Options = Parcels.unwrap(intent.getParcelableExtra(MENU_OPTIONS_KEY))
        // Runs on every creation, including recreation after a configuration change, so the
        // container's fragment is replaced each time.
        supportFragmentManager.beginTransaction().replace(
            R.id.container_framelayout,
            LiveTvFullScreenFragment.newInstance(menuOptions)
        ).commit()

    }

    override fun clickOnMenu(menuId: Int) {}

    /**
     * The show loading indicator method
     * @param isLoading: to show loading indicator or not
     */
    override fun setIsLoading(isLoading: Boolean) {
        // The safe call means a layout without loading_container simply ignores the request.
        findViewById<View>(R.id.loading_container)?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun backToHome() {}

    override fun clearBackStack() {}

    override fun handleLogout() {}

    override fun onSearchClicked() {}

    override fun onContentReady() {
    }

    override fun hideKeyboard() {}

    override fun hideScreenTitle(hide: Boolean) {}

    override fun setToolbarTitle(
        title: String?,
        imageUrl: String?,
        showLogoNavigation: Boolean,
        showTitleOnScreen: Boolean,
        contentDescription: String?
    ) {
    }

    override fun selectMenu(menuId: Int) {}

    override fun onLoadingError(error: Error?) {
    }
}
