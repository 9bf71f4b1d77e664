/*
 * Gives each billing library response code a named state; fromCode walks values() in declaration
 * order and returns the first constant whose code matches, so toPurchaseState turns a
 * BillingResult from acknowledgePurchase into one of these.
 */
package com.brightcove.inap_billing.states

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * The billing library's response codes as states.
 */
enum class BillingState(val code: Int) {
    SERVICE_TIMEOUT(BillingResponseCode.SERVICE_TIMEOUT),
    FEATURE_NOT_SUPPORTED(BillingResponseCode.FEATURE_NOT_SUPPORTED),
    SERVICE_DISCONNECTED(BillingResponseCode.SERVICE_DISCONNECTED),
    /**
     * Only OK makes the list form of confirmPurchase go on to the next purchase; any other state
     * ends that chain and is reported as it is.
     */
    OK(BillingResponseCode.OK),
    USER_CANCELED(BillingResponseCode.USER_CANCELED),
    SERVICE_UNAVAILABLE(BillingResponseCode.SERVICE_UNAVAILABLE),
    BILLING_UNAVAILABLE(BillingResponseCode.BILLING_UNAVAILABLE),
    ITEM_UNAVAILABLE(BillingResponseCode.ITEM_UNAVAILABLE),
    DEVELOPER_ERROR(BillingResponseCode.DEVELOPER_ERROR),
    ERROR(BillingResponseCode.ERROR),
    ITEM_ALREADY_OWNED(BillingResponseCode.ITEM_ALREADY_OWNED),
    ITEM_NOT_OWNED(BillingResponseCode.ITEM_NOT_OWNED);

    companion object {
        /** An unknown code is an ERROR. */
        @JvmStatic
        fun fromCode(code: Int): BillingState = values().firstOrNull { it.code == code } ?: ERROR
    }
}
