package com.brightcove.inap_billing.states

import com.android.billingclient.api.Purchase

/**
 * The purchase state of an order, as the billing library reports it.
 */
enum class PurchaseItemState(val code: Int) {
    UNSPECIFIED_STATE(Purchase.PurchaseState.UNSPECIFIED_STATE),
    PURCHASED(Purchase.PurchaseState.PURCHASED),
    PENDING(Purchase.PurchaseState.PENDING);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): PurchaseItemState = values().firstOrNull { it.code == code } ?: UNSPECIFIED_STATE
    }
}
