/*
 * Gson envelope whose JSON "data" array becomes a list of Scheduling items.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class SchedulingResponse(
    @SerializedName("data") var data: List<Scheduling>
)
