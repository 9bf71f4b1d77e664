package com.brightcove.inap_billing.models

import org.json.JSONObject

data class PurchaseHistory(
  val sku: String,
  val purchaseTime: Long,
  val purchaseToken: String,
  /** A developer-specified string that contains supplemental information about an order. */
  val developerPayload: String,
  private val json: String?
) {

  /**
   * Null json yields null, but malformed json or a missing productId throws JSONException.
   */
  fun getProductId() = json?.run { JSONObject(this).getString("productId") }
}
