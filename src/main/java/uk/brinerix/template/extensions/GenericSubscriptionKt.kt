/*
 * Decides whether a possibly null subscription has a positive price by cutting its formatted price
 * down to digits and the decimal separator of the app language, then parsing that with a number
 * format for the same locale.
 */
package uk.brinerix.template.extensions

import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import uk.brinerix.template.models.dto.GenericSubscription

fun GenericSubscription?.isPriceAvailable(appLanguage: String): Boolean {
    this ?: return false
    val currentLocale = Locale(appLanguage)
    val separator =
        (DecimalFormatSymbols.getInstance(currentLocale).decimalSeparator).toString()
    val formatter: NumberFormat =
        NumberFormat.getInstance(currentLocale)
    return try {
        // Keep only digits and decimal separators that are followed by a digit
        val priceString =
            formattedPrice?.replace(Regex("[^\\d$separator]+|\\$separator(?!\\d)"), "")
        // A null or blank formattedPrice gives false before any parsing. With "en", "£4.99/month"
        // becomes "4.99" and parses to 4.99, so the result is true.
        !formattedPrice.isNullOrBlank() && (formatter.parse(priceString)?.toDouble() ?: 0.0) > 0.0
    } catch (e: ParseException) {
        // Reached when nothing parseable is left, for example a price with no digits.
        false
    }
}
