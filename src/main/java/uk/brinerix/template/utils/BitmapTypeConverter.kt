/*
 * Room converters that persist a Bitmap as Base64 text of its PNG bytes and decode it back. Null
 * passes through as null in both directions, and the caught exceptions also become null instead of
 * propagating.
 */
package uk.brinerix.template.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.room.TypeConverter

import java.io.ByteArrayOutputStream

class BitmapTypeConverter {

    @TypeConverter
    fun storedStringToBitmap(value: String?): Bitmap? {
        if (value == null) return null
        return try {
            val byteArray = Base64.decode(value, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not a decodable image, so bad data
            // also reads back as null.
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @TypeConverter
    fun bitmapToStoredString(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        return try {
            val outputStream = ByteArrayOutputStream()
            // PNG is lossless and ignores the quality value, so a round trip keeps every pixel,
            // but the stored text can be large.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val byteArray = outputStream.toByteArray()
            Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: NullPointerException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
