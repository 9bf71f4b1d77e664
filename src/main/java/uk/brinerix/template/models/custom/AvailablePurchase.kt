/*
 * Holds one purchasable product's id, type, price, currency, title and description, all as mutable
 * strings.
 */
package uk.brinerix.template.models.custom

class AvailablePurchase(
    var productId: String,
    var type: String,
    var price: String,
    var currency: String,
    var title: String,
    var description: String
)
