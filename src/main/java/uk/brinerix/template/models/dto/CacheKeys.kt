package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * A cache key the backend hands out; sent back as the query parameter name=value.
 */
data class CacheKeys(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = ""
)
