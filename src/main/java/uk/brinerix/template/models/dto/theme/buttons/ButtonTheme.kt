/*
 * Pairs a button type with its styling for the focus, selected, active and disabled states, and
 * each state may be null.
 */
package uk.brinerix.template.models.dto.theme.buttons

import com.google.gson.annotations.SerializedName

data class ButtonTheme(
    @SerializedName("button_type")
    val type: String?,
    val focus: ButtonStatusTheme?,
    val selected: ButtonStatusTheme?,
    val active: ButtonStatusTheme?,
    val disabled: ButtonStatusTheme?
)
