/*
 * Binds a list of side-menu entries to RecyclerView rows and tracks which single row is selected.
 * Each entry's fields are read by name through ObjectUtils. The row's presentation type decides
 * whether a title, an icon or both are shown, and selectionMode decides how the selected row is
 * marked: by text and icon colors, by a bottom or end indicator, or by a tinted row background. A
 * row click goes to the listener, and only when the listener reports it handled can
 * selectedPosition move, after which every row is rebound. setItems swaps the list in place and
 * dispatches a DiffUtil result keyed on each entry's "id".
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemSideMenuBinding
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.utils.ObjectUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener
import uk.brinerix.template.widgets.widgets.views.menus.SideMenu

/**
 * items is mutated in place by setItems, so callers holding the same list see it change;
 * selectedPosition is a plain index into items.
 */
class SideMenuAdapter(var items: ArrayList<Any>, var selectionMode: SideMenu.SelectionMode, private var selectedPosition: Int, var selectedColor: Int, var notSelectedColor: Int): RecyclerView.Adapter<SideMenuAdapter.SideMenuItemViewHolder>() {

    private enum class COMPONENT_TYPE {
        TEXT,
        IMAGE
    }

    /**
     * While this is null, row clicks do nothing at all.
     */
    var listener:OnMenuOptionClickedListener? = null

    inner class SideMenuItemViewHolder(private val adapter: SideMenuAdapter, binding:ListItemSideMenuBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        var title:TextView = binding.menuOptionTitle
        var icon:ImageView = binding.menuOptionImage
        var horizontalIndicator: View = binding.horizontalIndicator
        var verticalIndicator: View = binding.verticalIndicator
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition can be NO_POSITION or stale during a pending layout change, so it is
            // checked against the current list size before indexing.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION && position<items.size && listener!=null) {
                listener?.onMenuOptionClicked(items[position], position, { handled: Boolean ->
                    if (handled){
                        val option = items[position] as? Options
                        // Entries that are not Options still get selected: with option null, the
                        // first test is !false, the optionType test is null != "my_stuff", and
                        // null.equals("player", true) is false, so all three pass.
                        val shouldSelect = !(option?.isOpenActivityOption ?: false)
                                && option?.optionType != "my_stuff"
                                && !(option?.customValue.equals("player", true) && option?.optionType.equals("livetv", true))
                        if (shouldSelect){
                            selectedPosition = position
                            // A full rebind is used because both the previously selected row and
                            // the new one must redraw their bold and selected state.
                            notifyDataSetChanged()
                        }

                    }
                }, false, false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuAdapter.SideMenuItemViewHolder {
        val binding = ListItemSideMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SideMenuItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: SideMenuAdapter.SideMenuItemViewHolder, position: Int) {
        val item = items[position]
        val selected = position == selectedPosition
        val presentationType = ObjectUtils.getString(item, "presentationType")
        // Setup optional text option
        if (showMenuItem(presentationType, COMPONENT_TYPE.TEXT)){
            holder.title.text = ObjectUtils.getString(item, "name")
            // Added for accessibility
            holder.title.contentDescription = ObjectUtils.getString(item, "originalName")
            // Try to set custom font if possible
            var tf : Typeface? = null
            try {
                // Both paths must be set, but only the normal font is loaded, and it is used for
                // selected and unselected rows alike; any loading failure leaves tf null.
                if (Globals.fontNormalPath!=null && Globals.fontBoldPath!=null) {
                    tf = Typeface.createFromAsset(App.getInstance().applicationContext .assets, Globals.fontNormalPath)
                }
            }catch (ignore:Throwable){}
            if (tf==null)
                // Fallback when no custom font loaded: the current typeface is made bold for the
                // selected row and normal otherwise.
                tf = Typeface.create(holder.title.typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
            holder.title.typeface = tf
            holder.title.visibility  = View.VISIBLE
        } else
            holder.title.visibility = View.GONE

        // Create color state
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_selected)
        )

        // The four colors pair with the states above, and the first matching state wins. In
        // BACKGROUND mode pressed or selected text gets notSelectedColor so it contrasts with the
        // tinted row; in other modes those states get selectedColor.
        val colors = intArrayOf(
            if (selectionMode == SideMenu.SelectionMode.BACKGROUND)
                notSelectedColor
            else
                selectedColor,
            if (selectionMode == SideMenu.SelectionMode.BACKGROUND)
                notSelectedColor
            else
                selectedColor,
            if (selectionMode == SideMenu.SelectionMode.BACKGROUND)
                selectedColor
            else
                notSelectedColor,
            if (selectionMode == SideMenu.SelectionMode.BACKGROUND)
                selectedColor
            else
                notSelectedColor
        )

        // Set text color
        val colorStateList = ColorStateList(states, colors)
        holder.title.setTextColor(colorStateList)

        // Setup optional image option
        val img = if (selected) "imageHover" else "image"
        val imgObj = ObjectUtils.getObject(item, img)
        // A missing image object yields an empty URL, which hides the icon below.
        val imgUrl = if (imgObj != null) ObjectUtils.getString(imgObj,"imageUrl" ) else ""
        if (showMenuItem(presentationType, COMPONENT_TYPE.IMAGE) && imgUrl.isNotEmpty()){
            // Make sure not to show img until it has been loaded
            val loadToken = Any()
            holder.icon.tag = loadToken
            // fetch warms Picasso's cache without touching the view, so the icon only becomes
            // visible once the image is available and the second load can fill it.
            Picasso.get().load(imgUrl).fetch(object : Callback{
                override fun onSuccess() {
                    if (holder.icon.tag !== loadToken) return
                    Picasso.get().load(imgUrl).fit().into(holder.icon)
                    holder.icon.visibility  = View.VISIBLE
                    // Icons are colorized inversely in background mode
                    if (selectionMode == SideMenu.SelectionMode.BACKGROUND) {
                        // In BACKGROUND mode the tint is inverted so the icon contrasts with the
                        // row background, matching the text colors.
                        holder.icon.setColorFilter(
                            if (!selected) selectedColor else notSelectedColor,
                            PorterDuff.Mode.MULTIPLY
                        )
                    } else {
                        holder.icon.setColorFilter(
                            if (selected) selectedColor else notSelectedColor,
                            PorterDuff.Mode.MULTIPLY
                        )
                    }
                }

                override fun onError(e: Exception) {
                    if (holder.icon.tag !== loadToken) return
                    holder.icon.visibility = View.GONE
                }

            })

        } else {
            // Clearing the tag makes any callback still pending from an earlier bind return early
            // instead of showing an old image.
            holder.icon.tag = null
            holder.icon.visibility = View.GONE
        }

        // BACKGROUND mode uses a fixed color resource for the row tint; other modes draw the
        // indicator in selectedColor.
        var indicatorColor =  if (selectionMode == SideMenu.SelectionMode.BACKGROUND) ContextCompat.getColor(holder.itemView.context, R.color.color_no_32) else selectedColor

        // Indicator background: this drawable has states so when indicator is visible its color depends on state
        val indicatorBg = StateListDrawable()
        // No default state is added, so the drawable draws nothing unless the view is selected or
        // pressed.
        indicatorBg.addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(indicatorColor))
        indicatorBg.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(indicatorColor))

        // Setup horizontal indicator (bottom) - only in bellow mode
        if (selectionMode == SideMenu.SelectionMode.BELLOW)
            holder.horizontalIndicator.visibility = View.VISIBLE
        else
            holder.horizontalIndicator.visibility = View.INVISIBLE
        // The same drawable instance is set on both indicators and, in BACKGROUND mode, on the row
        // itself.
        holder.horizontalIndicator.background = indicatorBg

        // Setup vertical indicator (end) - only in end mode
        if (selectionMode == SideMenu.SelectionMode.END)
            holder.verticalIndicator.visibility = View.VISIBLE
        else
            holder.verticalIndicator.visibility = View.INVISIBLE
        holder.verticalIndicator.background = indicatorBg

        if (selectionMode == SideMenu.SelectionMode.BACKGROUND)
            holder.itemView.background = indicatorBg

        // This flag drives the selected state used by the text color list and the indicator
        // drawable.
        holder.itemView.isSelected = selected
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<Any>) {
        // The diff is computed before items is replaced, because these callbacks read the old list
        // through items.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Two entries count as the same item when their "id" values match, so changes in
                // other fields show up as content changes.
                return ObjectUtils.getInt(items[oldItemPosition],"id") == ObjectUtils.getInt(newItems[newItemPosition],"id")
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Content equality relies on the entries' own equals.
                return items[oldItemPosition] == newItems[newItemPosition]
            }
        })
        // items must hold the new list before dispatchUpdatesTo, since the notifications it sends
        // lead to rebinds that read items. selectedPosition is left unchanged, so after a reorder
        // it may point at a different entry.
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    // Text is shown for the "icon" presentation type as well
    private fun showMenuItem(presentationType:String?, type: COMPONENT_TYPE): Boolean{
        // "icon" and "icontext" show the image, while "text", "icon" and "icontext" show the
        // title, all compared ignoring case. A null or any other type shows neither.
        return if (type == COMPONENT_TYPE.IMAGE)
             (presentationType.equals("icon", true) || presentationType.equals("icontext", true))
        else ( type == COMPONENT_TYPE.TEXT &&
        (presentationType.equals("text", true)
                || presentationType.equals("icontext", true)
                || presentationType.equals("icon", true)))
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        // Both the old and the new row are notified so each redraws its selected state, which is
        // cheaper than the full rebind used on click.
        notifyItemChanged(selectedPosition) // Notify the previous item
        selectedPosition = position
        notifyItemChanged(position) // Notify the newly selected item
    }
}
