/*
 * Decides which actions the edit-profile screen offers and runs the delete-profile and
 * account-info requests for it. The item list comes from feature flags in the stored settings
 * together with the currently selected profile, and is pushed straight to the view. Each request
 * runs on the io scheduler, delivers its result on the main thread, and registers its disposable
 * with the base presenter through addDisposable. Errors go first to
 * handleNonRecoverableSessionError; only when that does not claim the error is the loading state
 * cleared and the error shown. After detach the view is null and every callback becomes a no-op.
 */
package uk.brinerix.template.mvp.profiles.editprofile

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.ProfilesResponse.Profile
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

class EditProfilePresenter(private var view: EditProfileView?, private val repository: CrmRepository) : BasePresenter(true)
{
    fun loadProfileItems(profileToEditId: Int?)
    {
        val settingsItems: MutableList<SettingsItem> = mutableListOf()

        val context = App.getInstance().applicationContext
        val settings = settingsRepository.getSettings()
        // Each flag is false when the settings or their user configurations are missing.
        val supportsParentalControl = settings?.userConfigurations?.supportsParentalControl() ?: false
        val supportsProfilesWithLogin = settings?.userConfigurations?.supportsProfilesWithLogin() ?: false
        val supportsMultipleProfiles = settings?.userConfigurations?.supportsMultipleProfiles() ?: false
        // Example: multiple profiles on and login profiles off gives true, which hides the
        // change-password and parental-control items.
        val multipleProfilesNonLogin = supportsMultipleProfiles && !supportsProfilesWithLogin

        settingsItems.add(SettingsItem(loadString(context.getString(R.string.my_account_change_info)), "STATIC_TYPE_CHANGE_INFO", context.getString(R.string.appium_edit_profile_primary_change_info)))

        // Change password needs login profiles and a selected profile that is either the master or
        // the profile being edited.
        if (supportsProfilesWithLogin && selectedProfile != null && (selectedProfile?.isMaster == true || selectedProfile?.id == profileToEditId))
        {
            if (!multipleProfilesNonLogin)
            {
                settingsItems.add(SettingsItem(loadString(context.getString(R.string.change_password_key)), "STATIC_TYPE_CHANGE_PASSWORD", context.getString(R.string.appium_edit_profile_primary_change_password)))
            }
        }

        if (supportsParentalControl && !multipleProfilesNonLogin)
        {
            settingsItems.add(SettingsItem(loadString(App.getInstance().applicationContext.getString(R.string.my_account_parental_controls)), "STATIC_TYPE_PARENTAL_CONTROL", context.getString(R.string.appium_edit_profile_primary_parental_controls)))
        }

        // Only a master can delete, and never the profile it is editing. Example: selected master
        // id 5 editing id 7 shows Delete; editing id 5 does not. A null edit id differs from any
        // non-null selected id, so Delete is then shown.
        if (selectedProfile?.isMaster == true && selectedProfile?.id != profileToEditId)
        {
            settingsItems.add(SettingsItem(loadString(context.getString(R.string.delete_profile_key)), "STATIC_TYPE_DELETE_PROFILE", context.getString(R.string.appium_edit_profile_primary_delete_profile)))
        }

        view?.displayProfileSettings(settingsItems)
    }

    fun deleteProfile(profile: Profile?)
    {
        view?.displayLoading(true)

        // A missing profile sends -1 as the id.
        repository.deleteProfile(authToken, getAppLanguage(), accountToken, "android", profile?.id
                ?: -1)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver
            {
                override fun onSubscribe(d: Disposable)
                {
                    addDisposable(d)
                }

                override fun onComplete()
                {
                    view?.displayLoading(false)
                    view?.onProfileDeleted()
                }

                override fun onError(e: Throwable)
                {
                    // When the session handler claims the error, the method returns before hiding
                    // the loading indicator.
                    if (handleNonRecoverableSessionError(e))
                    {
                        return
                    }

                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * The profile argument is not sent with the request; the response body is ignored, and on
     * success the profile is handed back through onAccountInfoSuccessful.
     */
    fun updateAccountInfo(profile: Profile?)
    {
        view?.displayLoading(true)

        repository.getAccountInfo(authToken, accountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AccountInfoResponse>
            {
                override fun onSubscribe(d: Disposable)
                {
                    addDisposable(d)
                }

                override fun onSuccess(accountInfoResponse: AccountInfoResponse)
                {
                    view?.displayLoading(false)
                    view?.onAccountInfoSuccessful(profile)
                }

                override fun onError(e: Throwable)
                {
                    if (handleNonRecoverableSessionError(e))
                    {
                        return
                    }

                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    public override fun detach()
    {
        super.detach()

        view = null
    }
}
