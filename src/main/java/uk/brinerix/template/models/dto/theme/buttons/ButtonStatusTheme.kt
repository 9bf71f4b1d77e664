/*
 * Describes how a button looks in one state: its text color, background, border color, border
 * width and corner radius. The JSON snake_case keys are mapped to the properties by Gson's
 * SerializedName. Only the background uses a gradient type.
 */
package uk.brinerix.template.models.dto.theme.buttons

import com.google.gson.annotations.SerializedName
import uk.brinerix.template.models.dto.theme.colors.ColorGradientDetails
import uk.brinerix.template.models.dto.theme.fonts.ColorDetails

data class ButtonStatusTheme(
    val description: String?,

    @SerializedName("text_color")
    val textColor: ColorDetails?,

    @SerializedName("background_color")
    val backgroundColor: ColorGradientDetails?,

    @SerializedName("border_color")
    val borderColor: ColorDetails?,

    @SerializedName("border_width")
    val borderWidth: Int?,

    @SerializedName("corner_radius")
    val cornerRadius: Float?
)
