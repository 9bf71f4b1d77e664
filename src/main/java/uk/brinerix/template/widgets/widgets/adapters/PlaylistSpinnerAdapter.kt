/*
 * Backs a Spinner with a list of Widgets, showing each one as title text both in the closed
 * spinner and in its drop-down list. Both view methods reuse convertView when it is given,
 * otherwise they inflate a layout. They then set the text color, the title from getTitle and the
 * accessibility playlist title as content description. updateSelectedPlaylist pushes new contents
 * into the selected widgets through ObjectUtils, and observer registration is ignored.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.utils.ObjectUtils
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserverAdapter

class PlaylistSpinnerAdapter(
    private val context: Context,
    private val items: ArrayList<Widgets>,
    private val textColor: Int, private val itemBackgroundColor: Int
) : SpinnerAdapter, WidgetObserverAdapter {
    /**
     * The closed spinner uses the platform simple_spinner_item layout and its text1 TextView; no
     * background color is applied here, unlike the drop-down rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView
        if (view == null)
        {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(android.R.layout.simple_spinner_item, parent, false)
        }
        val textView = view?.findViewById<TextView>(android.R.id.text1)
        textView?.setTextColor(textColor)
        textView?.text = getTitle(items[position])
        textView?.contentDescription = items[position].accessibilityIDs.playlistTitle
        return view
    }

    /**
     * Drop-down rows use list_item_dropdown and also paint the row background with
     * itemBackgroundColor.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView

        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.list_item_dropdown, parent, false)
        }

        val textView = view?.findViewById<TextView>(R.id.text)
        textView?.setTextColor(textColor)
        textView?.setBackgroundColor(itemBackgroundColor)
        textView?.text = getTitle(items[position])
        textView?.contentDescription = items[position].accessibilityIDs.playlistTitle
        return view
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // hasStableIds returns true, so this id, read through ObjectUtils under the name "id", is
        // what identifies an item.
        return ObjectUtils.getLong(items[position], "id")
    }

    /**
     * Only widgets whose "selected" value is true receive the new contents, and no observer is
     * told, since the registration methods below keep none.
     */
    override fun updateSelectedPlaylist(objects: List<Contents>) {
        for (widget in this.items)
        {
            if (ObjectUtils.getBoolean(widget , "selected")) {
                ObjectUtils.setArrayList(widget, "content", objects)
            }
        }
    }

    /**
     * Picks the row text: the playlist name when usePlaylistNameAsTitle() is true, otherwise the
     * title if it is non-empty, falling back to the playlist name, and to an empty string when
     * there is no playlist. For example, a blank title with playlist name News shows News.
     */
    private fun getTitle(widget: Widgets) : String {
        return if (widget.usePlaylistNameAsTitle())
            widget.playlist?.name?:""
        else
            if (ObjectUtils.getString(widget , "title").isNotEmpty())
                ObjectUtils.getString(widget , "title")
            else
                widget.playlist?.name?:""
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {}

    override fun unregisterDataSetObserver(observer: DataSetObserver) {}
}
