/*
 * A single shared object that supplies PlayerContent as the element class for ObjectListConverter.
 */
package uk.brinerix.template.models.converters

import uk.brinerix.template.models.custom.PlayerContent

object PlayerContentListConverter : ObjectListConverter<PlayerContent?>() {
    override val convertObjectClass: Class<PlayerContent>
        get() = PlayerContent::class.java
}
