/*
 * Decides how an entitlement check for an asset proceeds and sends the outcome back to an
 * EntitlementsView. checkEntitlements sends free channels or objects straight to onAssetFree.
 * Otherwise it hands off to the view, whose presenter asks the server. The view later passes the
 * server's answer into onEntitlementsResponse, which wraps it in EntitlementsResponseParams as
 * entitled or not entitled.
 */
package uk.brinerix.template.featureComponents.entitlementsHandler

import javax.inject.Inject

import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.mvp.base.BasePresenter

open class BaseEntitlementsHandler @Inject constructor() : EntitlementsHandler {

    /**
     * A getter, so each access calls BasePresenter.getInstance() again instead of keeping one
     * instance.
     */
    protected val presenter get() = BasePresenter.getInstance()

    override fun checkEntitlements(entitlementsView: EntitlementsView?, requestParams: EntitlementsRequestParams) {
        val assetId = requestParams.assetId
        val skipValidationIsFree = requestParams.skipValidationIsFree
        // When skipValidationIsFree is true, the free-to-play flags are ignored and the server is
        // asked even for a free channel.
        if (!skipValidationIsFree) {
            // A null channel or object counts as not free, because only a true flag passes the ==
            // true test.
            val isChannelFree = requestParams.channel?.isFreeToPlay == true
            val isObjectFree = requestParams.clickedObject?.isFreeToPlay == true
            if (isChannelFree || isObjectFree) {
                entitlementsView?.onAssetFree(requestParams)
                return
            }
        }
        entitlementsView?.checkEntitlements(assetId, requestParams)
    }

    override fun onEntitlementsResponse(
        entitlementsView: EntitlementsView?,
        assetEntitlementResponse: AssetEntitlementResponse?,
        requestParams: EntitlementsRequestParams?
    ) {
        if (assetEntitlementResponse?.isEntitled() == true) {
            val responseParams = EntitlementsResponseParams(
                EntitlementsResponseParams.ResponseType.ENTITLED,
                assetEntitlementResponse
            )
            entitlementsView?.onAssetEntitled(requestParams, responseParams)
        } else {
            // The server's answer goes on here too: the details screen offers the subscription
            // from it.
            entitlementsView?.onAssetNotEntitled(requestParams, EntitlementsResponseParams(
                EntitlementsResponseParams.ResponseType.NOT_ENTITLED,
                assetEntitlementResponse
            ))
        }
    }
}
