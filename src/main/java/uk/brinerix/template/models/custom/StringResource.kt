/*
 * Pairs a string key with a value that may be absent.
 */
package uk.brinerix.template.models.custom

data class StringResource(
    val id: String,
    val value: String?
)
