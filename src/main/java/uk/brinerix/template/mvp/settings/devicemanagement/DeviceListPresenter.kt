/*
 * Lists the account's signed-in devices and ends the session of a chosen one, sending results to a
 * DeviceListView that may be cleared at any time. Each request is subscribed on the io scheduler
 * and observed on the main thread. Each subscription is registered with the base presenter through
 * addDisposable, and the view is dropped in detach, so a late answer reaches no screen.
 */
package uk.brinerix.template.mvp.settings.devicemanagement

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * Lists the account's sessions and ends one. In device-limit mode the temporary tokens of the
 * refused login stand for the session's.
 */
class DeviceListPresenter(private var view: DeviceListView?, private val repository: CrmRepository) : BasePresenter(true) {

    fun getDeviceList(temporaryAuthToken: String?, temporaryAccountToken: String?) {
        view?.displayLoading(true)
        // A non-null temporary token replaces the stored one, each on its own; for example, a
        // temporary auth token with a null account token still uses masterAccountToken.
        repository.getDevices(temporaryAuthToken ?: authToken, getAppLanguage(), temporaryAccountToken ?: masterAccountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AccountSessionsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AccountSessionsResponse) {
                    view?.displayLoading(false)
                    // A null data list and an empty one are both shown as no devices.
                    if (response.data.isNullOrEmpty()) view?.displayNoDevices() else view?.displayDevices(response.data)
                }

                override fun onError(e: Throwable) {
                    // The shared session-error handling only runs when the list was asked for with
                    // the user's own token. Errors on a temporary token always reach the view.
                    if (temporaryAuthToken == null && handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * Ends the device's session: the logout is made with that session's own auth token.
     */
    fun logout(device: AccountSessionsResponse.Data?, temporaryAccountToken: String?) {
        view?.displayLoading(true)
        // The token sent is the ended device's own token, which is null when device is null.
        repository.logout(device?.authToken, temporaryAccountToken ?: masterAccountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    // The view gets back the same device object it passed in.
                    view?.onDeviceLogout(device)
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    public override fun detach() {
        super.detach()
        // Cleared after the base detach, so any callback still running finds a null view and does
        // nothing.
        view = null
    }
}
