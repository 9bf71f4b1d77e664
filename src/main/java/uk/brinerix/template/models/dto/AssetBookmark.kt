/*
 * Gson and Parceler model of a bookmark. Every field defaults to -1 when absent.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class AssetBookmark(
    @SerializedName("asset_id")
    var assetId: Int = -1,
    @SerializedName("runtime")
    var runtime: Int = -1,
    @SerializedName("bookmark")
    var bookmark: Int = -1
)
