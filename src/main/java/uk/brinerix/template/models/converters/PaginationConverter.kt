/*
 * Supplies Pagination as the runtime class that the generic ObjectConverter base works with.
 */
package uk.brinerix.template.models.converters

import uk.brinerix.template.models.dto.Pagination

class PaginationConverter : ObjectConverter<Pagination?>() {

    override val convertObjectClass: Class<Pagination>
        get() = Pagination::class.java
}
