package uk.brinerix.template.models.custom

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A reminder of a programme that the user set: the alarm fires at startTimeMillis and shows the
 * programme's title, description and image.
 */
@Entity
data class ReminderNotification(
    @PrimaryKey
    val reminderId: Long,
    val id: Int,
    val channelId: Int,
    val title: String?,
    val description: String?,
    val bitmap: Bitmap?,
    val startTimeMillis: Long,
    val isActive: Boolean
)
