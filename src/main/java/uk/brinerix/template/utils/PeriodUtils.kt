/*
 * This function turns an ISO-8601-style period into a label, with "MONTH" as the fallback.
 */
package uk.brinerix.template.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

private const val DEFAULT = "MONTH"
private const val REGEX = "^P((\\d*)Y)?((\\d*)M)?((\\d*)W)?((\\d*)D)?"

fun parseDuration(duration: String?): String {
    if (duration == null) return DEFAULT

    val pattern: Pattern = Pattern.compile(REGEX)
    val matcher: Matcher = pattern.matcher(duration)

    if (!matcher.find()) return DEFAULT

    // The first unit, in YEAR-to-DAY order, that has a number decides the result. For example,
    // "P2W" gives "2_WEEK", "P1M" gives "MONTH", and "P1Y6M" gives "YEAR". A unit with no digits,
    // as in "PY", is skipped.
    Period.values().forEach {
        if (matcher.group(it.position) != null) {
            val amount = matcher.group(it.numericPosition)?.toIntOrNull()
            if (amount != null) {
                return (if (amount == 1) {
                    ""
                } else {
                    "${amount}_"
                }) + it.value

            }
        }
    }

    return DEFAULT
}
