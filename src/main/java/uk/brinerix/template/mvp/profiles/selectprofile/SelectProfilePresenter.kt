/*
 * Drives the profile picker: it loads the account's profiles into the view, switches the selected
 * profile after fetching that profile's account info, and logs out. Each request subscribes on the
 * io scheduler, delivers on the main thread and hands its subscription to addDisposable. Each
 * response handler turns the loading indicator off unless handleNonRecoverableSessionError takes
 * the error. Every view call goes through the nullable view, so results that arrive after detach
 * reach nothing.
 */
package uk.brinerix.template.mvp.profiles.selectprofile

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.ListUtils

class SelectProfilePresenter(
    private var view: SelectProfileView?,
    private val repository: CrmRepository
) : BasePresenter(true) {

    fun loadProfiles() {
        view?.displayLoading(true)

        // If getProfiles returns null, the ?. chain stops before subscribing and no handler runs.
        repository
            .getProfiles(authToken, getAppLanguage(), masterAccountToken, "android")
            .run { this?.subscribeOn(Schedulers.io()) }
            ?.run { observeOn(AndroidSchedulers.mainThread()) }
            ?.subscribeWith(object : SingleObserver<ProfilesResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(profilesResponse: ProfilesResponse) {
                    view?.displayLoading(false)
                    // Every profile gets the same string resource as its name content description
                    // before the list reaches the view.
                    ListUtils.forEach(profilesResponse.profiles) {
                        it.nameContentDescription =
                            App.getInstance().getString(R.string.appium_select_profile_profile_name)
                    }
                    // A null profile list is passed on as an empty list.
                    view?.displayProfiles(profilesResponse.profiles ?: listOf())
                }

                override fun onError(e: Throwable) {
                    // When the base class takes charge of the error, the handler returns without
                    // hiding loading or reporting it.
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    fun logout() {
        view?.displayLoading(true)

        // The callback hides loading and tells the view about the logout once the base logout
        // finishes.
        super.logout(null) {
            view?.displayLoading(false)
            view?.onLogout()
        }
    }

    /**
     * After the base detach, loading is hidden and the view dropped, so later callbacks guarded by
     * ?. do nothing.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    /**
     * Gives -1 when app settings or its profile limit is missing.
     */
    val maxProfiles: Int
        get() = appSettings?.profilesLimit ?: -1

    fun updateSelectedProfile(profile: ProfilesResponse.Profile) {
        // Choosing the profile that is already selected skips the request and reports success with
        // no language update needed.
        if (profile.id == getSelectedProfileId()) {
            view?.onAccountInfoSuccessful(false)
            return
        }

        view?.displayLoading(true)
        // The language is read before the request, so onSuccess compares against the language in
        // effect when the switch began.
        val appLanguage = getAppLanguage()

        repository
            .getAccountInfo(authToken, profile.token, "android")
            .run { this?.subscribeOn(Schedulers.io()) }
            ?.run { observeOn(AndroidSchedulers.mainThread()) }
            ?.subscribeWith(object : SingleObserver<AccountInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(accountInfoResponse: AccountInfoResponse) {
                    view?.displayLoading(false)
                    // The profile and its language are stored before the view is told. Example:
                    // app language "en" and profile language "EN" match ignoring case, so false is
                    // passed; "de" would pass true.
                    setSelectedProfile(profile)
                    setAppLocalLanguage(accountInfoResponse.data?.userLanguage)
                    view?.onAccountInfoSuccessful(!appLanguage.equals(accountInfoResponse.data?.userLanguage,
                        true))
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }
}
