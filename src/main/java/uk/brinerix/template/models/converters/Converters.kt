package uk.brinerix.template.models.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import uk.brinerix.template.models.dto.AgeRating

/**
 * Room column converters reached statically.
 */
object Converters {

    private val gson = Gson()

    @JvmStatic
    @TypeConverter
    fun ageRatingToString(ageRating: AgeRating?): String? = ageRating?.let { gson.toJson(it) }

    /**
     * A NULL column gives the default age rating, never null.
     */
    @JvmStatic
    @TypeConverter
    fun stringToAgeRating(data: String?): AgeRating =
        data?.let { gson.fromJson(it, AgeRating::class.java) } ?: AgeRating.DEFAULT_INSTANCE_AGE_RATE
}
