/*
 * Declares the common properties a subscription plan type must expose: identifiers, pricing,
 * interval, naming and payment gateways.
 */
package uk.brinerix.template.models.dto

interface GenericSubscription {

    var planId: String?
    var id: String
    var currency: String?
    var headline: String?
    var price: Float
    var planInterval: String?
    var formattedPrice: String?
    var planName: String?
    val paymentsGateways: List<AvailableSubscriptionsResponse.PaymentGateways>?
}
