/*
 * Shows the account's profiles in a grid and lets the user pick, edit or add a profile, or sign
 * out. onCreate reads the launch extras, sets up the toolbar and background, and builds a
 * SelectProfilePresenter backed by CrmRepositoryImpl. Each onResume asks that presenter for
 * profiles, which come back through the SelectProfileView callbacks such as displayProfiles and
 * onError. Taps on the grid arrive through OnProfileClickedListener and go on to the presenter. A
 * successful account-info result finishes the screen, reloading configs first when the language
 * must change; onDestroy detaches the presenter.
 */
package uk.brinerix.template.mvp.profiles.selectprofile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ProfileAdapter
import uk.brinerix.template.adapters.ProfileAdapter.OnProfileClickedListener
import uk.brinerix.template.databinding.ActivitySelectProfileBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse.Profile
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.profiles.createprofile.CreateProfileActivity
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog

class SelectProfileActivity : BaseActivity(), SelectProfileView, OnProfileClickedListener, View.OnClickListener {

    private var binding: ActivitySelectProfileBinding? = null

    private var presenter: SelectProfilePresenter? = null
    /**
     * True only when launched with ARG_REQUIRE_SELECTION set to true; it hides the up arrow and
     * blocks back navigation so a profile has to be chosen.
     */
    private var requireProfileSelection = false
    /**
     * Passed to ProfileAdapter when the adapter is first built in displayProfiles.
     */
    private var fromMyAccount = false
    /**
     * Created in loadViewStyles, so it stays null until onCreate reaches styling; displayLoading
     * checks for that.
     */
    private var progressDialog: LoadingProgressDialog? = null

    // region On Created

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (App.isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Both flags are read only when the ARG_REQUIRE_SELECTION key is present, so
        // ARG_FROM_MY_ACCOUNT_TO_EDIT on its own is ignored; a missing boolean reads as false.
        intent.extras?.let {
            if (it.containsKey(ARG_REQUIRE_SELECTION)) {
                requireProfileSelection = it.getBoolean(ARG_REQUIRE_SELECTION)
                fromMyAccount = it.getBoolean(ARG_FROM_MY_ACCOUNT_TO_EDIT)
            }
        }
        // The binding must exist before the toolbar and background steps below, which reach every
        // view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_profile)

        binding?.toolbar?.let { setupActionBar(it) }
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        // The up arrow appears only when selection is optional, matching the onBackPressed rule.
        supportActionBar?.setDisplayHomeAsUpEnabled(!requireProfileSelection)

        // Built after the binding so its background and string lookups can fill the views that
        // follow.
        presenter = SelectProfilePresenter(this, CrmRepositoryImpl())
        // Set background image, check for image and if not then default back to background color
        if (presenter?.isBackgroundImage() == true) {
            // Tablets use the horizontal image URL and phones the vertical one, matching the
            // landscape or portrait lock set above.
            if (App.isTablet) {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.horizontalImage?.urlHorizontal, false)
            } else {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.verticalImage?.urlVertical, false)
            }
        } else {
            binding?.selectProfileRl?.setBackgroundColor(BasePresenter.getInstance().backgroundColor)
        }
        // Do any styling from app settings
        loadViewStyles()

        // Set up listeners
        binding?.logoutBt?.setOnClickListener(this)
        // Set background image, check for image and if not then default back to background color
        if (presenter?.isBackgroundImage() == true) {
            if (App.isTablet) {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.horizontalImage?.urlHorizontal, false)
            } else {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.verticalImage?.urlVertical, false)
            }
        } else {
            binding?.selectProfileRl?.setBackgroundColor(BasePresenter.getInstance().backgroundColor)
        }
    }

    override fun onResume() {
        super.onResume()

        // Handle branding of the activity
        title = presenter?.loadString(getString(R.string.select_profile_key))
        // If configured then use the logo image and don't display the title
        if (presenter?.showLogoNavigation() == true) {
            // Title is null because if left in the title will show on the top left of the toolbar
            title = null
            // With a logo the toolbar title stays empty and the localized title is shown in
            // titleTv instead.
            ImageUtils.setImage(binding?.imageToolbar, presenter?.appSettings?.logoImage?.url)
            binding?.titleTv?.visibility = View.VISIBLE
            binding?.titleTv?.text = presenter?.loadString(getString(R.string.select_profile_key))
        } else {
            binding?.titleTv?.visibility = View.GONE
            binding?.imageToolbar?.visibility = View.GONE
            title = presenter?.loadString(getString(R.string.select_profile_key))
        }
        // The content description comes from a fixed resource, so it does not change with the
        // localized title.
        setToolbarContentDescription(binding?.toolbar, getString(R.string.appium_select_profile_page_title), false)

        // Profiles reload on every resume, so returning from the create or edit screens shows
        // current data.
        presenter?.loadProfiles()
    }

    override fun onBackPressed() {
        // Disable back button if select profile screen was required.
        if (requireProfileSelection) {
            // When selection is required, back only repeats the select-profile prompt as a toast
            // and the screen stays open.
            Toast.makeText(this, presenter?.loadString(getString(R.string.select_profile_key)), Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After detaching, the presenter no longer has this view to report results to.
        presenter?.detach()
    }

    // endregion

    // region View setup

    private fun loadViewStyles() {
        progressDialog = LoadingProgressDialog(this)
        binding?.logoutText = presenter?.loadString(getString(R.string.sign_out_key))
        // Clearing the transformation keeps the sign-out label exactly as loaded from strings,
        // without any caps transformation the button style applies.
        binding?.logoutBt?.transformationMethod = null
        // On tablet the profile recycler view is centred through its layoutParams
        if (App.isTablet) {
            // The safe cast leaves the params null under any other parent layout type, so nothing
            // changes then.
            val layoutParams = binding?.profilesRv?.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            binding?.profilesRv?.layoutParams = layoutParams
        }
    }

    // endregion

    // region OnClickListener

    override fun onClick(view: View) {
        // Only the logout button registers this listener, so every click here means sign out.
        presenter?.logout()
    }

    // endregion

    // region SelectProfileView

    override fun displayLoading(isLoading: Boolean) {
        // Nothing happens before the dialog exists or while the activity is finishing or
        // destroyed. Otherwise it shows only when loading and not already showing; every other
        // case dismisses.
        if (!(progressDialog == null || isFinishing || isDestroyed)) when {
            isLoading && !progressDialog?.isShowing!! -> progressDialog?.show()
            else -> progressDialog?.dismiss()
        }
    }

    @Suppress("SpellCheckingInspection")
    override fun onError(error: Error?) {
        // Starts with the error's own description; offline it switches to the localized
        // no-internet text, keeping the description if the presenter is gone.
        var message = error.getDescriptionOrDefault()
        if (!AppUtils.hasInternet()) {
            message = presenter?.loadString(getString(R.string.no_internet)) ?: message
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun displayProfiles(profiles: List<Profile>) {
        // A mutable copy lets the add tile be appended without touching the caller's list.
        val items = profiles.toMutableList()
        val numOfColumns = resources.getInteger(R.integer.profile_list_num_columns)
        // Add logic to display add button
        if (items.size < (presenter?.maxProfiles ?: -1)) {
            items.add(Profile(presenter?.loadString(getString(R.string.add_profile_key)), getString(R.string.appium_select_profile_profile_name)))
        }
        // The adapter is built once and reused; later calls only replace its items.
        if (binding?.profilesRv?.adapter == null) {
            binding?.profilesRv?.adapter = ProfileAdapter(this, numOfColumns, false, fromMyAccount)
        }
        // The span count is the smaller of the item count and numOfColumns, so with 4 columns and
        // 2 items the grid uses 2 columns.
        binding?.profilesRv?.layoutManager = GridLayoutManager(this, if (items.size < numOfColumns) items.size else numOfColumns, GridLayoutManager.VERTICAL, false)
        (binding?.profilesRv?.adapter as? ProfileAdapter)?.setItems(items)
    }

    override fun onLogout() {
        // Go back to splash screen and start over
        AppUtils.restartApp(this)
    }

    override fun onAccountInfoSuccessful(isLanguageUpdateRequired: Boolean) {
        closeAllActivity(isLanguageUpdateRequired)
    }

    override fun onAccountInfoError() {
        Toast.makeText(this, presenter?.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show()
    }

    /**
     * Drives the same dialog for account-info loading, without the finishing checks in
     * displayLoading.
     */
    override fun displayLoadingAccountInfo(isLoading: Boolean) {
        if (isLoading) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    override fun onEditClicked(profile: Profile) {
        // Request code 1 ties this launch to the check in onActivityResult; the profile travels
        // Parceler-wrapped under "ARG_PROFILE".
        startActivityForResult(Intent(this, EditProfileActivity::class.java).also {
            it.putExtra("ARG_PROFILE", Parcels.wrap(profile))
        }, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with result code 2 counts. The returned profile is then handled as if it
        // had been tapped in the grid.
        if (requestCode == 1 && resultCode == 2) {
            data?.extras?.let {
                if (it.containsKey("ARG_PROFILE")) {
                    // Load returned profile and send to presenter for updating
                    val profile: Profile? = Parcels.unwrap<Profile?>(it.getParcelable<Parcelable>("ARG_PROFILE"))
                    profile?.let { onProfileSelected(it) }
                }
            }
        }
    }

    override fun onAddClicked() {
        // Started without a result; a new profile shows up through the reload in onResume.
        startActivity(Intent(this, CreateProfileActivity::class.java))
    }

    // endregion

    // region OnProfileClickedListener

    override fun onProfileSelected(profile: Profile) {
        // The screen does not change here; it reacts only to what the presenter later reports
        // back.
        profile?.let {
            // Send profile back to the presenter for update
            presenter?.updateSelectedProfile(it)
        }
    }

    // endregion

    // region Close Activity

    private fun closeAllActivity(isLanguageUpdateRequired: Boolean) {
        // Wrapping the finish step in a Runnable lets both branches end the same way. When the
        // language changes, the flag is saved first and the Runnable is handed to loadConfigs as
        // its completion step.
        val finishSettings = Runnable { onFinishSettings() }
        when {
            isLanguageUpdateRequired -> {
                SharedPreferencesUtils.setOnLanguageUpdateRequest(true)
                SplashScreenPresenter(this).loadConfigs(finishSettings)
            }
            else -> finishSettings.run()
        }
    }

    private fun onFinishSettings() {
        // The qualified super call runs BaseActivity's finish implementation.
        super<BaseActivity>.finish()
    }

    // endregion

    override fun onPause() {
        super.onPause()
        // Dismissed on pause so the dialog is not left showing while the screen is in the
        // background; the next onResume reloads and can show it again.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    companion object {
        /**
         * Extra keys read in onCreate; callers set them on the launching Intent.
         */
        const val ARG_REQUIRE_SELECTION = "ARG_REQUIRE_SELECTION"
        @JvmField
        val ARG_FROM_MY_ACCOUNT_TO_EDIT: String = "ARG_FROM_MY_ACCOUNT_TO_EDIT"
    }
}
