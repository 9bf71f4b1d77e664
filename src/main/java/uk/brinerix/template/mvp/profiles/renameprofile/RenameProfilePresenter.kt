/*
 * Sends a profile rename to CrmRepository and reports the outcome to a RenameProfileView.
 * changeProfileName shows loading, then subscribes to the repository Completable on the io
 * scheduler and observes it on the main thread, registering the disposable through addDisposable.
 * On completion it hides loading and calls onProfileChanged. An error goes first to
 * handleNonRecoverableSessionError, and only if that does not handle it is loading hidden and the
 * converted error passed to the view.
 */
package uk.brinerix.template.mvp.profiles.renameprofile

import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * Class used to present the Rename Profile view and retrieve the data to display
 */
class RenameProfilePresenter constructor(view: RenameProfileView?,
                              private val repository: CrmRepository) :
    BasePresenter(true) {
    /**
     * The view is held in a mutable field so detach can clear it; every callback then uses a safe
     * call and does nothing.
     */
    private var view: RenameProfileView? = view

    /*
        *************************************************************************
        * LOGIC
        *************************************************************************
     */

    // Request the CrmRepository to rename the profile
    fun changeProfileName(
        profileId: Int?,
        profileName: RequestBody?,
        email: RequestBody?
    ) {
        // A missing profile id is sent to the repository as -1.
        val id = profileId ?: -1
        view?.displayLoading(true)

        repository.renameProfile(authToken, getAppLanguage(), accountToken, "android", id, profileName, email)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    view?.onProfileChanged()
                }

                override fun onError(e: Throwable) {
                    // When the session-error handler handles the throwable, this returns early, so
                    // the loading state is not cleared here and the view gets no error.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    public override fun detach() {
        super.detach()
        view = null
    }
}
