/*
 * Room converters that store an Image as its imageUrl string and rebuild it from that string.
 */
package uk.brinerix.template.repositories.room.utils

import androidx.room.TypeConverter

import uk.brinerix.template.models.dto.Image

object ImageTypeConverter {

    @TypeConverter
    fun toImage(data: String?): Image {
        // A null column still yields an Image, never null.
        return Image(data?: "")
    }

    @TypeConverter
    fun toString(data: Image?): String {
        return data?.imageUrl?:""
    }
}
