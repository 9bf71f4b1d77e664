package com.brightcove.inap_billing.states

import com.brightcove.inap_billing.models.AvailableSkuDetails

/**
 * Outcome of a query for the items on sale.
 */
sealed class PurchaseResult {
    data class Loading(val isLoading: Boolean) : PurchaseResult()
    object EmptyData : PurchaseResult()
    data class Error(val code: Int, val message: String) : PurchaseResult()
    data class Success(val availableSkuDetails: List<AvailableSkuDetails>) : PurchaseResult()
}
