/*
 * Groups a theme's font, color and button styling; any of these sections may be absent.
 */
package uk.brinerix.template.models.dto.theme

import uk.brinerix.template.models.dto.theme.buttons.Buttons
import uk.brinerix.template.models.dto.theme.colors.Colors
import uk.brinerix.template.models.dto.theme.fonts.Fonts

data class Theme(
    val fonts: Fonts?,
    val colors: Colors?,
    val buttons: Buttons?
)
