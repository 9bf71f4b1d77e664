package com.brightcove.inap_billing.models

import com.brightcove.inap_billing.states.PurchaseItemState

/**
 * As a data class, equality compares every field, including originalJson and signature, so any
 * differing field makes items unequal.
 */
data class PurchaseItem(
  /** The application package from which the purchase originated. */
  val packageName: String,
  val sku: String,
  val purchaseTime: Long,
  val purchaseToken: String,
  /** The purchase state of the order. */
  val purchaseState: PurchaseItemState,
  /** A developer-specified string that contains supplemental information about an order. */
  val developerPayload: String,
  val isAcknowledged: Boolean,
  val isAutoRenewing: Boolean,
  val originalJson: String,
  val signature: String
)
