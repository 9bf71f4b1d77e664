package uk.brinerix.template.models.dto.theme.fonts

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class ColorDetails(
    @SerializedName("color_code") val colorCode: String?,
    val alpha: Float?
) {
    /**
     * Computed from the two fields on each read, so it holds for an object Gson built without a
     * constructor; for example, color "#FF0000" with alpha 0.5 gives "#80FF0000".
     */
    val hex: String? get() = convertToSingleHex(colorCode, alpha)
    companion object {
        /** [convertAlphaToHex] converts the alpha value, from 0% to 100%, to hexadecimal. */
        fun convertAlphaToHex(alpha: Float?) = (alpha?.times(255))?.roundToInt()?.toString(16)?.padStart(2, '0') ?: 255.toString(16)
        /** [convertToSingleHex] encodes the alpha and color code to hexadecimal. */
        fun convertToSingleHex(colorCode: String?, alpha: Float?): String? {
            // The alpha byte goes right after the first character, and a null alpha becomes "ff".
            val list = colorCode?.toMutableList()
            // A null color code yields a null hex.
            return if (list != null)
                "${list[0]}${convertAlphaToHex(alpha)}${list.subList(1, list.size).joinToString("")}"
            else colorCode
        }
    }
}
