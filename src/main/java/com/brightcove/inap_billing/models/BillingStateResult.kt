/*
 * Pairs a BillingState with a purchases list that may be null.
 */
package com.brightcove.inap_billing.models

import com.brightcove.inap_billing.states.BillingState

data class BillingStateResult(
  val purchases: List<PurchaseItem>?,
  val state: BillingState
)
