/*
 * Holds a single tab and forwards taps to the listener, passing the tab's binding adapter
 * position.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.R

class TabViewHolder(itemView: View, listener: OnTabClickedListener) : RecyclerView.ViewHolder(itemView) {

    var title: TextView = itemView.findViewById(R.id.title)

    init {
        itemView.setOnClickListener {
            // An ArrayIndexOutOfBoundsException thrown from the listener is printed and swallowed,
            // so it does not escape the click handler.
            try {
                listener.onTabClicked(bindingAdapterPosition)
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    interface OnTabClickedListener {
        fun onTabClicked(pos: Int)
    }
}
