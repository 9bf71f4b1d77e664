/*
 * A Parcelable, Gson-mapped pair holding an asset id and its favourite flag, both ints.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Favorite(
    @SerializedName("asset_id")
    var assetId: Int,
    @SerializedName("favourite")
    var favourite: Int
) {
    /**
     * Both fields start at -1 until the parcel reader assigns them.
     */
    constructor() : this(-1, -1)
}
