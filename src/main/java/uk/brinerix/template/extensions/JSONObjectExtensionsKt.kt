/*
 * Turns org.json objects and arrays into plain maps and lists. toMap and toList call each other,
 * so nesting at any depth is converted.
 */
package uk.brinerix.template.extensions

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, *> {
    val map = mutableMapOf<String, Any>()
    for (key in this.keys()) {
        // A JSON null arrives as JSONObject.NULL and is stored as it is.
        var value = this[key]
        when (value) {
            is JSONArray -> value = value.toList()
            is JSONObject -> value = value.toMap()
        }
        map[key] = value
    }
    return map
}

fun JSONArray.toList(): List<*> {
    val list = mutableListOf<Any>()
    for (i in 0 until this.length()) {
        var value = this[i]
        when (value) {
            is JSONArray -> value = value.toList()
            is JSONObject -> value = value.toMap()
        }
        list.add(value)
    }
    return list
}
