package uk.brinerix.template.models.converters

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room column converter of one object to its JSON text and back. Subclasses name the class that Gson builds.
 */
abstract class ObjectConverter<T>(val gson: Gson = Gson()) {

    abstract val convertObjectClass: Class<*>

    /**
     * Null input gives null without calling Gson, so a null column stays null.
     */
    @Suppress("UNCHECKED_CAST")
    @TypeConverter
    fun stringToObject(data: String?): T? {
        return if (data != null) gson.fromJson(data, convertObjectClass) as T? else null
    }

    @TypeConverter
    fun objectToString(mObject: T?): String? {
        return if (mObject != null) gson.toJson(mObject) else null
    }
}
