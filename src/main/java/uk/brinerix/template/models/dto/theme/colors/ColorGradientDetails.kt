package uk.brinerix.template.models.dto.theme.colors

import com.google.gson.annotations.SerializedName
import uk.brinerix.template.models.dto.theme.fonts.ColorDetails

data class ColorGradientDetails(
    @SerializedName("color_code") val code: String?,
    val alpha: Float?,
    val gradient: Gradient?
) {
    /**
     * Derived on each read, so it holds for an object Gson built without a constructor, from code
     * and alpha only; gradient plays no part in it.
     */
    val colorHex: String? get() = ColorDetails.convertToSingleHex(this.code, this.alpha)
}
