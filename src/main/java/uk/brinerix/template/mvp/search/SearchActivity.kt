/*
 * Hosts the search screen. On creation it fixes the orientation by device type, inflates the
 * data-bound layout and reads an optional parcelled search option from the intent. It then places
 * either the advanced or the standard search fragment, chosen by the presenter's app settings. The
 * binding field is set in onCreate, and the later callbacks reach views through it with safe
 * calls. The ActivityCallbacks methods let the hosted fragment drive the toolbar title, the
 * loading overlay, the keyboard and the screen title, while the menu, content, error, logout and
 * navigation callbacks do nothing here.
 */
package uk.brinerix.template.mvp.search

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.ActivitySearchBinding
import uk.brinerix.template.extensions.setGone
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SearchSettings
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class SearchActivity : Hilt_SearchActivity(), ActivityCallbacks {
    /**
     * Supplies the app settings that pick the fragment type, and is passed to
     * AppUtils.setBackground.
     */
    @Inject
    lateinit var presenter: BasePresenter

    /**
     * Handed unchanged to whichever search fragment is created.
     */
    @Inject
    lateinit var accessibilityIDs: SearchAccessibilityIDs

    private var binding: ActivitySearchBinding? = null

    /**
     * Stays an empty Options unless the intent carries ARG_SEARCH_MENU_OPTION.
     */
    private var searchOption = Options()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets are held in landscape and phones in portrait, with the sensor still choosing
        // between the two rotations of that orientation.
        requestedOrientation = if (App.isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        // Needs the toolbar from the inflated binding, so it must come after setContentView.
        setupActionBar(binding!!.toolbar)

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        val extras = intent.extras
        // The key is checked first, so a launch without the extra keeps the default Options
        // instead of unwrapping a missing value.
        if (extras != null && extras.containsKey("ARG_SEARCH_MENU_OPTION")) {
            searchOption = Parcels.unwrap(extras.getParcelable("ARG_SEARCH_MENU_OPTION"))
        }

        // Using the new advanced or legacy search component accordingly to the configuration key
        val appSettings = presenter.appSettings
        // Null appSettings, null search settings or any searchType other than ADVANCED all fall
        // back to SearchFragment.
        val searchFragment =
            if (appSettings?.search?.searchType == SearchSettings.SearchType.ADVANCED) {
                AdvancedSearchFragment.newInstance(searchOption, accessibilityIDs)
            } else {
                SearchFragment.newInstance(searchOption, accessibilityIDs)
            }
        // On recreation the fragment restored into search_layout is kept; a fresh one built from
        // searchOption is placed there only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.search_layout, searchFragment).commit()
        }

        // The background follows App.currentMenuOption, not the searchOption read from the intent.
        AppUtils.setBackground(binding!!.searchRl, binding!!.backgroundLayout.backgroundIv, presenter, App.currentMenuOption)

    }

    override fun setToolbarTitle(title: String?, imageUrl: String?, showLogoNavigation: Boolean, showTitleOnScreen: Boolean, contentDescription: String?) {
        // In logo mode the activity title is cleared and the image is shown. titleTv gets the text
        // only when showTitleOnScreen is true, and otherwise keeps its previous state.
        if (showLogoNavigation) {
            setTitle(null)
            ImageUtils.setImage(binding?.imageToolbar, imageUrl)

            if (showTitleOnScreen) {
                binding?.titleTv?.setVisible(true)
                binding?.titleTv?.text = title
            }
        } else {
            // In text mode both custom title views are hidden and the title goes through the
            // standard activity title instead.
            binding?.titleTv?.setGone(true)
            binding?.imageToolbar?.setGone(true)
            setTitle(title)
        }

        // Runs in both modes, so the toolbar's content description is always updated.
        setToolbarContentDescription(binding?.toolbar, contentDescription, false)
    }

    override fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.loadingContainer?.setVisible(true)
        } else {
            binding?.loadingContainer?.setGone(true)
        }

    }

    /**
     * Has the same effect as setIsLoading, but is a public method outside the callbacks interface.
     */
    fun changeLoadingContainerVisibility(makeVisible: Boolean) {
        if (makeVisible) {
            binding?.loadingContainer?.setVisible(true)
        } else {
            binding?.loadingContainer?.setGone(true)
        }
    }

    override fun hideKeyboard() {
        //Hide the keyboard
        val view = currentFocus
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun clickOnMenu(menuId: Int) {
        // Don't have a menu in search
    }

    override fun selectMenu(menuId: Int) {
    // Don't have a menu in search
    }

    override fun onSearchClicked() {
        // Not needed in search
    }

    override fun onContentReady() {
        // Not needed in search
    }

    override fun onLoadingError(error: Error?) {
        // Not needed in search
    }

    /**
     * Passes hide straight through to setGone on the title view.
     */
    override fun hideScreenTitle(hide: Boolean) {
        binding?.titleTv?.setGone(hide)
    }

    override fun handleLogout() {
        // Not needed in search
    }

    override fun backToHome() {
        // Not needed in search
    }

    override fun clearBackStack() {
        // Not needed in search
    }
}
