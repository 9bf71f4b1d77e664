/*
 * Room uses these converters to store list columns as single strings. Integer lists are written as
 * comma-joined text, Subscriptions and LandingPage.Button lists as Gson JSON, and string lists
 * through StringListConverter. Each pair of methods is meant to be inverse, so any change to a
 * writer must stay readable by its reader.
 */
package uk.brinerix.template.utils

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uk.brinerix.template.models.converters.StringListConverter
import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.models.dto.Subscriptions

class MyCustomTypeConverters {
    @TypeConverter
    fun storedStringToIntegerList(value: String?): List<Int> =
        value?.split(Regex("\\s*,\\s*"))?.mapNotNull { it.toIntOrNull() } ?: listOf()

    @TypeConverter
    fun integerListToStoredString(list: List<Int?>?): String {
        val result = StringBuilder()
        list?.forEach {
            if (it != null) {
                result.append(it)
                result.append(",")
            }
        }
        return result.toString()
    }

    @TypeConverter
    fun fromSubscriptionsList(subscriptions: List<Subscriptions>?): String? =
        subscriptions?.run {
            Gson().toJson(subscriptions, object : TypeToken<List<Subscriptions>>() {}.type)
        }

    @TypeConverter
    fun toSubscriptionsList(subscriptionsString: String?): List<Subscriptions>? =
        subscriptionsString?.run {
            Gson().fromJson(subscriptionsString, object : TypeToken<List<Subscriptions>>() {}.type)
        }

    @TypeConverter
    fun fromButtonsList(buttons: List<LandingPage.Button>?): String? =
        buttons?.run {
            Gson().toJson(buttons, object : TypeToken<List<LandingPage.Button>>() {}.type)
        }

    @TypeConverter
    fun toButtonsList(buttonsString: String?): List<LandingPage.Button>? =
        buttonsString?.run {
            Gson().fromJson(buttonsString, object : TypeToken<List<LandingPage.Button>>() {}.type)
        }

    @TypeConverter
    fun fromStringsList(strings: List<String>?): String {
        // If StringListConverter yields null, an empty string is stored instead of null.
        return StringListConverter.objectListToString(strings?.filterNotNull()) ?: ""
    }

    @TypeConverter
    fun toStringsList(json: String?): List<String> = StringListConverter.stringToObjectList(json) ?: listOf()
}
