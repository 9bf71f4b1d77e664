/*
 * Helpers that clear every item decoration and pass reminder state on to a RemindersAdapter.
 */
package uk.brinerix.template.extensions

import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.adapters.RemindersAdapter

fun RecyclerView.removeAllItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun RecyclerView?.updateReminderButton(isReminderSet: Boolean) {
    // Does nothing on a null view or any other adapter type.
    val remindersAdapter = this?.adapter as? RemindersAdapter
    remindersAdapter?.updateReminderButton(isReminderSet)
}
