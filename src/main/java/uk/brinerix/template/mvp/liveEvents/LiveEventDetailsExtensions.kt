package uk.brinerix.template.mvp.liveEvents

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uk.brinerix.template.extensions.capitalizeEachWord

/**
 * With the default empty eventStart, the time placeholder is removed.
 */
fun String.getNotificationDescription(eventName: String, eventStart: String = ""): String {
    return this.replace("{{EVENT_NAME}}", eventName)
        .replace("{{EVENT_START_TIME}}", eventStart)
}

fun Long.getScheduleTime(): String {
    val cal: Calendar = Calendar.getInstance()
    // The receiver is in seconds, and Calendar takes milliseconds.
    cal.timeInMillis = this * 1000
    // hh is a 12-hour clock, so the a marker shows AM/PM and 13:05 shows as 01:05 PM.
    return SimpleDateFormat("hh:mm a", Locale.getDefault()).format(cal.time).capitalizeEachWord()
}
