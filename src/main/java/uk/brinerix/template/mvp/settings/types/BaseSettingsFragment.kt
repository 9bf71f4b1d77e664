/*
 * Base fragment for settings screens that ties a SettingsPresenter to the host activity's
 * callbacks. It reads the menu option id and the wrapped accessibility IDs from its arguments in
 * onStart. On every resume it rerenders the toolbar and asks the presenter for terms data, and it
 * forwards loading and logout to the host activity. A subclass must assign presenter,
 * activityCallbacks and binding before these lifecycle methods run, because each use is
 * null-guarded and an unset field silently skips that step. Rendering the list itself is left to
 * the subclass through displaySettings.
 */
package uk.brinerix.template.mvp.settings.types

import android.content.Intent
import android.os.Parcelable

import androidx.databinding.ViewDataBinding

import org.parceler.Parcels

import uk.brinerix.template.MainActivity
import uk.brinerix.template.adapters.SettingsAdapter
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.SettingsPresenter
import uk.brinerix.template.mvp.settings.SettingsView
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity

abstract class BaseSettingsFragment<T : ViewDataBinding> :
    BaseOptionsFragment(),
    SettingsView,
    SettingsAdapter.OnSettingsItemClickListener {

    companion object {
        const val ARG_MENU_OPTION = "ARG_MENU_OPTION"
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"
    }

    protected var presenter: SettingsPresenter? = null
    /**
     * Taken from the BasePresenter singleton when the fragment object is built, then overwritten
     * with the presenter's token on each pause.
     */
    private var accountToken: String? = BasePresenter.getInstance().accountToken

    protected var activityCallbacks: ActivityCallbacks? = null

    protected var binding: T? = null

    protected var accessibilityIDs: SettingsAccessibilityIDs = SettingsAccessibilityIDs()

    override fun onStart() {
        super.onStart()
        // getInt runs only when the key is present, so a missing key keeps whatever menuOptions a
        // subclass already set (for example in onCreateView).
        if (arguments != null && arguments?.containsKey(ARG_MENU_OPTION)!!) {
            menuOptions = presenter?.getOption(arguments?.getInt(ARG_MENU_OPTION)!!)
        }
        if (arguments != null && arguments?.containsKey(ARG_ACCESSIBILITY_IDS)!!) {
            // Reverses the Parcels.wrap done when the arguments were built, giving back a
            // SettingsAccessibilityIDs.
            accessibilityIDs = Parcels.unwrap(arguments?.getParcelable<Parcelable>(ARG_ACCESSIBILITY_IDS))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an activity launched by a settings item
        // refreshes the toolbar and refetches the terms data.
        loadSettings()
    }

    override fun onPause() {
        super.onPause()
        accountToken = presenter?.accountToken
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching in onDestroy stops the presenter from calling back into a fragment that is
        // gone.
        presenter?.detach()
    }

    abstract override fun displaySettings(settings: List<SettingsItem>)

    /**
     * No-op defaults, so subclasses override only the callbacks they need.
     */
    override fun displayTermsAndCondition(termsAndConditions: SettingsItem?) {}

    override fun displayNoSettings() {}

    override fun onError(error: Error?) {}

    override fun onLogout() {
        if (activityCallbacks != null) {
            activityCallbacks?.handleLogout()
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        if (activityCallbacks != null) {
            activityCallbacks?.setIsLoading(isLoading)
        }
    }

    /**
     * A null item, or an item with no target activity, does nothing.
     */
    override fun onSettingsItemClicked(settingsItem: SettingsItem?) {
        settingsItem ?: return
        if (settingsItem.getActivity() != null) {
            val intent = Intent(activity, settingsItem.getActivity())
            // Only StaticActivity receives the clicked item, wrapped under the "ARG_STATIC" extra.
            if (settingsItem.getActivity() == StaticActivity::class.java) {
                intent.putExtra("ARG_STATIC", Parcels.wrap(settingsItem))
            }
            // LanguageListActivity is opened through its own starter with MainActivity as the
            // class to return to, so the intent built above is not used for it.
            if (settingsItem.getActivity() == LanguageListActivity::class.java) {
                LanguageListActivity.startActivity(activity, MainActivity::class.java)
            } else {
                startActivity(intent)
            }
        }
    }

    fun loadSettings() {
        if (activityCallbacks != null) {
            // Falls back to -1 when no menu option was resolved.
            activityCallbacks?.selectMenu(menuOptions?.id ?: -1)
        }
        // The title shows only when the option has a screen and its layout's showScreenTitle is
        // exactly 1.
        val showTitle = menuOptions?.screen != null && menuOptions?.screen?.layout?.showScreenTitle == 1
        activityCallbacks?.setToolbarTitle(
            menuOptions?.name,
            presenter?.appSettings?.logoImage?.url,
            presenter?.showLogoNavigation() ?: false,
            showTitle,
            accessibilityIDs.pageTitle
        )

        // Results come back through the SettingsView callbacks such as displaySettings or
        // displayTermsAndCondition.
        presenter?.fetchTermsAndConditionsData(accessibilityIDs)
    }
}
