/*
 * Hosts one ViewAllSeasonsFragment, chosen by a view type passed in the launching intent, and sets
 * the orientation by device class and the menu background. The fragment container starts invisible
 * and is revealed the first time loading ends, so content appears only after the first load
 * finishes. Account changes are forwarded to the held fragment, which reloads its current season.
 * The companion builds the launching intent with the view type's value and starts it.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityViewAllSeasonsBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.utils.AppUtils

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class ViewAllSeasonsActivity : Hilt_ViewAllSeasonsActivity(), BaseView {

    private var binding: ActivityViewAllSeasonsBinding? = null
    private var currentFragment: ViewAllSeasonsFragment? = null

    private val fragmentContainerInvisible: Boolean
        get() = binding?.fragmentContainer?.visibility == View.INVISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set orientation
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        //Get intent data
        val bundle: Bundle? = intent?.extras
        // Without extras there is no view type to read, so the activity closes before inflating
        // anything.
        if (bundle == null) {
            finish()
            return
        }

        // getViewType can yield null for a missing or unknown string, and that null is passed on
        // to newInstance unchanged.
        val appContentType: ViewAllSeasonsFragment.ViewType? = ViewAllSeasonsFragment.ViewType.getViewType(bundle.getString(VIEW_TYPE_ARG))

        //Init UI
        val binding = ActivityViewAllSeasonsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding
        setupActionBar(binding.toolbar)
        title = loadStringOrEmpty(R.string.asset_type_series)

        //Init download view
        setFragmentContainerInvisible(true)
        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)

        //Add fragment
        val fragment: ViewAllSeasonsFragment = ViewAllSeasonsFragment.newInstance(appContentType)
        this.currentFragment = fragment
        // replace swaps out any fragment already in the container, so recreating the activity does
        // not stack a second copy.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
                .commit()

        //Set background image
        AppUtils.setBackground(binding.root, binding.backgroundLayout.backgroundIv, BasePresenter.getInstance(), App.currentMenuOption)
    }

    override fun displayLoading(isLoading: Boolean) {
        // Only the first end of loading reveals the container: displayLoading(true) shows the
        // overlay and keeps the container hidden, and displayLoading(false) hides the overlay and
        // shows the container. Later calls only toggle the overlay.
        if (!isLoading && this.fragmentContainerInvisible) {
            setFragmentContainerInvisible(false)
        }
        binding?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        Toast.makeText(this, error?.description, Toast.LENGTH_SHORT).show()
    }

    private fun setFragmentContainerInvisible(value: Boolean) {
        binding?.fragmentContainer?.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        super.onAccountChanged(account)

        //Refresh the current season
        currentFragment?.refreshCurrentSeason()
    }

    companion object {
        const val VIEW_TYPE_ARG = "VIEW_TYPE_ARG"

        /**
         * Shortcut that opens the screen with the DETAILS_I view type.
         */
        fun startActivityFromDetailsI(context: Context?) {
            startActivity(context, ViewAllSeasonsFragment.ViewType.DETAILS_I)
        }

        /**
         * Open ViewAllSeasonsActivity with the given view type
         *
         * @param context   the context
         * @param viewType  the type of the seasons view
         */
        fun startActivity(context: Context?, viewType: ViewAllSeasonsFragment.ViewType) {
            val intent = Intent(context ?: return, ViewAllSeasonsActivity::class.java)
            // onCreate reads this value back through getViewType.
            intent.putExtra(VIEW_TYPE_ARG, viewType.value)
            // When context is null no intent is built and nothing is started.
            context?.let {
                context.startActivity(intent)
            }
        }
    }
}
