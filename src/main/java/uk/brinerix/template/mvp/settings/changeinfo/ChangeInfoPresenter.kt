/*
 * Drives the edit-profile screen. Each update sends one request through the CRM repository on the
 * io scheduler and observes the result on the main thread. On success it chains into loadProfiles,
 * which fetches the profile list and pushes the matching profile to the view. Loading is switched
 * on before a request and off only when loadProfiles succeeds or a step fails, so it covers both
 * the update and the reload. Every subscription's Disposable is handed to the base presenter
 * through addDisposable, and detach nulls the view so late callbacks reach no UI.
 */
package uk.brinerix.template.mvp.settings.changeinfo

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.api.utils.JsonUtils
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * The view is nullable so detach can drop it, and every view call goes through a safe call.
 */
class ChangeInfoPresenter(
        private var view: ChangeInfoView?,
        private val repository: CrmRepositoryImpl
) : BasePresenter(true) {

    fun updateProfileMaster(
            email: String?,
            username: String?,
            address: String?,
            country: String?,
            gender: String?,
            birthDate: String?
    ) {

        // When getAccount returns null nothing happens: no loading is shown, no request is sent
        // and the view gets no callback.
        val currentAccount = getAccount()

        if (currentAccount != null) {
            // Only non-null arguments overwrite fields of the account returned by getAccount, so a
            // null keeps the current value.
            if (email != null) currentAccount.email = email
            if (username != null) currentAccount.username = username
            if (address != null) currentAccount.address = address
            if (country != null) currentAccount.country = country
            if (gender != null) currentAccount.gender = gender
            if (birthDate != null) currentAccount.birthDate = birthDate

            // Keys pair with values by position, so username goes out under "name" and birthDate
            // under "birth_date". The raw arguments are passed here, not the merged account
            // fields.
            val jsonPayload = JsonUtils.convertFieldsToJson(
                    arrayOf("email", "name",
                    "address",
                    "country",
                    "gender",
                    "birth_date"),
                    email,
                    username,
                    address,
                    country,
                    gender,
                    birthDate)
            // Captured so the anonymous observers can reach the presenter's addDisposable and its
            // session-error handling.
            val self = this

            view?.displayLoading(true)
            repository.setProfile(
                    accountToken,
                    authToken,
                    getAppLanguage(),
                    accountToken,
                    jsonPayload)?.subscribeOn(
                    Schedulers.io()
            )?.observeOn(
                    AndroidSchedulers.mainThread()
            )?.subscribe(
                    object: SingleObserver<AccountInfoResponse> {
                        override fun onSubscribe(d: Disposable) {
                            self.addDisposable(d)
                        }

                        override fun onSuccess(t: AccountInfoResponse) {
                            // Loading stays on here. loadProfiles hides it once the list arrives,
                            // and it reloads by the selected profile's id.
                            loadProfiles(getSelectedProfileId())
                        }

                        override fun onError(e: Throwable) {
                            // A true result ends handling here, before loading is hidden or an
                            // error is shown.
                            if (self.handleNonRecoverableSessionError(e)) {
                                return
                            }
                            view?.displayLoading(false)
                            view?.onError(ApiUtils.getErrorFromThrowable(e))
                        }
                    }
            )
        }
    }

    fun updateProfile(profileId: Int?,
                      profileName: RequestBody,
                      email: RequestBody?,
                      avatarName: RequestBody?) {
        // A null id becomes -1, which is sent to the server and later used to find the profile in
        // the reloaded list.
        val mProfileId: Int = profileId ?: -1
        val self = this

        view?.displayLoading(true)
        // Through the interface, whose parameters take null: a profile's name and e-mail change
        // without a new avatar.
        val accountRepository: CrmRepository = repository
        accountRepository.updateProfileImage(
                authToken,
                getAppLanguage(),
                accountToken,
                "android",
                mProfileId,
                profileName,
                email,
                avatarName
        )?.subscribeOn(
                Schedulers.io()
        )?.observeOn(
                AndroidSchedulers.mainThread()
        )?.subscribe(
                object: CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        self.addDisposable(d)
                    }

                    override fun onComplete() {
                        // Reloads with the same id that was sent, so the view receives the profile
                        // as the server now holds it.
                        loadProfiles(mProfileId)
                    }

                    override fun onError(e: Throwable) {
                        if (self.handleNonRecoverableSessionError(e)) {
                            return
                        }
                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
        )
    }

    /**
     * Fetches every profile and reports only the one whose id equals pId. If no id matches,
     * loading is hidden and the view receives no profile.
     */
    private fun loadProfiles(pId: Int) {
        val self = this

        repository.getProfiles(
                authToken,
                getAppLanguage(),
                accountToken,
                "android"
        )?.subscribeOn(
                Schedulers.io()
        )?.observeOn(
                AndroidSchedulers.mainThread()
        )?.subscribeWith(
                object: SingleObserver<ProfilesResponse> {
                    override fun onSubscribe(d: Disposable) {
                        self.addDisposable(d)
                    }

                    override fun onSuccess(t: ProfilesResponse) {
                        view?.displayLoading(false)

                        for (profile in t.profiles) {
                            if (profile.id != pId) {
                                continue
                            }
                            // Only refresh the selected profile when it is the one that was updated
                            if (selectedProfile?.id == pId) {
                                setSelectedProfile(profile)
                            }
                            view?.displayProfileUpdated(profile)
                            // Stops at the first match, so any later profile with the same id is
                            // ignored.
                            break
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (self.handleNonRecoverableSessionError(e)) {
                            return
                        }
                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
        )
    }

    /**
     * Runs the base detach first, then hides loading while the view is still set. After the view
     * is nulled, pending callbacks still run but their view calls do nothing.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

}
