/*
 * Parses an HTML string into a Spanned, choosing the fromHtml overload the device's API level
 * offers.
 */
package uk.brinerix.template.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {
	fun loadHtml(source: String): Spanned {
		// The flags overload exists from API 24; legacy mode matches the older one-argument call.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
		} else {
			Html.fromHtml(source)
		}
	}
}
