package uk.brinerix.template.models.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room column converter of a list to its JSON text and back. Subclasses name the element class that Gson
 * builds.
 */
abstract class ObjectListConverter<T>(val gson: Gson = Gson()) {

    abstract val convertObjectClass: Class<*>

    private val listType
        get() = TypeToken.getParameterized(ArrayList::class.java, convertObjectClass).type

    /**
     * Null input gives null, so a null column stays a null list.
     */
    @TypeConverter
    fun stringToObjectList(data: String?): List<T>? {
        return if (data != null) gson.fromJson<ArrayList<T>>(data, listType) else null
    }

    @TypeConverter
    fun objectListToString(mObject: List<T>?): String? {
        return if (mObject != null) gson.toJson(mObject, listType) else null
    }
}
