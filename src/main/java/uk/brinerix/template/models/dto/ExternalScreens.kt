/*
 * A Parcelable, Gson-mapped pair of casting-target switches, each an int that defaults to 0.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class ExternalScreens(
    @SerializedName("chromecast")
    var chromecast: Int = 0,
    @SerializedName("airplay")
    var airplay: Int = 0
) {

    /**
     * Any non-zero value counts as on, including negative values.
     */
    fun isChromecastActive(): Boolean {
        return this.chromecast != 0
    }

}
