/*
 * Shows the account screen: a header with the account's or selected profile's name and picture,
 * plus a list of settings rows, all fed by MyAccountPresenter. onCreate builds the presenter, asks
 * once for active subscriptions and sets the background, and onResume hides the content and
 * reloads the title and settings. Results come back through the MyAccountView callbacks:
 * displayMyAccountSettings fills the header and list and then asks for available subscriptions,
 * and hasSubscriptionAvailable may drop the manage-subscription row before revealing the content.
 * Row taps are routed by the row's target activity class and type, and an account or profile
 * change closes the screen.
 */
package uk.brinerix.template.mvp.settings.myaccount

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SettingsAdapter
import uk.brinerix.template.databinding.ActivityMyAccountBinding
import uk.brinerix.template.extensions.setGone
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.utils.MenuUtils

class MyAccountActivity : BaseActivity(), MyAccountView, SettingsAdapter.OnSettingsItemClickListener, View.OnClickListener {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var binding : ActivityMyAccountBinding? = null
    /**
     * Created on the first displayMyAccountSettings call and reused afterwards, so later reloads
     * only replace its items.
     */
    private var adapter: SettingsAdapter? = null
    private var presenter: MyAccountPresenter? = null
    companion object {
        /**
         * Request code used when onClick opens the store subscription page.
         */
        private const val CANCEL_SUBSCRIPTION_REQUEST_CODE = 123
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Tablets are locked to landscape and phones to portrait, with sensor-based flipping
        // allowed.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account)
        presenter = MyAccountPresenter(this, CrmRepositoryImpl())
        // Runs once per creation, while the settings reload on every onResume.
        presenter?.getActiveSubscriptions(this)

        val toolbar = binding?.root?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let { setupActionBar(it) }

        // Tablets use the horizontal background image and phones the vertical one.
        if (presenter?.isBackgroundImage() == true) {
            if (App.isTablet) {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.horizontalImage?.urlHorizontal, false)
            } else {
                ImageUtils.setImage(binding?.backgroundLayout?.backgroundIv, presenter?.getBackground()?.verticalImage?.urlVertical, false)
            }
        } else {
            // Used when there is no background image; nothing is set if the presenter has no
            // colour.
            presenter?.backgroundColor?.let { binding?.backgroundLayout?.backgroundIv?.setBackgroundColor(it) }
        }
        // onResume runs right after this and hides the content again, so it is shown again only by
        // hasSubscriptionAvailable or onError.
        binding?.mainContent?.setVisible(true)
        // The cancel link opens the store's subscription page (onClick).
        binding?.myAccountCancelSubscriptionTv?.setOnClickListener(this)
    }

    /**
     * With a header logo, the standard title is cleared and the logo and custom title view are
     * shown; otherwise both are hidden and the normal action bar title is used.
     */
    private fun setToolbar(title: String) {
        val shouldShowLogoInHeader = presenter?.showLogoNavigation() == true
        if (shouldShowLogoInHeader) {
            setTitle(null)
            ImageUtils.setImage(binding?.imageToolbar, presenter?.appSettings?.logoImage?.url)
            binding?.titleTv?.setVisible(true)
            binding?.titleTv?.text = title
        } else {
            binding?.titleTv?.setGone(true)
            binding?.imageToolbar?.setGone(true)
            setTitle(title)
        }

        val toolbar = binding?.root?.findViewById<Toolbar>(R.id.toolbar)
        // The accessibility description is a fixed string, whatever title is displayed.
        setToolbarContentDescription(
            toolbar,
            getString(R.string.appium_my_account_primary_page_title),
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Hidden until the subscription check finishes, so a manage-subscription row that is about
        // to be removed is never seen.
        binding?.mainContent?.visibility = View.GONE
        // The title is looked up by key through the presenter, and the toolbar is left unchanged
        // if the lookup returns null.
        presenter?.loadString(getString(R.string.my_account_key))?.let { setToolbar(it) }
        presenter?.loadMyAccountSettings()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    /**
     * Makes no view change, so the content hidden in onResume stays hidden.
     */
    override fun displayNoSettings() {
    }

    override fun hasSubscriptionAvailable(isSubscriptionAvailable: Boolean) {
        if (!isSubscriptionAvailable) {
            // Matches the row whose title equals the localized manage-subscription text, ignoring
            // case.
            val settingsItem = adapter?.getItems()?.firstOrNull { it?.title.equals(presenter?.loadString(App.getInstance().applicationContext.getString(R.string.manage_subscription_key)), true) }
            settingsItem?.let {
                // Replaces the adapter's items with a filtered list that leaves out every item
                // equal to the matched row.
                adapter?.setItems(adapter?.getItems()?.filter { item -> item != it })
            }
        }
        binding?.mainContent?.setVisible(true)
    }

    override fun displayMyAccountSettings(settingsItems: MutableList<SettingsItem>) {
        val selectedProfile = presenter?.selectedProfile
        val account = presenter?.getAccount()
        // Falls back to the e-mail when the username is blank
        val name = account?.username?.takeIf { it.trim { char -> char <= ' ' }.isNotEmpty() } ?: account?.email

        // Without a selected profile, the header uses the account, with the picture taken from
        // profilePicture.img, then avatar.url, and otherwise an empty URL.
        if (selectedProfile == null) {
            binding?.profileImageTv?.text = name

            if (!account?.profilePicture?.img.isNullOrEmpty()) {
                ImageUtils.setImage(binding?.myAccountProfileIv, account?.profilePicture?.img ?: "")
            } else {
                if (account?.avatar != null) {
                    ImageUtils.setImage(binding?.myAccountProfileIv, if (!account.avatar?.url.isNullOrEmpty()) {
                        account.avatar?.url ?: ""
                    } else {
                        ""
                    })
                } else {
                    ImageUtils.setImage(binding?.myAccountProfileIv, "")
                }
            }
        } else {
            // A blank profile name falls back to the account name computed above.
            binding?.profileImageTv?.text = selectedProfile.name?.takeIf { it.trim { char -> char <= ' ' }.isNotEmpty() } ?: name
            ImageUtils.setProfileImage(binding?.myAccountProfileIv, selectedProfile)
        }

        if (adapter == null) {
            adapter = SettingsAdapter(settingsItems, this, true)
            binding?.myAccountRv?.adapter = adapter
        } else {
            adapter?.setItems(settingsItems)
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.myAccountRv?.layoutManager = layoutManager

        // Runs after the adapter holds the list, so hasSubscriptionAvailable has rows to prune.
        presenter?.getAvailableSubscriptions()
    }

    override fun onLogout() {
        // The stored profile is cleared before the restart, so the app does not come back with it
        // still selected.
        MenuUtils.clearProfile()
        AppUtils.restartApp(this)
    }

    override fun displayLoading(isLoading: Boolean) {
        // The list container and the loading view are always shown opposite to each other.
        binding?.myAccountRl?.setVisible(!isLoading)
        binding?.loadingContainer?.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        // Content is revealed so the screen is not left blank when loading fails.
        binding?.mainContent?.setVisible(true)
    }

    override fun onSettingsItemClicked(settingsItem: SettingsItem?) {
        settingsItem ?: return
        val cls: Class<*>? = settingsItem.getActivity()
        val type = settingsItem.type
        // Login and OAuth rows act as logout only for a logged-in user; when no one is logged in
        // they reach the final branch and simply open that activity.
        if ((cls == LoginActivity::class.java || cls == OAuthEmptyActivity::class.java) && presenter?.isUserLoggedIn == true) {
            presenter?.logout(this, null)
        } else if (cls == SelectProfileActivity::class.java || type == "STATIC_TYPE_SWITCH_PROFILE") {
            // True only when the row targets SelectProfileActivity directly; the type-only match
            // opens it with false.
            val fromMyAccountToEdit = cls == SelectProfileActivity::class.java

            val intent = Intent(this, SelectProfileActivity::class.java)
            intent.putExtra("ARG_REQUIRE_SELECTION", false)
            intent.putExtra("ARG_FROM_MY_ACCOUNT_TO_EDIT", fromMyAccountToEdit)
            startActivity(intent)
        } else if (cls == null) {
            // Rows with no activity show a placeholder toast, except the cancel-subscription row,
            // which does nothing here.
            if (type != "STATIC_TYPE_CANCEL_SUBSCRIPTION") {
                Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show()
            }
        } else if (cls == DeviceListActivity::class.java) {
            val intent = Intent(this, DeviceListActivity::class.java)
            // Started for a result so that an OK result from the device list also closes this
            // screen.
            startActivityForResult(intent, DeviceListActivity.DEVICE_LIST_CODE)
        } else if(cls == SubscriptionPlansActivity::class.java) {
            val intent = Intent(this, SubscriptionPlansActivity::class.java)
            // The action is passed as the enum constant's name string.
            intent.putExtra("ARG_SUBSCRIPTION_PLAN_ACTION", SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION.name)
            startActivity(intent)
        } else {
            val intent = Intent(this, cls)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // DEVICE_LIST_CODE comes from the device list; RESULT_OK from it closes this screen too.
        if (requestCode == DeviceListActivity.DEVICE_LIST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onClick(v: View) {
        // Only the cancel-subscription link is registered with this listener in onCreate.
        if (v.id == R.id.my_account_cancel_subscription_tv) {
            val subscriptionSKU = App.subscriptionSKU
            val url = "https://play.google.com/store/account/subscriptions?sku=$subscriptionSKU&package=tv.watchnow"
            val bundle = Bundle()
            bundle.putString("package_name", subscriptionSKU)
            // The time of the tap, in milliseconds since the epoch, is logged with the SKU.
            bundle.putLong("cancelation_date", Date().time)
            mFirebaseAnalytics?.logEvent("share_image", bundle)

            // ACTION_VIEW lets the system pick the app or browser that handles the store URL.
            val browser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivityForResult(browser, CANCEL_SUBSCRIPTION_REQUEST_CODE)
        }
    }

    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        super.onAccountChanged(account)
        // The screen closes after the base class handles the change, so its header and rows are
        // not left showing the old account.
        finish()
    }

    override fun onProfileChanged(profile: ProfilesResponse.Profile?) {
        super.onProfileChanged(profile)
        // The screen closes on a profile switch for the same reason, since the header shows the
        // selected profile.
        finish()
    }
}
