/*
 * Gson wrapper that maps the "data" array to a nullable list of Api entries.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class ApisResponse(
    @SerializedName("data")
    var data: List<Api>? = null
)
