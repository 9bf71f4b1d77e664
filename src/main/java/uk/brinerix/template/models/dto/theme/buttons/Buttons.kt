/*
 * Collects one ButtonTheme for each kind of control: the action button, both tab levels, menu
 * items, dropdown options, rating and other. The snake_case JSON keys are mapped through
 * SerializedName.
 */
package uk.brinerix.template.models.dto.theme.buttons

import com.google.gson.annotations.SerializedName

data class Buttons(
    @SerializedName("action_button")
    val actionButton: ButtonTheme?,

    @SerializedName("tab_primary")
    val tabPrimary: ButtonTheme?,

    @SerializedName("tab_secondary")
    val tabSecondary: ButtonTheme?,

    @SerializedName("menu_item")
    val menuItem: ButtonTheme?,

    @SerializedName("dropdown_option")
    val dropdownOption: ButtonTheme?,

    val rating: ButtonTheme?,
    val other: ButtonTheme?
)
