/*
 * Groups nine nullable FontDetails entries, h1 to h5 and b1 to b4, with no logic.
 */
package uk.brinerix.template.models.dto.theme.fonts

data class Fonts(
    val h1: FontDetails?,
    val h2: FontDetails?,
    val h3: FontDetails?,
    val h4: FontDetails?,
    val h5: FontDetails?,
    val b1: FontDetails?,
    val b2: FontDetails?,
    val b3: FontDetails?,
    val b4: FontDetails?
)
