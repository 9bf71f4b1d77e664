/*
 * Shows one menu option page, picked by the title, asset id and slug in the start intent.
 * setupViewData(intent) copies those extras into fields, sets the title and the background, and
 * then resolves the option through localOption. If neither lookup finds it, the presenter fetches
 * it by asset id and calls back into displayOption, which feeds the same setupViewData(options).
 * Options that open another screen start that screen and finish this activity. Other options load
 * as a fragment, or show a page-not-supported message when no fragment is given. onNewIntent
 * clears currentOption before running the flow again.
 */
package uk.brinerix.template.mvp.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.ActivityNavigationBinding
import uk.brinerix.template.extensions.descriptionOrDefault
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.openBrowserWithUrl
import uk.brinerix.template.models.custom.ActionBarMenuOptions
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.externalWebPage.ExternalWebPageActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class NavigationActivity : Hilt_NavigationActivity(), NavigationView, ActivityCallbacks {
    companion object {
        /// ARGUMENTS KEY ///
        const val SLUG_ARG = "slug"
        const val ASSET_ID_ARG = "asset_id"
        const val ASSET_TITLE_ARG = "title"

        /// DEFAULT VALUES ///
        const val DEFAULT_SLUG = ""
        const val DEFAULT_ASSET_ID = ""
        const val DEFAULT_ID = -1
        const val DEFAULT_TITLE = ""

        /**
         * Writes the extras that setupViewData(intent) reads back. An id that is missing or not
         * positive becomes DEFAULT_ASSET_ID, so id 0 or -1 is sent as DEFAULT_ASSET_ID and id 12
         * is sent as "12". A null context starts nothing.
         */
        fun startActivity(context: Context?, contents: Contents?) {
            context?.let { ctx ->
                val intent = Intent(ctx, NavigationActivity::class.java)
                intent.putExtra(ASSET_TITLE_ARG, contents?.name ?: DEFAULT_TITLE)
                val assetId = contents?.id ?: DEFAULT_ID
                intent.putExtra(ASSET_ID_ARG, if (assetId > 0) assetId.toString() else DEFAULT_ASSET_ID)
                val slug = contents?.slug ?: DEFAULT_SLUG
                intent.putExtra(SLUG_ARG, slug.ifEmpty { DEFAULT_SLUG })
                ctx.startActivity(intent)
            }
        }
    }

    /// Private properties ///
    private var binding: ActivityNavigationBinding? = null
    /**
     * The option being shown. It survives setupViewData(options) calls, so passing null there
     * keeps the previous option.
     */
    private var currentOption: Options? = null
    /**
     * Built on first use with this activity as its view, so presenter results come back through
     * displayOption, displayLoading and onError.
     */
    private val presenter by lazy { NavigationPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl()) }
    private val actionBarMenuOptions by lazy { ActionBarMenuOptions.getDefaultActionBarMenuOptions() }
    /**
     * These three hold the latest extras. An extra missing from a later intent keeps the earlier
     * value.
     */
    private var title: String = ""
    private var assetId: String = ""
    private var slug: String = ""

    /**
     * Looked up by asset id first, then by the digits in the slug, e.g. "page-12" gives 12. It is
     * looked up again on each use, so a reused instance finds the option of its latest intent.
     */
    private val localOption get() =
        presenter.getOption(assetId.toIntOrNull() ?: -1)
            ?: presenter.getOption(slug.filter { it.isDigit() }.toIntOrNull() ?: -1)

    override fun onContentReady() {}
    override fun onSearchClicked() { /* Not used */ }
    override fun hideScreenTitle(isLogged: Boolean) {}
    /**
     * The error goes through onLoadingError, which hides the loading view before showing the
     * toast.
     */
    override fun onError(error: Error?) { onLoadingError(error) }
    override fun handleLogout() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are held to sensor landscape and other devices to sensor portrait.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // The binding must exist before setupViewData runs, because that method writes the
        // toolbar, background, fragment container and error views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation)

        /// ActionBar ///
        binding?.toolbar?.let { setupActionBar(it) }

        // Runs after the toolbar is set up, so the title it sets has an action bar to go to.
        setupViewData(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The option of the previous page is let go, so the new one is looked up or fetched.
        currentOption = null
        // Without the reset above, a stored option would be kept whenever the new intent's lookup
        // found nothing, and the old page would be shown again.
        setupViewData(intent)
    }

    private fun setupViewData(intent: Intent?) {
        intent?.let {
            // getStringExtra gives null for an absent extra, and the elvis then keeps the current
            // field value.
            this.title = it.getStringExtra(ASSET_TITLE_ARG) ?: this.title
            this.assetId = it.getStringExtra(ASSET_ID_ARG) ?: this.assetId
            this.slug = it.getStringExtra(SLUG_ARG) ?: this.slug
        }

        // The title comes from the intent. The logo URL and its flag come from the presenter's app
        // settings, and no logo description is passed.
        this.setToolbarTitle(this.title, presenter.getAppSettings()?.logoImage?.url, presenter.showLogoNavigation(), App.showTitleOnScreen, null)

        // Sets the general background from App.currentMenuOption first. An option that loads its
        // background outside its fragment replaces it further down.
        AppUtils.setBackground(binding?.containerContainerRl, binding?.backgroundLayout?.backgroundIv, presenter, App.currentMenuOption, true)

        // Hands over the locally found option, or null, which sends the overload below to its
        // fetch or its fallback.
        setupViewData(localOption)
    }

    /**
     * A non-null argument replaces currentOption. When both are null, the option is fetched by
     * asset id; an asset id that is not a number, such as "abc", becomes -1.
     */
    private fun setupViewData(options: Options?) {     
        options?.let {
            currentOption = options
        }

        currentOption.let { option ->
           if (option == null) {
               // The response arrives later through displayOption. A null response goes to
               // onLoadingError instead of back here, so the fetch is not repeated in a loop.
               presenter.loadMenuOption(optionId = assetId.toIntOrNull() ?: -1)
           } else if (option.isOpenActivityOption) {
                // The URL is empty when the option has no custom data. It is only used by the
                // browser and popup cases.
                val redirectUrl = option.customData?.redirectUrl ?: ""
                if (option.isSignInOption) {
                    // The sign-in and sign-up cases open OAuthEmptyActivity when presentOAuth() is
                    // true, and otherwise the login or register screen.
                    this.startActivity(if (OAuthEmptyActivity.presentOAuth()) Intent(this, OAuthEmptyActivity::class.java) else Intent(this, LoginActivity::class.java))
                } else if (option.isSignUpOption) {
                    this.startActivity(if (OAuthEmptyActivity.presentOAuth()) Intent(this, OAuthEmptyActivity::class.java) else Intent(this, RegisterActivity::class.java))
                } else if (option.isRedirectBrowserOption) {
                    openBrowserWithUrl(redirectUrl)
                } else if (option.isRedirectPopupOption) {
                    ExternalWebPageActivity.startActivity(this, option.name, redirectUrl)
                }
                // Every open-activity option finishes this page, including one that matches none
                // of the four kinds, so nothing is left behind it.
                finish()
            } else {
                // The two false flags are passed as they stand. The fragment's result decides
                // between loading a page and showing the error layout.
                val fragment = option.getFragmentToLoad(this, actionBarMenuOptions, presenter.getAppSettings(), false, false)

                if (fragment != null) {
                    // Only such options take their own background here, on top of the one set in
                    // setupViewData(intent).
                    if (option.loadBackgroundOutsideOptionsFragment()) {
                        AppUtils.setBackground(binding?.containerContainerRl, binding?.backgroundLayout?.backgroundIv, presenter, option, true)
                    }
                    /// Load into fragment ///
                    supportFragmentManager.beginTransaction().replace(binding?.fragmentContainer?.id ?: -1, fragment).commit()
                } else {
                    // No fragment exists for this option type, so the localized not-supported
                    // texts are shown in place of a page.
                    binding?.errorTitle?.text = this.loadStringOrEmpty(R.string.page_not_supported_error_title)
                    binding?.errorDescription?.text = this.loadStringOrEmpty(R.string.page_not_supported_error_message)
                    binding?.errorLayoutContainer?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun displayLoading(loading: Boolean) { setIsLoading(loading) }

    override fun setIsLoading(isLoading: Boolean) {
        binding?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Clears the loading view first, so a failed fetch does not leave the spinner up.
     */
    override fun onLoadingError(error: Error?) {
        setIsLoading(false)
        var message = error.descriptionOrDefault
        // With no connection, the no-internet text replaces the error's own description.
        if (!AppUtils.hasInternet()) { message = presenter.loadString(getString(R.string.no_internet)) }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Function called when we have a response from the server load menu option. A response without
     * an option shows the error instead of asking again.
     */
    override fun displayOption(option: Options?) {
        if (option == null) onLoadingError(null) else setupViewData(option)
    }

    override fun clearBackStack() { /* Not used */ }

    override fun backToHome() { /* Not used */ }

    override fun clickOnMenu(menuId: Int) { /* Not used */ }

    /**
     * Sets the activity title and gives the toolbar the passed content description with false as
     * the third argument.
     */
    override fun setToolbarTitle(title: String?, iconUrl: String?, isAccountIcon: Boolean, showTitleOnScreen: Boolean, logoContentDescription: String?) {
        this.setTitle(title)
        setToolbarContentDescription(
            binding?.toolbar,
            logoContentDescription,
            false
        )
    }

    override fun selectMenu(menuId: Int) { /* Not used */ }

    override fun hideKeyboard() { /* Not used */ }
}
