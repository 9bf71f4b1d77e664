/*
 * Pairs an asset id with a rating; the no-arg constructor, with -1 in both, is what
 * Rating$$Parcelable.read starts from.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class Rating(
    @SerializedName("asset_id") var assetId: Int,
    @SerializedName("rating") var rating: Int
) {
    constructor() : this(-1, -1)
}
