package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * Which settings screen the app shows (settings_page.type).
 */
data class SettingsPage(
    @SerializedName("type")
    var type: String? = null
)
