/*
 * Gson-mapped response holding a nullable CacheKeys list under "data".
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class CacheKeysResponse(
    @SerializedName("data")
    val data: List<CacheKeys>?,
)
