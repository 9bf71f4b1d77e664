/*
 * Orders Calendar instances by absolute epoch milliseconds, so time zones and other fields play no
 * part.
 */
package uk.brinerix.template.mvp.liveplayer.players

import java.util.Calendar
import java.util.Comparator

class CalendarTimeComparator : Comparator<Calendar> {
    override fun compare(o1: Calendar, o2: Calendar): Int = compareValues(o1.timeInMillis, o2.timeInMillis)
}
