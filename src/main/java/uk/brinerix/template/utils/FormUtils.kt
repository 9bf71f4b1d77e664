/*
 * Recolors a spinner's selected text so the default placeholder appears dimmed and a real choice
 * appears in the primary color.
 */
package uk.brinerix.template.utils

import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlin.jvm.JvmStatic

import uk.brinerix.template.R

object FormUtils {
	@JvmStatic
	fun handleSpinnerSelectionWithDefault(parent: AdapterView<*>?, position: Int?, defaultValue: String?) {
		// Does nothing when there is no parent, no position or no child views yet.
		if (parent != null && position != null && parent.childCount > 0) {
			if (parent.getChildAt(0) == null || parent.getChildAt(0) is TextView) {
				val childAt: TextView? = (parent.getChildAt(position) as? TextView)
				// For example, position 0 whose text is "Select" with default "select" matches
				// ignoring case and gets the dimmed color; any other position gets the primary
				// one.
				val textViewSelector = if (position == 0 && childAt?.text.toString().equals(defaultValue, true)) {
					R.color.text_color_primary_50
				} else {
					R.color.text_color_primary
				}
				(parent.getChildAt(0) as? TextView)?.setTextColor(ContextCompat.getColor(parent.context, textViewSelector))
			}
		}
	}
}
