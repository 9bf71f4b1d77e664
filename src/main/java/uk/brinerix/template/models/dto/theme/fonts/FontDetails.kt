/*
 * Holds one text style read by Gson and maps its raw weight and case strings to enums on each read
 * of weight or casing. Matching lowercases with Locale.ROOT, so "BOLD" gives BOLD, while null or
 * unknown strings take a default.
 */
package uk.brinerix.template.models.dto.theme.fonts

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class FontDetails(
    val family: String?,
    val size: Int?,
    val textWeight: String?,
    @SerializedName("text_case") val textCase: String?,
    val color: ColorDetails?
) {
    val casing: CasingType get() = CasingType.getByValue(textCase)
    val weight: WeightType get() = WeightType.getByValue(textWeight)
    enum class WeightType(val str: String) {
        LIGHT("light"),
        REGULAR("regular"),
        BOLD("bold"),
        BOLDER("bolder"),
        ;
        companion object {
            /**
             * REGULAR has no branch of its own: "regular", null and any unmatched value all land
             * in else.
             */
            fun getByValue(str: String?): WeightType {
                return when (str?.lowercase(Locale.ROOT)){
                    LIGHT.str -> LIGHT
                    BOLD.str -> BOLD
                    BOLDER.str -> BOLDER
                    else -> REGULAR
                }
            }
        }
    }

    enum class CasingType(val str: String) {
        UPPER("upper_case"),
        SENTENCE("sentence_case"),
        TITLE("title_case"),
        ;
        companion object {
            /**
             * SENTENCE is the fallback: "Title_Case" gives TITLE, but null or "lower_case" gives
             * SENTENCE.
             */
            fun getByValue(str: String?): CasingType {
                return when (str?.lowercase(Locale.ROOT)){
                    UPPER.str -> UPPER
                    TITLE.str -> TITLE
                    else -> SENTENCE
                }
            }
        }
    }
}
