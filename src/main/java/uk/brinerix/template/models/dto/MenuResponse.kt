/*
 * Gson maps the menu JSON's data.options into Data.options; either level may be null when absent.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * The options of one menu (`menus/{menu_id}`).
 */
data class MenuResponse(
    @SerializedName("data")
    var data: Data? = null
) {
    data class Data(
        @SerializedName("options")
        var options: List<Options>? = null
    )
}
