package uk.brinerix.template.extensions

import uk.brinerix.template.models.dto.Error

/**
 * Property form of getDescriptionOrDefault: the description, or the localized generic error
 * message when there is none.
 */
val Error?.descriptionOrDefault: String?
    get() = getDescriptionOrDefault()
