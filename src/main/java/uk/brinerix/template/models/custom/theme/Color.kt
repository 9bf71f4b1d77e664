/*
 * Holds a theme color as a resource id with an optional hex string and gradient. The secondary
 * constructor derives the hex from a gradient's code and alpha.
 */
package uk.brinerix.template.models.custom.theme

import kotlin.math.roundToInt
import uk.brinerix.template.models.dto.theme.colors.ColorGradientDetails
import uk.brinerix.template.models.dto.theme.colors.Gradient

data class Color(
    val colorResId: Int,
    val colorHex: String?,
    val gradient: Gradient?
) {
    constructor(colorResId: Int, colorGradient: ColorGradientDetails) : this(
        colorResId,
        convertToSingleHex(colorGradient.code, colorGradient.alpha),
        colorGradient.gradient
    )

    companion object {
        private fun convertAlphaToHex(alpha: Float?): String = (alpha?.times(255))?.roundToInt()?.toString(16)?.padStart(2, '0') ?: "ff"

        // Inserts the alpha hex pair after the code's first character. For example, "#336699" with
        // alpha 0.5 gives 127.5, rounded to 128, so the result is "#80336699". A null code returns
        // null, and a null alpha inserts "ff".
        fun convertToSingleHex(colorCode: String?, alpha: Float?): String? {
            val charList = colorCode?.toMutableList()
            return charList?.let {
                "${charList[0]}${convertAlphaToHex(alpha)}${charList.subList(1, it.size).joinToString("")}"
            } ?: colorCode
        }
    }
}
