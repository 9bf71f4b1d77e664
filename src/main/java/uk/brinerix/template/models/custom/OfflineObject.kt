/*
 * Holds a non-null title and description as a value object.
 */
package uk.brinerix.template.models.custom

data class OfflineObject(val title: String, val description: String)
