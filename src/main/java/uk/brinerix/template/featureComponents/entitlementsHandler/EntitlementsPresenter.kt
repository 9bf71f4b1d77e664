/*
 * Runs the server entitlement query for one asset and reports the result to the view it was
 * created for. The request runs on the io scheduler and its callbacks on the Android main thread,
 * so view methods are called on the UI thread. The subscription is registered with the base
 * presenter's disposables.
 */
package uk.brinerix.template.featureComponents.entitlementsHandler

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.mvp.base.BasePresenter

class EntitlementsPresenter @AssistedInject constructor(@Assisted private val view: EntitlementsView?) : BasePresenter(true) {
    fun checkEntitlements(assetId: String, requestParams: EntitlementsRequestParams? = null) {
        crmRepository.checkAssetEntitlements(authToken, appLanguage, accountToken, "android", assetId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AssetEntitlementResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetEntitlementResponse: AssetEntitlementResponse) {
                    view?.onEntitlementsResponse(assetEntitlementResponse, requestParams)
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false)
                    // Errors that handleNonRecoverableSessionError reports as handled stop here,
                    // so the view's own error path runs only for the others. Loading is hidden
                    // first in both cases.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.onEntitlementsError(e, requestParams)
                }
            })
    }

}
