/*
 * Contract between a view and its entitlement logic: one call starts a check and the other
 * receives the server result, with the original request params optional.
 */
package uk.brinerix.template.featureComponents.entitlementsHandler

import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.dto.AssetEntitlementResponse

interface EntitlementsHandler {
    fun checkEntitlements(entitlementsView: EntitlementsView?, requestParams: EntitlementsRequestParams)

    fun onEntitlementsResponse(
        entitlementsView: EntitlementsView?,
        assetEntitlementResponse: AssetEntitlementResponse?,
        requestParams: EntitlementsRequestParams? = null
    )
}
