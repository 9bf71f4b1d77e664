package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * The app's menus (`menus`); the first one is the main menu.
 */
data class MenusResponse(
    @SerializedName("data")
    var data: List<Menu>? = null
) {
    data class Menu(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String? = null
    )
}
