/*
 * Supplies WidgetAccessibilityIDs to ObjectConverter; unlike the other converters here, its type
 * argument is non-nullable.
 */
package uk.brinerix.template.models.converters

import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs

class WidgetAccessibilityIDsConverter : ObjectConverter<WidgetAccessibilityIDs>() {

    override val convertObjectClass: Class<WidgetAccessibilityIDs>
        get() = WidgetAccessibilityIDs::class.java
}
