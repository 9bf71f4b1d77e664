/*
 * Holds the raw "data" JSON object of a strings response and flattens each of its key/value pairs
 * into a list of StringResource.
 */
package uk.brinerix.template.models.dto

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import uk.brinerix.template.models.custom.StringResource

data class AppStringsResponse(
    @SerializedName("data")
    var data: JsonObject? = null
) {

    fun getStrings(): List<StringResource> {
        val strings = mutableListOf<StringResource>()
        // A null data object gives an empty list. Each value is read with asString, so only
        // primitive JSON values convert.
        data?.entrySet()?.forEach { entry: Map.Entry<String, JsonElement> ->
            val key = entry.key
            val value = entry.value.asString
            strings += StringResource(key, value)
        }
        return strings
    }
}
