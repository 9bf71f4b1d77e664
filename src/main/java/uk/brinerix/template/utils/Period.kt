package uk.brinerix.template.utils

/**
 * position and numericPosition are capture-group indices in the duration regex used by
 * parseDuration.
 */
enum class Period(val position: Int, val numericPosition: Int, val value: String) {
    YEAR(1, 2, "YEAR"),
    MONTH(3, 4, "MONTH"),
    WEEK(5, 6, "WEEK"),
    DAY(7, 8, "DAY")
}
