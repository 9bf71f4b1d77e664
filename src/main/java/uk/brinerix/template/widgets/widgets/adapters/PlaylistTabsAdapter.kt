/*
 * Shows each Widgets entry as a TextView tab in a RecyclerView and hands the click listener to
 * TabViewHolder. Size, spacing, background and text colors are fixed when a holder is created.
 * Binding sets only the selected flag and the playlist name, and the state-based drawable and
 * color list then follow that flag.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.widgets.adapters.holders.TabViewHolder
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserverAdapter

class PlaylistTabsAdapter(
    private val objects: ArrayList<Widgets>? , private val onItemClickedListener: TabViewHolder.OnTabClickedListener,
    private val tabsHeight: Int, private val tabsSpacing: Int, private var tabsSelectedColor: Int, private var tabsNotSelectedColor: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetObserverAdapter {

    /**
     * Sizes each tab to tabsHeight and leaves tabsSpacing to its right; the casts assume the
     * inflated root is a TextView with RecyclerView layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.list_item_tab, parent, false)
        view.layoutParams.height = tabsHeight
        (view.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, tabsSpacing, 0)
        val title = view as TextView
        val drawable = StateListDrawable()
        drawable.addState(intArrayOf(android.R.attr.state_pressed) , ColorDrawable(tabsSelectedColor))
        drawable.addState(intArrayOf(android.R.attr.state_selected) , ColorDrawable(tabsSelectedColor))
        drawable.addState(intArrayOf() , ColorDrawable(tabsNotSelectedColor))

        // A nonzero global background resource replaces the state list. Otherwise pressed or
        // selected tabs show tabsSelectedColor and all other tabs show tabsNotSelectedColor.
        if (Globals.playlistTabsBackgroundId != 0) {
            title.background = ContextCompat.getDrawable(title.context , Globals.playlistTabsBackgroundId)
        } else {
            title.setBackgroundColor(tabsNotSelectedColor)
            title.background = drawable
        }

        // Applied before setTextColor, so the color state list below overrides any text color the
        // style sets.
        if (Globals.textViewStyle > 0) {
            title.setTextAppearance(Globals.textViewStyle)
        }

        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        // Text colors invert the default background: a selected or pressed tab gets
        // tabsNotSelectedColor text on a tabsSelectedColor background, and an unselected tab gets
        // the reverse, so the text keeps its contrast.
        title.setTextColor(
            ColorStateList(
                states,
                intArrayOf(
                    tabsNotSelectedColor,
                    tabsNotSelectedColor,
                    tabsSelectedColor,
                    tabsSelectedColor
                )
            )
        )

        return TabViewHolder(view, onItemClickedListener)
    }

    /**
     * The selected flag is false when objects is null or the widget reports not selected. The name
     * is set only when present, so a recycled holder keeps its old text when the name is null.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as TabViewHolder).itemView.isSelected = objects?.get(position)?.isSelected() == true
        objects?.get(position)?.playlist?.name?.let { viewHolder.title.text = it }
    }

    override fun getItemCount(): Int {
        return objects?.size?:0
    }

    /**
     * Replaces the contents of every selected widget's playlist; nothing here calls a notify
     * method, so tabs already shown are not redrawn.
     */
    override fun updateSelectedPlaylist(objects: List<Contents>) {
        this.objects?.forEach {
            if (it.isSelected())
                it.playlist?.contents = objects
        }
    }
}
