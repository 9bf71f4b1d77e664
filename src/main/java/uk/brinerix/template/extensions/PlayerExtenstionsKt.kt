/*
 * Finds and marks PlayerContent channels by asset id and filters their Scheduling entries. Lookups
 * use the first channel whose assetId matches and return empty results rather than null.
 */
@file:JvmName("PlayerExtenstionsKt")

package uk.brinerix.template.extensions

import java.util.Calendar
import se.melravel.tvepg.epgUtils.DateUtils
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Scheduling

/**
 * True when at least one entry has emptySlot equal to 0.
 */
fun List<Scheduling>?.isValidProgramList(): Boolean =
    if (this == null || isEmpty()) false
    else this.any { it.emptySlot == 0 }

fun ArrayList<PlayerContent>.setSelectedContent(contentId: String?) {
    // map runs here only for its side effect. Every item whose assetId equals contentId becomes
    // selected and all the others are cleared, so a null id selects only items whose id is also
    // null.
    map {
        it.isSelected = it.assetId == contentId
    }
}

/**
 * Returns a new mutable copy, so edits leave the channel's schedule untouched. An unknown id gives
 * an empty list.
 */
fun ArrayList<PlayerContent>.getSchedulingList(contentId: String?): MutableList<Scheduling> {
    return firstOrNull { it.assetId == contentId }
        ?.scheduling
        .orEmpty()
        .toMutableList()
}

/**
 * An unknown id or a null title gives an empty string.
 */
fun ArrayList<PlayerContent>.getChannelTitle(contentId: String?): String {
    return firstOrNull { it.assetId == contentId }
        ?.title.orEmpty()
}

// Keeps the programmes that start or end on the given day
fun List<Scheduling?>?.getSchedulingByDay(
    calendar: Calendar? = Calendar.getInstance()
): List<Scheduling> =
    if (calendar == null) emptyList()
    else this?.filter { scheduling ->
        scheduling != null && (
            DateUtils.isDateSame(scheduling.startTimeCalendar, calendar) ||
                DateUtils.isDateSame(scheduling.endTimeCalendar, calendar)
            )
    }?.filterNotNull().orEmpty()
