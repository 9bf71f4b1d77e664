/*
 * Supplies PaymentGateways as the element class for the generic ObjectListConverter base, with
 * nullable elements.
 */
package uk.brinerix.template.models.converters

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways

class PaymentGatewaysConverter : ObjectListConverter<PaymentGateways?>() {
    override val convertObjectClass: Class<PaymentGateways>
        get() = PaymentGateways::class.java
}
