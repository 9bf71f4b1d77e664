package com.brightcove.inap_billing.enums

import com.android.billingclient.api.BillingClient

/**
 * Product types sold through Google Play; type is the value the billing library expects.
 */
enum class SkuType(val type: String) {
    INAPP(BillingClient.ProductType.INAPP),
    SUBS(BillingClient.ProductType.SUBS)
}
