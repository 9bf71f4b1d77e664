package uk.brinerix.template.models.dto

/**
 * Wraps one mutable value of any type T in a data property.
 */
data class DataEnvelope<T>(var data: T)
