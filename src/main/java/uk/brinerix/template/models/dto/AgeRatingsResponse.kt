/*
 * Gson wrapper that maps the "data" array to AgeRating objects, with a nested Image type holding
 * one url.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class AgeRatingsResponse(
    @SerializedName("data")
    var data: List<AgeRating>? = null
) {
    data class Image(
        @SerializedName("url")
        var url: String? = null
    )
}
