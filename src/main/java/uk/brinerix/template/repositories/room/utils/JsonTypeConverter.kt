package uk.brinerix.template.repositories.room.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Stores an object of the app database in a TEXT column as its JSON, and reads it back.
 */
object JsonTypeConverter {

    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = json?.let { gson.fromJson<T>(it, type) }
}
