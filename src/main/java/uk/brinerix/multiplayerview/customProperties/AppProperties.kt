/*
 * Supplies host-app identity, language, device id and the Android Context to library code.
 */
package uk.brinerix.multiplayerview.customProperties

import android.content.Context

interface AppProperties {
    val name: String?
    fun getApplicationId(): String?
    val appLanguage: String
    val deviceId: String?
    val context: Context
}
