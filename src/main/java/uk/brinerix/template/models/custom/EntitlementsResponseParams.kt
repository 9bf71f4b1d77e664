/*
 * Pairs an entitlement outcome (free, entitled or not entitled) with the optional
 * AssetEntitlementResponse behind it.
 */
package uk.brinerix.template.models.custom

import uk.brinerix.template.models.dto.AssetEntitlementResponse

data class EntitlementsResponseParams(
    val responseType: ResponseType,
    val assetEntitlementResponse: AssetEntitlementResponse? = null
) {

    enum class ResponseType {
        FREE,
        ENTITLED,
        NOT_ENTITLED
    }

}
