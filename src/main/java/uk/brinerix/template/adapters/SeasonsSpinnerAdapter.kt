/*
 * Feeds a Spinner from a list of Contents, showing each item's name. At construction,
 * selectedPosition starts at the index whose id equals assetId, or at 0 if no item matches. The
 * closed spinner shows the header layout, while drop-down rows set their text colour and selected
 * state by comparing against selectedPosition. The observer methods keep no observers, and isEmpty
 * reports false whatever the list holds.
 */
package uk.brinerix.template.adapters

import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import uk.brinerix.template.R
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents

class SeasonsSpinnerAdapter(private val items: MutableList<Contents>, assetId: Int, private val detailsAccessibilityIDs: DetailsAccessibilityIDs?) : android.widget.SpinnerAdapter
{
    // Callers may reassign this value. It only affects how drop-down rows are drawn.
    var selectedPosition: Int = 0

    init {
        // Linear scan that stops at the first match. For example, ids [5, 9, 12] with assetId 9
        // give position 1.
        var index = 0
        for (content in items) {
            if (content.id == assetId) {
                selectedPosition = index
                break
            }

            index++
        }
    }

    private var convertView: View? = null

    override fun getView(position: Int, _convertView: View?, parent: ViewGroup): View?
    {
        this.convertView = _convertView

        // A position outside the list yields null instead of a view.
        if(position in 0 until items.size)
        {
            val mInflater: LayoutInflater = LayoutInflater.from(parent.context)

            val content: Contents = items[position]

            var view: View? = _convertView
            // A recycled view is reused as is. A new one is inflated only when none is given.
            if (view == null)
                view = mInflater.inflate(R.layout.season_spinner_header_item, parent, false)

            val tv: TextView? = view?.findViewById(android.R.id.text1)
            tv?.contentDescription = detailsAccessibilityIDs?.seasonTitle
            
            val res: String = content.name
            tv?.text = res
            return view
        }
        return null
    }

    override fun getDropDownView(position: Int, _convertView: View?, parent: ViewGroup): View?
    {
        val context = parent.context
        // Tags the drop-down container with the list's accessibility id when ids are supplied.
        detailsAccessibilityIDs?.let { parent.contentDescription = it.seasonsListContainer }
        val mInflater: LayoutInflater = LayoutInflater.from(context)

        val content: Contents = items[position]

        var view: View? = _convertView
        if (view == null)
            view = mInflater.inflate(R.layout.list_item_dropdown, parent, false)

        val tv: TextView? = view?.findViewById(R.id.text)
        // The row at selectedPosition gets color_no_38, and every other row gets color_no_31.
        tv?.setTextColor(ContextCompat.getColor(context, if (position == selectedPosition) R.color.color_no_38 else R.color.color_no_31))

        tv?.setBackgroundResource(R.drawable.season_spinner_item_bg)
        view?.isSelected = (position == selectedPosition)
        tv?.isSelected = (position == selectedPosition)

        tv?.contentDescription = detailsAccessibilityIDs?.seasonTitle

        val res: String = content.name
        tv?.text = res
        return view
    }

    override fun getCount(): Int
    {
        return this.items.size
    }

    override fun getItem(position: Int): Contents
    {
        return this.items[position]
    }

    override fun getItemId(position: Int): Long
    {
        // Valid positions return the content's id. For example, with 3 items, position 3 or -1
        // returns -1.
        if (this.items.size > 0 && position >= 0 && this.items.size - 1 >= position)
            return this.items[position].id.toLong()

        return -1
    }

    override fun isEmpty(): Boolean
    {
        return false
    }

    override fun getItemViewType(position: Int): Int
    {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean
    {
        // Item ids are the contents' own ids, so they stay the same for an item across calls.
        return true
    }

    override fun registerDataSetObserver(observer: DataSetObserver)
    {
        
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver)
    {
        
    }
}
