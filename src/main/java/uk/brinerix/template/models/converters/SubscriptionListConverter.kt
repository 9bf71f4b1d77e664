/*
 * A singleton that supplies Subscriptions as the element class for ObjectListConverter, with
 * nullable elements.
 */
package uk.brinerix.template.models.converters

import uk.brinerix.template.models.dto.Subscriptions

object SubscriptionListConverter : ObjectListConverter<Subscriptions?>() {
    override val convertObjectClass: Class<Subscriptions>
        get() = Subscriptions::class.java
}
