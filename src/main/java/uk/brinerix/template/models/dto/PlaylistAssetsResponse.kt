package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of a playlist's assets (the playlist's pagination URLs, related content, my stuff).
 */
data class PlaylistAssetsResponse(
    @SerializedName("data")
    var contents: List<Contents> = emptyList(),
    @SerializedName("pagination")
    var pagination: Pagination? = null
)
