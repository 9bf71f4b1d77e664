/*
 * Holds one product's listing fields alongside its raw JSON, from which getProductId reads the
 * product id only when called.
 */
package com.brightcove.inap_billing.models

import org.json.JSONObject

data class AvailableSkuDetails(
  val sku: String,
  val type: String,
  val price: String,
  val priceAmountMicros: Long,
  val priceCurrencyCode: String,
  val title: String,
  val description: String,
  val subscriptionPeriod: String,
  val freeTrialPeriod: String,
  val introductoryPrice: String,
  val introductoryPriceAmountMicros: Long,
  val introductoryPricePeriod: String,
  val introductoryPriceCycles: Int,
  private val json: String?
) {

  /**
   * A null or malformed json, or a missing productId key, throws inside the try and returns null
   * instead.
   */
  fun getProductId() : String? {
    return try {
      JSONObject(json).getString("productId")
    } catch (t: Throwable) {
      null
    }
  }

}
