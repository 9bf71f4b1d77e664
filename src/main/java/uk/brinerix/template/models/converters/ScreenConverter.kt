/*
 * Supplies Screen as the runtime class for the generic ObjectConverter base.
 */
package uk.brinerix.template.models.converters

import uk.brinerix.template.models.dto.Screen

class ScreenConverter : ObjectConverter<Screen?>() {

    override val convertObjectClass: Class<Screen>
        get() = Screen::class.java
}
