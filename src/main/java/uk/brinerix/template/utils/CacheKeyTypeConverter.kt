/*
 * Room converters that store a list of CacheKeys as a Gson JSON array and parse it back.
 */
package uk.brinerix.template.utils

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import uk.brinerix.template.models.dto.CacheKeys

object CacheKeyTypeConverter {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun stringToCacheKeys(data: String?): List<CacheKeys> {
        // Gson writes a null list as the text null, so that, null and empty all read back as an
        // empty list.
        if (data.isNullOrEmpty() || data == "null") {
            return emptyList()
        }

        // The TypeToken keeps the generic type so Gson builds CacheKeys elements rather than raw
        // maps.
        val listType = object : TypeToken<List<CacheKeys>>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    @JvmStatic
    fun cacheKeysToString(cacheKeys: List<CacheKeys>?): String {
        return gson.toJson(cacheKeys)
    }
}
