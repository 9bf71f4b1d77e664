/*
 * Turns a colour resource id into an ARGB int through the application context, so callers need no
 * Context of their own.
 */
package uk.brinerix.template.managers

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import uk.brinerix.template.App

/**
 * Resolves colour resources of the app.
 */
object ColorManager {
    @ColorInt
    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(App.instance.context, colorRes)
}
