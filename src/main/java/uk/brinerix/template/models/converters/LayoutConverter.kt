package uk.brinerix.template.models.converters

import uk.brinerix.template.models.dto.Layout

/**
 * Supplies Layout as the target class for the shared single-object conversion.
 */
class LayoutConverter : ObjectConverter<Layout?>() {

    override val convertObjectClass: Class<Layout>
        get() = Layout::class.java
}
