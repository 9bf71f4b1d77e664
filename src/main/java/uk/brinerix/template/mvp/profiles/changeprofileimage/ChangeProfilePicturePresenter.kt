/*
 * Drives the screen for changing a profile's picture. It fetches the avatar list, sends a profile
 * update with either an uploaded image or a chosen avatar name, and after a successful update
 * reloads the profiles to hand the edited one back to the view. Each request runs on the io
 * scheduler, delivers on the Android main thread and registers its subscription through
 * addDisposable. One loading flag on the view covers both avatar loading and updating: it turns on
 * before a request and turns off when that request's last step succeeds or fails.
 */
package uk.brinerix.template.mvp.profiles.changeprofileimage

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AvatarsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

class ChangeProfilePicturePresenter(private var view: ChangeProfilePictureView?, private val repository: CrmRepository) : BasePresenter(true) {
    fun loadAvatars() {
        if (view != null) {
            view!!.displayIsLoadingAvatars(true)
        }
        // The safe calls mean no request is subscribed if the repository returns null; the literal
        // "android" is passed through as is.
        repository.getAvatars("android")?.subscribeOn(Schedulers.io())?.observeOn(
                AndroidSchedulers.mainThread())?.subscribeWith(object : SingleObserver<AvatarsResponse> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(avatarsResponse: AvatarsResponse) {
                if (view != null) {
                    view!!.displayIsLoadingAvatars(false)
                }
                val avatars = avatarsResponse.avatars
                // Only a non-null empty list is treated as an error. A null list goes to onAvatars
                // as null, so the view must accept null there.
                if (avatars != null && avatars.isEmpty()) {
                    if (view != null) {
                        view!!.onErrorLoadingAvatars()
                    }
                } else {
                    if (view != null) {
                        view!!.onAvatars(avatars)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                // When the shared handler claims the error it returns true and this callback
                // stops, leaving the loading flag and the view untouched.
                if (handleNonRecoverableSessionError(throwable)) {
                    return
                }

                if (view != null) {
                    view!!.displayIsLoadingAvatars(false)
                }
                if (view != null) {
                    view!!.onErrorLoadingAvatars()
                }
            }
        })
    }

    /**
     * Uploads a new image as a multipart part. The loading flag stays on through the follow-up
     * profile reload, which clears it.
     */
    fun updateProfile(profileId: Int, profileName: RequestBody?, email: RequestBody?, image: MultipartBody.Part?) {
        if (view != null) {
            view!!.displayIsLoadingAvatars(true)
        }
        repository.updateProfileImage(authToken, getAppLanguage(), accountToken, "android", profileId, profileName, email, image)?.subscribeOn(Schedulers.io())?.observeOn(
                AndroidSchedulers.mainThread())?.subscribeWith(object : CompletableObserver {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onComplete() {
                // Success does not clear the loading flag here; loadProfiles does that once the
                // refreshed list arrives or fails.
                loadProfiles(profileId)
            }

            override fun onError(e: Throwable) {
                if (handleNonRecoverableSessionError(e)) {
                    return
                }
                if (view != null) {
                    view!!.displayIsLoadingAvatars(false)
                }
                if (view != null) {
                    view!!.onError(ApiUtils.getErrorFromThrowable(e))
                }
            }
        })
    }

    /**
     * Same flow as the image overload, but the picture is named by avatarName as a plain request
     * body, so the parameter type picks which repository overload runs.
     */
    fun updateProfile(profileId: Int, profileName: RequestBody?, email: RequestBody?, avatarName: RequestBody?) {
        if (view != null) {
            view!!.displayIsLoadingAvatars(true)
        }
        val requestObservable = repository.updateProfileImage(authToken, getAppLanguage(), accountToken, "android", profileId, profileName, email, avatarName)
        requestObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(object : CompletableObserver {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onComplete() {
                loadProfiles(profileId)
            }

            override fun onError(e: Throwable) {
                if (handleNonRecoverableSessionError(e)) {
                    return
                }
                if (view != null) {
                    view!!.displayIsLoadingAvatars(false)
                }
                if (view != null) {
                    view!!.onError(ApiUtils.getErrorFromThrowable(e))
                }
            }
        })
    }

    /**
     * Runs only after a successful update; it fetches every profile and searches for the edited
     * id.
     */
    private fun loadProfiles(profileId: Int) {
        repository.getProfiles(authToken, getAppLanguage(), accountToken, "android")?.subscribeOn(Schedulers.io())?.observeOn(
                AndroidSchedulers.mainThread())?.subscribeWith(object : SingleObserver<ProfilesResponse> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(profilesResponse: ProfilesResponse) {
                if (view != null) {
                    view!!.displayIsLoadingAvatars(false)
                }
                var feedProfile: ProfilesResponse.Profile? = null
                for (profile in profilesResponse.profiles) {
                    if (profile.id == profileId) {
                        // If the edited profile is also the selected one, the selected copy is
                        // swapped for the freshly fetched one, so later reads see the new picture.
                        if (selectedProfile?.id == profileId) {
                            setSelectedProfile(profile)
                        }
                        feedProfile = profile
                        break
                    }
                }

                // feedProfile stays null when no profile has the id. For example, if profiles
                // holds ids 3 and 5 and profileId is 4, the view gets onProfileEdited(null).
                if (view != null) {
                    view!!.onProfileEdited(feedProfile)
                }
            }

            override fun onError(e: Throwable) {
                if (handleNonRecoverableSessionError(e)) {
                    return
                }

                if (view != null) {
                    view!!.displayIsLoadingAvatars(false)
                }
                if (view != null) {
                    view!!.onError(ApiUtils.getErrorFromThrowable(e))
                }
            }
        })
    }

    /**
     * The view reference is dropped after the base detach, and the null checks in each callback
     * make any result that arrives later go nowhere.
     */
    public override fun detach() {
        super.detach()
        view = null
    }
}
