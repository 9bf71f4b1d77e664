/*
 * Validates a new password or PIN locally and sends the change only when it passes. The request
 * goes through the CRM repository on the io scheduler, with results on the main thread. A local
 * failure goes straight to the view as an Error built from a localized string, with no loading
 * shown and no request made. Both flows share one outcome path: success hides loading and calls
 * onPasswordOrPinChanged. Failure either stops in the base presenter's session-error handling or
 * hides loading and shows the API error.
 */
package uk.brinerix.template.mvp.settings.changeinfo.changepassword

import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.LocalConfigUtils

class ChangePasswordOrPinPresenter(
    private var view: ChangePasswordOrPinView?,
    private val repository: CrmRepository
) : BasePresenter(true) {

    fun changePassword(oldPassword: String?, newPassword: String) {

        // Only the length is checked, against the configured minimum: with a minimum of 8, a
        // 7-character password is rejected here. oldPassword may be null and is passed through
        // unchecked.
        if (newPassword.length < LocalConfigUtils.getPasswordMinChars()) {
            // The string resource supplies a key, and loadString turns that key into the message
            // shown.
            view?.onError(Error(loadString(App.getInstance().applicationContext.getString(R.string.password_too_short_key))))
            return
        }

        val self = this

        view?.displayLoading(true)
        repository.changePassword(
            authToken,
            getAppLanguage(),
            accountToken,
            "android",
            oldPassword,
            newPassword
        )?.subscribeOn(
            Schedulers.io()
        )?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribeWith(
            object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    self.addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    view?.onPasswordOrPinChanged()
                }

                override fun onError(e: Throwable) {
                    // A true result ends handling before loading is hidden or any error is shown.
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
     * Hides loading before the view is dropped, so callbacks that arrive later find the view null.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    fun changePin(oldPin: String, newPin: String) {

        // The PIN must have exactly the configured length; the length is not a minimum.
        if (newPin.length != LocalConfigUtils.getPinLength()) {
            val errorMsg = loadString(App.getInstance().applicationContext.getString(R.string.pin_length_wrong_key))
                .replace("{{size}}", LocalConfigUtils.getPinLength().toString(), false)
            view?.onError(Error(errorMsg))
            return
        } else if (oldPin == newPin) {
            view?.onError(Error(loadString(App.getInstance().applicationContext.getString(R.string.pins_cant_match_key))))
            return
        }

        val self = this

        view?.displayLoading(true)
        repository.changePin(
            authToken,
            getAppLanguage(),
            accountToken,
            "android",
            oldPin,
            newPin
        )?.subscribeOn(
            Schedulers.io()
        )?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribeWith(
            object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    self.addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    view?.onPasswordOrPinChanged()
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
}
