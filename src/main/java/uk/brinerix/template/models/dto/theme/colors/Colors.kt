/*
 * Holds a theme palette of up to twenty-five colour entries, which Gson reads from a JSON object
 * keyed by the strings "1" to "25". Every slot is nullable, so a missing key leaves that slot null
 * and does not fail the parse. toList returns the slots in key order so callers can address
 * colours by position.
 */
package uk.brinerix.template.models.dto.theme.colors

import com.google.gson.annotations.SerializedName

/**
 * Gson by default skips JSON keys outside "1" to "25". Adding a slot needs both a new property
 * here and a matching entry in toList.
 */
data class Colors(
    @SerializedName("1") val color1: ColorGradientDetails?,
    @SerializedName("2") val color2: ColorGradientDetails?,
    @SerializedName("3") val color3: ColorGradientDetails?,
    @SerializedName("4") val color4: ColorGradientDetails?,
    @SerializedName("5") val color5: ColorGradientDetails?,
    @SerializedName("6") val color6: ColorGradientDetails?,
    @SerializedName("7") val color7: ColorGradientDetails?,
    @SerializedName("8") val color8: ColorGradientDetails?,
    @SerializedName("9") val color9: ColorGradientDetails?,
    @SerializedName("10") val color10: ColorGradientDetails?,
    @SerializedName("11") val color11: ColorGradientDetails?,
    @SerializedName("12") val color12: ColorGradientDetails?,
    @SerializedName("13") val color13: ColorGradientDetails?,
    @SerializedName("14") val color14: ColorGradientDetails?,
    @SerializedName("15") val color15: ColorGradientDetails?,
    @SerializedName("16") val color16: ColorGradientDetails?,
    @SerializedName("17") val color17: ColorGradientDetails?,
    @SerializedName("18") val color18: ColorGradientDetails?,
    @SerializedName("19") val color19: ColorGradientDetails?,
    @SerializedName("20") val color20: ColorGradientDetails?,
    @SerializedName("21") val color21: ColorGradientDetails?,
    @SerializedName("22") val color22: ColorGradientDetails?,
    @SerializedName("23") val color23: ColorGradientDetails?,
    @SerializedName("24") val color24: ColorGradientDetails?,
    @SerializedName("25") val color25: ColorGradientDetails?
) {
    // Always returns 25 elements with nulls kept in place, so index i holds key "i+1": index 0 is
    // "1" and index 24 is "25".
    fun toList(): List<ColorGradientDetails?> = listOf(
        this.color1, this.color2, this.color3, this.color4, this.color5,
        this.color6, this.color7, this.color8, this.color9, this.color10,
        this.color11, this.color12, this.color13, this.color14, this.color15,
        this.color16, this.color17, this.color18, this.color19, this.color20,
        this.color21, this.color22, this.color23, this.color24, this.color25
    )
}
