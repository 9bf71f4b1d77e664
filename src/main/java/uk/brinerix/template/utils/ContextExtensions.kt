/*
 * Checks that a drawable id belongs to this app, otherwise returning the placeholder banner.
 */
package uk.brinerix.template.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

import androidx.annotation.DrawableRes

import uk.brinerix.template.R

@SuppressLint("DiscouragedApi")
fun Context.getPlaceholderOrDefault(@DrawableRes placeholder: Int): Int {
    val resourceName = try {
        this.resources.getResourceName(placeholder)
    } catch (e: Resources.NotFoundException) {
        null
    }

    return when {
        resourceName.isNullOrEmpty() -> R.drawable.placeholder_banner
        // Names look like package:drawable/entry, so only ids whose package part equals this
        // Context's packageName pass; an id such as android:drawable/x falls back to the banner.
        resourceName.startsWith(this.packageName + ":drawable/") -> placeholder
        else -> R.drawable.placeholder_banner
    }
}
