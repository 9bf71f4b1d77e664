/*
 * Pairs a nullable step and alpha for one colour's gradient.
 */
package uk.brinerix.template.models.dto.theme.colors

data class Gradient(
    val step: Float?,
    val alpha: Float?
)
