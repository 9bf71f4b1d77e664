/*
 * Builds the ordered rows of the My Account screen and reports whether any plans are on sale.
 * loadMyAccountSettings works synchronously from stored settings, while getAvailableSubscriptions
 * asks the repository and answers later through hasSubscriptionAvailable. Logout wraps the base
 * logout so the view hears of it last.
 */
package uk.brinerix.template.mvp.settings.myaccount

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

/**
 * Builds the rows of My Account from the account's features and tells whether plans are on sale.
 */
class MyAccountPresenter(private var view: MyAccountView?, private val repository: CrmRepository) : BasePresenter(true) {

    fun loadMyAccountSettings() {
        val context = App.getInstance().applicationContext
        // Null settings or configurations hide both parental control and subscription management,
        // because the checks below need an explicit true.
        val userConfigurations = settingsRepository.getSettings()?.userConfigurations
        val items = mutableListOf<SettingsItem>()

        // Each row gets its title from the loaded text for the resource's key, and its button text
        // from the key its type maps to. The third argument is always empty.
        fun add(stringId: Int, type: String) {
            val item = SettingsItem(loadString(context.getString(stringId)), type, "")
            item.buttonText = loadString(context.getString(item.getStringKeyForType()))
            items.add(item)
        }

        // Rows keep this fixed order, with three of them optional. For example, with one profile,
        // no parental control and active subscriptions, the list is change info, password,
        // devices, manage subscription and sign out: five rows.
        if (supportsMultipleProfiles()) add(R.string.select_profile_key, SettingsItem.STATIC_TYPE_MY_PROFILE)
        add(R.string.my_account_change_info, SettingsItem.STATIC_TYPE_CHANGE_INFO)
        add(R.string.change_password_key, SettingsItem.STATIC_TYPE_CHANGE_PASSWORD)
        if (userConfigurations?.supportsParentalControl() == true) {
            add(R.string.my_account_parental_controls, SettingsItem.STATIC_TYPE_PARENTAL_CONTROL)
        }
        add(R.string.devices_key, SettingsItem.STATIC_TYPE_DEVICES_LIST)
        if (userConfigurations?.profileFeatures?.isSubscriptionsActive() == true) {
            add(R.string.manage_subscription_key, SettingsItem.STATIC_TYPE_MANAGE_SUBSCRIPTIONS)
        }
        add(R.string.sign_out_key, SettingsItem.STATIC_TYPE_LOGIN_LOGOUT)

        view?.displayMyAccountSettings(items)
    }

    /**
     * Asks the backend for the plans on sale; none, or no answer, means none.
     */
    fun getAvailableSubscriptions() {
        repository.getAvailableSubscriptions(authToken, getAppLanguage(), "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AvailableSubscriptionsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AvailableSubscriptionsResponse) {
                    // A null list counts the same as an empty one.
                    view?.hasSubscriptionAvailable(!response.data.isNullOrEmpty())
                }

                override fun onError(e: Throwable) {
                    // Once the shared session handling takes the error, the view gets no answer at
                    // all.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.hasSubscriptionAvailable(false)
                }
            })
    }

    /**
     * Logs out, then lets the view restart the app.
     */
    override fun logout(videoFeaturesView: AppVideoFeaturesView?, onFinish: Runnable?) {
        // Runs only when the base logout calls this block. The caller's onFinish runs before
        // view.onLogout.
        super.logout(videoFeaturesView) {
            onFinish?.run()
            view?.onLogout()
        }
    }

    public override fun detach() {
        super.detach()
        // Cleared after the base detach, so later answers reach no view.
        view = null
    }
}
