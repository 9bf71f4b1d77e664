/*
 * Shows the settings list for one menu option. The work goes through a presenter that the injected
 * factory creates lazily, with this fragment as its view. onCreateView resolves the option from
 * its id, builds accessibility IDs from the app's settings-page type and asks the presenter for
 * terms and conditions data. Results arrive through the SettingsView methods, where
 * displaySettings creates or refills the list adapter. onResume passes the option's title and logo
 * to the hosting activity, item clicks open the activity each item names, and the presenter is
 * detached in onDestroy.
 */
package uk.brinerix.template.mvp.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.parceler.Parcels
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.adapters.SettingsAdapter
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentSettingsBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SettingsPresenterFactory

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseOptionsFragment::class)
class SettingsFragment : Hilt_SettingsFragment(), SettingsView, SettingsAdapter.OnSettingsItemClickListener {

    companion object {
        const val ARG_ACCESSIBILITY_IDS: String = "ARG_ACCESSIBILITY_IDS"
        const val ARG_MENU_OPTION: String = "ARG_MENU_OPTION"

        /**
         * Only the option's id goes into the Bundle, so onCreateView has to turn it back into an
         * option through presenter.getOption. The accessibility IDs are wrapped with Parceler so
         * they can be stored as a Parcelable.
         */
        fun newInstance(menuOption: Options, accessibilityIDs: SettingsAccessibilityIDs): SettingsFragment {
            return SettingsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs))
                    putInt(ARG_MENU_OPTION, menuOption.id)
                }
            }
        }
    }

    private var accessibilityIDs: SettingsAccessibilityIDs? = null
    private var adapter: SettingsAdapter? = null
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Read from the shared BasePresenter instance when the fragment object is built, then replaced
     * with the presenter's token on each onPause.
     */
    private var accountToken = BasePresenter.getInstance().accountToken

    @Inject
    lateinit var userInfoBeforeLogin: AccountInfoResponse.AccountData

    @Inject
    lateinit var presenterFactory: SettingsPresenterFactory

    @Inject
    lateinit var settingsAccessibilityIDsFactory: SettingsAccessibilityIDs.Factory

    /**
     * Lazy because presenterFactory is injected only after construction. Hilt injects fragments in
     * onAttach, so the factory is set by the first use in onCreateView.
     */
    private val presenter: SettingsPresenter by lazy { presenterFactory.create(this) }

    /**
     * Returns null when the fragment is detached or the host does not implement ActivityCallbacks.
     * In that case every host call below is skipped without error.
     */
    private fun getActivityCallbacks(): ActivityCallbacks? {
        return activity as? ActivityCallbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // Must follow the inflate call, because it writes into binding, which is lateinit and
        // throws if read before assignment.
        loadViewStyles()
        arguments?.let { bundle ->
            if (bundle.containsKey(ARG_MENU_OPTION)) {
                menuOptions = presenter.getOption(bundle.getInt(ARG_MENU_OPTION))
            }
            val type = BasePresenter.getInstance().appSettings?.settingsPage?.type
            // Falls back to "default" when the app settings, the settings page or its type is
            // null. Without arguments this block is skipped and accessibilityIDs stays null.
            accessibilityIDs = settingsAccessibilityIDsFactory.create(type ?: "default")
        }

        // Get a version of the logged user
        userInfoBeforeLogin = presenter.getUserInfo()

        // Hidden here even though loadViewStyles has already filled in the version number.
        binding.versionNumberTv.visibility = View.GONE
        binding.accessibilityIDs = accessibilityIDs
        presenter.fetchTermsAndConditionsData(accessibilityIDs)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        menuOptions?.let { option ->
            getActivityCallbacks()?.selectMenu(option.id)
            // The title is shown only when the option has a screen whose layout sets
            // showScreenTitle to exactly 1; a value of 0 or 2 hides it.
            val showTitle = option.screen != null && option.screen.layout.showScreenTitle == 1
            getActivityCallbacks()?.setToolbarTitle(
                    option.name,
                    presenter.appSettings?.logoImage?.url,
                    presenter.showLogoNavigation(),
                    showTitle,
                    accessibilityIDs?.pageTitle
            )
        }
        // Content is reloaded only once displaySettings has created the adapter, so a resume
        // before any settings have been shown does not start this load.
        adapter?.let {
            presenter.loadSettingsContent(accessibilityIDs)
        }
    }

    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        // Refetch the terms and conditions when the account differs from the one seen at creation
        if (userInfoBeforeLogin != account) {
            presenter.fetchTermsAndConditionsData(accessibilityIDs)
        }
    }

    override fun onPause() {
        super.onPause()
        accountToken = presenter.accountToken
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching in onDestroy rather than onDestroyView keeps the presenter attached while the
        // view is recreated.
        presenter.detach()
    }

    /**
     * Configures the view styles, and texts according to the given parameters
     */
    private fun loadViewStyles() {
        binding.versionText = presenter.loadString(getString(R.string.version_key))
        binding.versionNumber = AppUtils.getAppVersionName()
    }

    override fun displaySettings(settings: List<SettingsItem>) {
        // The first call creates the adapter and sets the bottom padding. Later calls only replace
        // the items, so the padding is not measured again.
        if (adapter == null) {
            val activity: Activity? = activity
            val mainActivityView: View? = activity?.findViewById(R.id.bottom_container)
            // Reserves space under the list equal to the activity's bottom_container height. For
            // example, a 56 px container gives 56 px of bottom padding, while a missing or not yet
            // measured view gives 0.
            val padding = mainActivityView?.measuredHeight ?: 0
            binding.settingsRv.setPadding(0, 0, 0, Math.max(padding, 0))

            adapter = SettingsAdapter(settings, this, false)
            binding.settingsRv.adapter = adapter
        } else {
            adapter?.setItems(settings)
        }
        // A layout manager is set only when the list does not have one yet.
        if (binding.settingsRv.layoutManager == null) {
            binding.settingsRv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }
    }

    override fun displayTermsAndCondition(termsAndConditions: SettingsItem?) {
    }

    override fun displayNoSettings() {
    }

    override fun onLogout() {
        getActivityCallbacks()?.handleLogout()
    }

    /**
     * The loading state is shown by the hosting activity, not by this fragment.
     */
    override fun displayLoading(isLoading: Boolean) {
        getActivityCallbacks()?.setIsLoading(isLoading)
    }

    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
    }

    /**
     * Handles a click on one of the settings item.
     *
     * @param settingsItem SettingItem
     */
    override fun onSettingsItemClicked(settingsItem: SettingsItem?) {
        // A null item is ignored.
        settingsItem ?: return
        // Items that name no activity do nothing when clicked.
        settingsItem.getActivity()?.let { activity ->
            if (settingsItem.getActivity() == StaticActivity::class.java) {
                // Static page
                val staticPage = Intent(getActivity(), StaticActivity::class.java)
                // The whole item goes to the static page under the "ARG_STATIC" key, wrapped with
                // Parceler.
                staticPage.putExtra("ARG_STATIC", Parcels.wrap(settingsItem))
                // SINGLE_TOP reuses an instance already at the top of the task instead of stacking
                // a duplicate.
                staticPage.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(staticPage)
            } else {
                val intent = Intent(getActivity(), activity)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The language list is started through its own helper, which is given
                // MainActivity's class. Every other activity is started with the SINGLE_TOP
                // intent.
                if (activity == LanguageListActivity::class.java) {
                    LanguageListActivity.startActivity(getActivity(), MainActivity::class.java)
                } else {
                    startActivity(intent)
                }
            }
        }
    }

}
