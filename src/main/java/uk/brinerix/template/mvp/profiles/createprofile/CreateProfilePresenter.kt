/*
 * Drives the create and edit profile screen by sending profile create and update requests and
 * avatar list requests through CrmRepository, and reporting the outcomes to a CreateProfileView.
 * Each public method shows a loading state and runs the repository call on the IO scheduler.
 * Results are delivered on the Android main thread, and each subscription is registered with the
 * base presenter through addDisposable. Errors first go to handleNonRecoverableSessionError, and
 * only when that returns false is the loading state cleared and the view told. After detach the
 * view reference is null, so any late callback reaches no view.
 */
package uk.brinerix.template.mvp.profiles.createprofile

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AvatarsResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * The view is a nullable var only so that detach can release it, and every view call uses a safe
 * call for that reason.
 */
class CreateProfilePresenter(private var view: CreateProfileView?, private val repository: CrmRepository) : BasePresenter(true) {

    /**
     * Creates a profile with an uploaded image file part and passes email, password and image to
     * the repository unchanged, including when they are null. The loading state is cleared on
     * success and on failure, except when the session handler takes the error.
     */
    fun createProfile(profileName: RequestBody, email: RequestBody?, password: RequestBody?, imageFile: MultipartBody.Part?) {
        view?.displayLoading(true)

        repository.createProfileWithUploadedImage(authToken,
                getAppLanguage(),
                accountToken,
                "android",
                profileName,
                email,
                password,
                imageFile)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : CompletableObserver {
                    override fun onComplete() {
                        view?.displayLoading(false)
                        view?.onProfileCreated()
                    }

                    // Hands the subscription to the base presenter so it is tracked alongside the
                    // presenter's other requests.
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        // A true result means the session error was dealt with by the base
                        // presenter, and this observer then neither hides the loading state nor
                        // reports the error.
                        if (handleNonRecoverableSessionError(e))
                            return

                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }

                })
    }

    /**
     * Creates a profile that uses a named preset avatar instead of an uploaded file, and unlike
     * the upload variant it sends no password.
     */
    fun createProfile(profileName: RequestBody, email: RequestBody?, avatarName: RequestBody) {
        view?.displayLoading(true)

        repository.createProfileWithAvatar(authToken,
                getAppLanguage(),
                accountToken,
                "android",
                profileName,
                email,
                avatarName)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : CompletableObserver {
                    override fun onComplete() {
                        view?.displayLoading(false)
                        view?.onProfileCreated()
                    }

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e))
                            return

                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }

                })
    }

    /**
     * Updates an existing profile with a required image file part, and on success reuses
     * onProfileCreated, so the view gets the same callback for creation and update.
     */
    fun updateProfile(profileId: Int, profileName: RequestBody, email: RequestBody?, image: MultipartBody.Part) {
        view?.displayLoading(true)

        repository.updateProfileImage(authToken,
                getAppLanguage(),
                accountToken,
                "android",
                profileId, profileName, email, image)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : CompletableObserver {
                    override fun onComplete() {
                        view?.displayLoading(false)
                        view?.onProfileCreated()
                    }

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e))
                            return

                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }

                })
    }

    /**
     * Follows the same flow as the image file update, but the avatarName body selects a different
     * updateProfileImage overload by its argument type.
     */
    fun updateProfile(profileId: Int, profileName: RequestBody, email: RequestBody?, avatarName: RequestBody) {
        view?.displayLoading(true)

        repository.updateProfileImage(authToken,
                getAppLanguage(),
                accountToken,
                "android",
                profileId, profileName, email, avatarName)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : CompletableObserver {
                    override fun onComplete() {
                        view?.displayLoading(false)
                        view?.onProfileCreated()
                    }

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e))
                            return

                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }

                })
    }

    /**
     * Fetches the avatar list with its own loading indicator, separate from displayLoading, so
     * avatar loading and profile saving are shown independently.
     */
    fun loadAvatars() {
        view?.displayAvatarLoading(true)

        repository.getAvatars("android")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AvatarsResponse> {
                    override fun onSuccess(avatarsResponse: AvatarsResponse) {
                        view?.displayAvatarLoading(false)

                        // The check is true only for a non-null empty list: avatars = [] goes to
                        // onErrorLoadingAvatars, while avatars = null falls through and onAvatars
                        // receives null.
                        if (avatarsResponse.avatars?.isEmpty() == true) {
                            view?.onErrorLoadingAvatars()
                        } else {
                            view?.onAvatars(avatarsResponse.avatars)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e))
                            return

                        view?.displayAvatarLoading(false)
                        view?.onErrorLoadingAvatars()
                    }

                })
    }

    /**
     * Calls the base detach before releasing the view, so callbacks that arrive afterwards still
     * run but their safe calls reach no view.
     */
    public override fun detach() {
        super.detach()
        view = null
    }
}
