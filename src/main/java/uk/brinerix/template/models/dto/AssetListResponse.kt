/*
 * Gson shape of a paged list: a nullable list of Contents plus its Pagination.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

class AssetListResponse(
    @SerializedName("data")
    var data: List<Contents>? = null,
    @SerializedName("pagination")
    var pagination: Pagination? = null
)
