/*
 * Context helpers for toasts and for string lookups. Some lookups return empty text instead of
 * throwing. Others let the shared presenter supply the text, with the resource string as the
 * default.
 */
package uk.brinerix.template.extensions

import android.content.Context
import android.content.res.Resources
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import uk.brinerix.template.App
import uk.brinerix.template.mvp.base.BasePresenter

@JvmOverloads
fun Context.showToast(message: String?, length: Int = Toast.LENGTH_SHORT) {
    // A null or empty message shows no toast.
    if (message.isNullOrEmpty()) return

    Toast.makeText(this, message, length).show()
}

fun Context?.getStringOrEmpty(@StringRes key: Int?): String {
    var value = ""
    try {
        // A null key returns "", a null receiver falls back to the application context, and a
        // missing resource leaves the result empty through the catch.
        value = this?.getString(key ?: return "") ?: App.instance.context.getString(key ?: return "")
    } catch (exception: Resources.NotFoundException) {
        // no-op
    }
    return value
}

fun Context?.getStringOrEmpty(@StringRes key: Int?, vararg formatArgs: Any): String {
    var value = ""
    // Copies the varargs into a fresh array that is spread into getString as its format arguments.
    val args = formatArgs.toList().toTypedArray()
    try {
        value = this?.getString(key ?: return "", * args) ?: App.instance.context.getString(key ?: return "", * args)
    } catch (exception: Resources.NotFoundException) {
        // no-op
    }
    return value
}

fun Context.loadString(presenter: BasePresenter, @StringRes key: Int): String {
    // The resource text is only the default; the presenter's loadString decides what is returned.
    val defaultValue = this.getString(key)
    return presenter.loadString(defaultValue)
}

fun Context.loadString(@StringRes key: Int): String {
    return loadString(BasePresenter.instance, key)
}

/**
 * Gives null for any context that is not an AppCompatActivity, for example the application
 * context.
 */
fun Context.getAttachedActivityLifecycle() = (this as? AppCompatActivity)?.lifecycle

/**
 * Returns "" for a null receiver or when the presenter yields an empty string.
 */
fun Context?.loadStringOrEmpty(@StringRes key: Int): String {
    if (this != null) {
        val string = this.loadString(BasePresenter.instance, key)
        if (!string.isNullOrEmpty()) {
            return string
        }
    }
    return ""
}
