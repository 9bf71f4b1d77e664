/*
 * Helpers for strings and numbers: placeholder substitution, case conversion, validation, and
 * loading translated text through a BasePresenter. The vararg replaceKeys finds the {{...}} names,
 * pairs them with its arguments in order, and hands that map to the map overload for plain-text
 * replacement. The setText overloads resolve string resources and pass them through
 * presenter.loadString; the CCPA overload also builds a replacement map from the same presenter.
 */
package uk.brinerix.template.extensions

import android.net.Uri
import android.text.Spanned
import android.util.Patterns
import android.webkit.URLUtil
import android.widget.TextView
import androidx.annotation.StringRes
import uk.brinerix.template.models.custom.CCPAData
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.HtmlUtils
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

fun String.capitalizeEachWord(): String {
    // Splits on single spaces only, so "hello  world" becomes "Hello  World" with the empty word
    // kept.
    return this.split(" ").joinToString(separator = " ") { it.capitalize() }
}

fun Long.format(digits: Int): String {
    return toString().padStart(digits, '0')
}

/**
 * Double's toString keeps ".0", so 7.0.format(4) gives "07.0".
 */
fun Double.format(digits: Int): String {
    return toString().padStart(digits, '0')
}

/**
 * Loads translations
 */
fun TextView.setText(presenter: BasePresenter, @StringRes stringId: Int) {
    text = presenter.loadString(context.getString(stringId))
}

/**
 * Builds the CCPA text from its string resources and replaces its keys with translated values
 */
fun TextView.setText(ccpaData: CCPAData?, presenter: BasePresenter?) {
    // Leaves the existing text untouched when either argument is null.
    if (ccpaData != null && presenter != null) {
        val map: HashMap<String, String> = hashMapOf()
        ccpaData.replaceableKeyValue.entries.forEach {
            it.value.let { value ->
                map[it.key] = when {
                    value is String -> presenter.loadString(value)
                    value is Int -> presenter.loadString(context.getString(value))
                    else -> ""
                }
            }
        }
        // Keys are replaced after the translated resources are joined, so a key is substituted
        // wherever it appears in any of them.
        text = ccpaData.stringResources.joinToString(separator = " ") { id ->
            presenter.loadString(context.getString(id))
        }.replaceKeys(map)
    }
}

fun String?.toSnakeCase(): String {
    // Each whitespace character is replaced on its own, so "a  b" gives "a__b"; null gives "".
    return (this ?: "").replace("\\s".toRegex(), "_")
}

fun String?.toSnakeLowerCase(): String {
    // Locale.ROOT keeps lowercasing independent of the device language.
    return this.toSnakeCase().lowercase(Locale.ROOT)
}

fun String?.replaceKeys(matchList: Map<String, String>): String {
    this?.let { text ->
        var newText = StringBuilder(text).toString()
        // Replacements run in map iteration order, so a later key can match text inserted by an
        // earlier value.
        matchList.entries.forEach {
            newText = newText.replace(it.key, it.value)
        }
        return newText
    }
    return ""
}

fun String?.replaceKeys(vararg valuesToReplace: String): String {
    this?.let { text ->
        var newText = StringBuilder(text).toString()
        val valuesMap = mutableMapOf<String, String>().apply {
            val m: Matcher = Pattern.compile("\\{\\{(.*?)\\}\\}").matcher(newText)
            while (m.find()) {
                val item = m.group(1)
                // The map's size is the count of names mapped so far, so it indexes the next
                // argument; with "{{A}} {{B}}" and ("x","y"), A maps to x and B to y, and names
                // beyond the argument count are skipped.
                if (item != null && valuesToReplace.size > this.size) {
                    this[item] = valuesToReplace[this.size]
                }
            }
        }
        return replaceKeys(valuesMap)
    }
    return ""
}

fun String.hasUppercaseFormatOrIncludesUnderscore(): Boolean {
    // An empty string returns true; digits fail, so "AB_1" gives false.
    this.forEach {
        if (!(it.isUpperCase() || it == '_')) {
            return false
        }
    }
    return true
}

fun String.isPositiveNumber(): Boolean {
    // Requires a strictly positive value, so "0" gives false.
    return isDouble() && (kotlin.math.sign(this.toDouble()) > 0)
}

fun String.isDouble(): Boolean {
    return this.toDoubleOrNull() != null
}

fun String?.formatTitlePlaceholder(title: String?):String? {
   // A null receiver yields null, and a null title removes the placeholder.
   return this?.replace("{{ASSET_TITLE}}", title ?: "")
}


fun String.fromHtml(): Spanned {
    return HtmlUtils.loadHtml(this)
}

fun String.isValidUrl(): Boolean {
    return URLUtil.isValidUrl(this) || Patterns.WEB_URL.matcher(this).matches()
}

fun String.toUri(): Uri? {
    // Any exception thrown while parsing becomes null, the same result as a failed URL check.
    return runCatching {
        if (isValidUrl()) Uri.parse(this) else null
    }.getOrNull()
}
