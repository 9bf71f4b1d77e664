/*
 * Validates user-entered text by kind: isValid reads an EditText, picks a checker by a type code
 * and returns whether the text passes. Most checkers build on isValidNumber, isValidTextNumber or
 * hasMinSize. PIN and password lengths come from LocalConfigUtils through an Application, which
 * defaults to App.getInstance(). Empty text fails every type except TYPE_ASSOCIATED_ID, and an
 * unknown type code passes.
 */
package uk.brinerix.template.utils

import android.app.Application
import android.util.Patterns
import android.widget.EditText
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern
import uk.brinerix.template.App

object ValidationUtils {

    const val TYPE_EMAIL = 0
    const val TYPE_NAME = 1
    const val TYPE_PASSWORD = 2
    const val TYPE_MOBILE_NUMBER = 3
    const val TYPE_CREDIT_CARD = 4
    const val TYPE_EXPIRY_DATE = 5
    const val TYPE_CVC = 6
    const val TYPE_PIN = 7
    const val TYPE_NUMBER = 8
    const val TYPE_ASSOCIATED_ID = 10

    private const val MIN_CHARS_MOBILE = 9

    @JvmStatic
    fun isValid(input: EditText?, type: Int?): Boolean {
        // With a null input, toString on null yields the text "null", which then goes through the
        // type check like typed text.
        val textToValidate = input?.text.toString()

        // An empty associated ID is accepted, and this must run before the general empty check
        // below, which would reject it.
        if (type == TYPE_ASSOCIATED_ID && textToValidate.isEmpty()) {
            return true
        }

        return if (textToValidate.isEmpty()) {
            false
        } else when (type) {
            TYPE_EMAIL -> isValidEmail(textToValidate)
            TYPE_NAME -> isValidName(textToValidate)
            TYPE_PASSWORD -> isValidPassword(textToValidate)
            TYPE_MOBILE_NUMBER -> isValidMobileNumber(textToValidate)
            TYPE_CREDIT_CARD -> isValidCreditCard(textToValidate)
            TYPE_EXPIRY_DATE -> isValidExpiryDate(textToValidate)
            TYPE_CVC -> isValidCVC(textToValidate)
            TYPE_PIN -> isValidPin(textToValidate)
            TYPE_NUMBER -> isValidNumber(textToValidate)
            TYPE_ASSOCIATED_ID -> isValidAssociatedId(textToValidate)
            else -> true
        }
    }

    @JvmStatic
    fun isValidMobileNumber(value: String?): Boolean {
        // Needs ASCII digits only and at least MIN_CHARS_MOBILE characters, so "12345678" fails on
        // length.
        return isValidNumber(value) && hasMinSize(value, MIN_CHARS_MOBILE)
    }

    @JvmStatic
    fun isValidCreditCard(value: String?): Boolean {
        return isValidNumber(value)
    }

    @JvmStatic
    fun isValidExpiryDate(value: String?): Boolean {
        if (value != null) {
            val arrayDate = value.split("/".toRegex()).toTypedArray()
            val date = Calendar.getInstance()
            // Subtracting 2000 gives a two-digit year that can be compared with the YY part of
            // MM/YY.
            val currentYear = date.get(Calendar.YEAR) - 2000

            // Length 5 with exactly two parts, each digits only, forces the MM/YY shape, so
            // "12/99" passes this step and "1/999" does not.
            if (value.length == 5 && arrayDate.size == 2 && isValidNumber(arrayDate[0]) && isValidNumber(arrayDate[1])) {
                // The month must be 1 to 12 and the year not earlier than the current one; the
                // month is not compared with the current month.
                if (arrayDate[1].toInt() >= currentYear && arrayDate[0].toInt() > 0 && arrayDate[0].toInt() < 13) {
                    return true
                }
            }
        }

        return false
    }

    @JvmStatic
    fun isValidCVC(value: String?): Boolean {
        // Accepts 3 or 4 digits only.
        return value != null && value.length >= 3 && value.length <= 4 && isValidNumber(value)
    }

    @JvmStatic
    @JvmOverloads
    fun isValidPin(value: String?, app: Application = App.getInstance()): Boolean {
        // isValidNumber already rejects null; the null test lets value be used as non-null below.
        if (!isValidNumber(value) || value == null)
            return false

        // The PIN must match the configured length exactly, not merely reach it.
        val pinLength = LocalConfigUtils.getPinLength(app)
        val isValidPin = value.length == pinLength

        return isValidPin
    }

    @JvmStatic
    fun isValidAssociatedId(value: String?): Boolean {
        return isValidTextNumber(value)
    }

    @JvmStatic
    fun isValidEmail(email: String?): Boolean {
        if (email == null) {
            return false
        }

        val pattern: Pattern
        var matcher: Matcher?

        val EMAIL_PATTERN = Patterns.EMAIL_ADDRESS.pattern()
        // Recompiles the platform email pattern case-insensitively on each call; matches()
        // requires the whole string to match.
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE)
        matcher = pattern.matcher(email)

        return matcher.matches()
    }

    @JvmStatic
    @JvmOverloads
    fun isValidPassword(password: String?, app: Application = App.getInstance()): Boolean {
        return isValidPassword(LocalConfigUtils.getPasswordMinChars(app), password)
    }

    @JvmStatic
    fun isValidPassword(minCharPassword: Int?, password: String?): Boolean {
        // A null minimum counts as zero, so any non-null password passes.
        return hasMinSize(password, minCharPassword)
    }

    @JvmStatic
    fun isValidName(name: String?): Boolean {
        // One or more characters from the listed letters plus comma, period, apostrophe and space;
        // a digit, as in "Ann2", fails.
        return (name != null && Pattern.matches("[a-zA-Z-Z"
                + "àáâäãåąčćęèéêëėįìíîïłńòóôöõøùúûüų"
                + "ūÿýżźñçčšž"
                + "ÀÁÂÄÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÖÕØÙÚÛÜŲŪŸÝŻŹÑßÇŒÆČŠŽ∂ð"
                +",.' ]+", name))
    }

    @JvmStatic
    fun isValidNumber(number: String?): Boolean {
        // Empty text fails, because + needs at least one digit.
        return (number != null && Pattern.matches("[0-9]+", number))
    }

    @JvmStatic
    fun isValidTextNumber(number: String?): Boolean {
        return (number != null && Pattern.matches("[0-9A-Za-z]+", number))
    }

    @JvmStatic
    fun hasMinSize(word: String?, size: Int?): Boolean {
        return (word != null && word.length >= (size ?: 0))
    }

    @JvmStatic
    fun areTheSame(editText1: EditText?, editText2: EditText?): Boolean {
        // Two null EditTexts both give "null" and count as the same.
        return editText1?.text.toString() == editText2?.text.toString()
    }
}
