/*
 * View side of the entitlement flow, which also supplies default wiring between the handler and
 * the presenter. checkEntitlements shows loading and calls the presenter. The presenter's result
 * returns through onEntitlementsResponse to the injected handler, which calls back onAssetEntitled
 * or onAssetNotEntitled. Implementers provide the handler, the presenter and those two outcome
 * callbacks.
 */
package uk.brinerix.template.featureComponents.entitlementsHandler

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.PopupUtils

interface EntitlementsView : BaseView {
    fun checkEntitlements(assetId: String, requestParams: EntitlementsRequestParams) {
        displayLoading(true)
        entitlementsPresenter?.checkEntitlements(assetId, requestParams)
    }

    val entitlementsHandler: EntitlementsHandler?
    val entitlementsPresenterFactory: EntitlementsPresenterFactory?
    val entitlementsPresenter: EntitlementsPresenter?
    fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?)
    fun onAssetEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams? = EntitlementsResponseParams(EntitlementsResponseParams.ResponseType.ENTITLED)
    )

    fun onAssetNotEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams? = EntitlementsResponseParams(EntitlementsResponseParams.ResponseType.NOT_ENTITLED)
    )

    /**
     * Free assets go down the entitled path and differ only in the FREE response type carried in
     * responseParams.
     */
    fun onAssetFree(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams? = EntitlementsResponseParams(EntitlementsResponseParams.ResponseType.FREE)
    ) {
        onAssetEntitled(requestParams, responseParams)
    }

    fun onEntitlementsResponse(
        assetEntitlementResponse: AssetEntitlementResponse?,
        requestParams: EntitlementsRequestParams? = null
    ) {
        // If entitlementsHandler is null, the response is dropped and neither outcome callback
        // runs.
        entitlementsHandler?.onEntitlementsResponse(this, assetEntitlementResponse, requestParams)
    }

    /**
     * The default converts the throwable with ApiUtils and shows it through onError; overrides
     * also receive requestParams for request-specific handling.
     */
    fun onEntitlementsError(e: Throwable, requestParams: EntitlementsRequestParams?) {
        onError(ApiUtils.getErrorFromThrowable(e))
    }
}
