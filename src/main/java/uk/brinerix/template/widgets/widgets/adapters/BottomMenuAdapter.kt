/*
 * Feeds a bottom menu list from untyped items, reading each item's name, image URL and id through
 * ObjectUtils. Each row's width comes from the screen width and the visible item count. Its
 * colours depend on whether its position equals adapterSelectedPosition, and it shows a
 * Picasso-loaded icon when a URL exists. A click on a BottomMenu.MoreItem goes to
 * OnMoreClickedListener; any other click goes to the optional menu listener, whose callback can
 * move the selection and report it through OnSelectedUpdatedListener. Icons are preloaded at
 * construction and on every setItems, which diffs the old list against the new one before
 * replacing it in place.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlin.math.ceil
import uk.brinerix.template.databinding.ListItemBottomMenuBinding
import uk.brinerix.template.widgets.utils.ObjectUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener
import uk.brinerix.template.widgets.widgets.views.menus.BottomMenu

/**
 * The items list is held by reference, so setItems clears and refills the caller's list as well;
 * selectedColor starts from the constructor value and notSelectedColor starts at 0.
 */
class BottomMenuAdapter(
        private val items: ArrayList<Any>,
        private val context: Context,
        selectedPosition: Int,
        selectedColor: Int,
        navigationMode: BottomMenu.NavigationMode,
        visibleItems: Float,
        private val onMoreClickedListener: OnMoreClickedListener,
        private val onSelectedUpdatedListener: OnSelectedUpdatedListener
) : RecyclerView.Adapter<BottomMenuAdapter.BottomMenuItemViewHolder>() {
    //===============================================================================
    // PROPERTIES
    //===============================================================================

    private var notSelectedColor = 0
    /**
     * Writing this directly does not rebind any rows; setSelectedPosition and the click callback
     * also refresh the list.
     */
    var adapterSelectedPosition = selectedPosition
    private var selectedColor = selectedColor
    /**
     * navigationMode and visibleItems are read only in onCreateViewHolder, so changing them
     * affects only rows created afterwards.
     */
    var navigationMode = navigationMode
    var visibleItems = visibleItems
    //===============================================================================
    // GETTER & SETTERS
    //===============================================================================
    // region Getter & Setters
    /**
     * Gets the listener.
     *
     * @return The listener.
     */
    var listener: OnMenuOptionClickedListener? = null

    /**
     * Returns the position of the currently selected item.
     */
    // endregion
    val selectedPosition: Int
        get() {
            return adapterSelectedPosition
        }

    /**
     * Sets the currently selected position.
     *
     * @param _position the position to select.
     */
    fun setSelectedPosition(_position: Int) {
        // Every row is rebound so that both the old and the new selected positions repaint; unlike
        // a click, this does not call onSelectedUpdatedListener.
        adapterSelectedPosition = _position
        notifyDataSetChanged()
    }
    //===============================================================================
    // CONSTRUCTOR & INITIALISATION
    //===============================================================================
    // region Constructor & Initialisation
    //endregion
    init {
        // Starts fetching every item's icon at construction so that the first binds can reuse
        // Picasso's cache.
        preloadIcons()
    }

    override fun onBindViewHolder(holder: BottomMenuItemViewHolder, position: Int) {
        val item = items[position]
        val isMoreItem = item is BottomMenu.MoreItem
        // A MoreItem is never drawn as selected, even when its position equals
        // adapterSelectedPosition.
        val isSelected = !isMoreItem && position == adapterSelectedPosition
        // Only the pressed and selected states get a background; with no default state, an idle
        // row draws no background colour.
        val colorList = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(selectedColor))
            addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(selectedColor))
        }
        holder.itemView.background = colorList
        holder.itemView.isSelected = isSelected

        holder.title.text = ObjectUtils.getString(item, "name")
        // ColorStateList uses the first row that matches, so the order matters: a pressed or
        // selected title takes notSelectedColor against the selectedColor background, while an
        // idle title matches the -state_pressed row and takes selectedColor.
        val states = arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_selected)
        )

        val colors = intArrayOf(
                notSelectedColor,
                notSelectedColor,
                selectedColor,
                selectedColor
        )
        val titleColorStateList = ColorStateList(states, colors)

        holder.title.setTextColor(titleColorStateList)

        // A missing image object or imageUrl falls back to an empty string, which hides the icon
        // below.
        var imageUrl = ObjectUtils.getObject(item, "image")?.let { imageObject ->
            ObjectUtils.getString(imageObject, "imageUrl")
        } ?: ""

        if (imageUrl.isNotEmpty()) {
            holder.icon.visibility = View.VISIBLE
            // The tint is chosen from isSelected at bind time and applied only after a successful
            // load, mirroring the title: selectedColor when unselected, notSelectedColor when
            // selected; pressing does not change it.
            Picasso.get().load(imageUrl).into(holder.icon, object : Callback {
                override fun onSuccess() {
                    holder.icon.setColorFilter(
                            if (!isSelected) selectedColor else notSelectedColor,
                            PorterDuff.Mode.MULTIPLY
                    )
                }

                override fun onError(e: Exception?) {
                    // A failed load hides the icon, leaving only the title in the row.
                    holder.icon.visibility = View.GONE
                }
            })
        } else {
            holder.icon.visibility = View.GONE
        }
    }

    /**
     * The total number of items in the adapter.
     *
     * @return The number of items.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view holder object for the [BottomMenuAdapter].
     */
    inner class BottomMenuItemViewHolder(binding: ListItemBottomMenuBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        //===============================================================================
        // PROPERTIES
        //===============================================================================
        // region Properties
        /**
         * The title text view of the selection.
         */
        // endregion
        var title: TextView

        var icon: ImageView
        //===============================================================================
        // CONSTRUCTOR & INITIALISATION
        //===============================================================================
        // region Constructor & Initialisation
        //endregion
        init {
            title = binding.menuOptionTitle
            icon = binding.menuOptionImage
            itemView.setOnClickListener(this)
        }

        //===============================================================================
        // OVERRIDDEN METHODS & CALLBACKS
        //===============================================================================
        // region Overridden methods
        override fun onClick(view: View) {
            // The position is read at click time, so the item looked up is the one currently bound
            // to this row.
            if (items[bindingAdapterPosition] is BottomMenu.MoreItem) {
                // A MoreItem click stops here: the menu listener is not told and the selection
                // stays unchanged.
                onMoreClickedListener.onMoreClicked()
                return
            }

            // With no listener set, ordinary clicks do nothing; the listener decides the selection
            // by calling the lambda, and only true moves it.
            listener?.onMenuOptionClicked(
                    items[bindingAdapterPosition],
                    bindingAdapterPosition,
                    { selected: Boolean ->
                        if (selected) {
                            // bindingAdapterPosition is read when the callback runs, not when the
                            // click happened, so a later call uses the row's position at that
                            // moment.
                            adapterSelectedPosition = bindingAdapterPosition
                            // The full rebind repaints both the previously and newly selected rows
                            // before the change is reported.
                            notifyDataSetChanged()
                            onSelectedUpdatedListener.onSelectedUpdated(adapterSelectedPosition)
                        }
                    },
                    false,
                    false
            )
        }

        // endregion
    }

    fun setItems(newItems: List<Any>) {
        // The diff must be computed before items is cleared, because its callbacks read the old
        // contents from that same list.
        val diffUtil = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            // Rows count as the same entry when their id values match, and as unchanged when the
            // objects are equal.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items[oldItemPosition]
                return ObjectUtils.getInt(oldItem, "id") == ObjectUtils.getInt(newItems[newItemPosition], "id")
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items[oldItemPosition]
                return oldItem == newItems[newItemPosition]
            }

        })

        // The list is replaced in place; adapterSelectedPosition is left untouched and stays an
        // index into the new list.
        items.clear()
        items.addAll(newItems)
        preloadIcons()
        // The new items' icons are queued for preloading first, then the moves and changes are
        // dispatched so only the affected rows rebind.
        diffUtil.dispatchUpdatesTo(this)
    }

    private fun preloadIcons() {
        items.forEach { item ->
            val imageUrl = ObjectUtils.getObject(item, "image")?.let { imageObject ->
                ObjectUtils.getString(imageObject, "imageUrl")
            } ?: ""

            if (imageUrl.isNotEmpty()) {
                // Each URL is loaded into a no-op Target only to warm Picasso's cache, so the
                // later bind-time load of the same URL can be served from it.
                Picasso.get().load(imageUrl).into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        // Nothing here
                        // We just want to preload the image.
                        // No need to do anything
                    }

                    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                        // Nothing here
                        // We just want to preload the image.
                        // No need to do anything
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        // Nothing here
                        // We just want to preload the image.
                        // No need to do anything
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomMenuItemViewHolder {
        val itemBinding = ListItemBottomMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemHolder = BottomMenuItemViewHolder(itemBinding)

        // Metrics come from the adapter's context; if it yields no WindowManager, widthPixels
        // stays 0 and every new row gets a width of 0.
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getMetrics(metrics)

        // With a 1080 px screen and visibleItems 4.5, SCROll truncates to 4, giving 270 px per
        // row, while other modes round up to 5, giving 216 px; in SCROll mode visibleItems must be
        // at least 1, or the divisor is 0.
        val itemWidth = metrics.widthPixels / when (navigationMode) {
            BottomMenu.NavigationMode.SCROll -> visibleItems.toInt()
            else -> ceil(visibleItems).toInt()
        }

        // Only new holders get this width; existing holders keep theirs.
        itemHolder.itemView.layoutParams.width = itemWidth

        return itemHolder
    }

    fun setSelectedColor(selectedColor: Int) {
        // Takes effect only on the next bind, for example after setSelectedPosition or setItems.
        this.selectedColor = selectedColor
    }

    fun setNotSelectedColor(notSelectedColor: Int) {
        // Bound rows keep their old colours until they are rebound.
        this.notSelectedColor = notSelectedColor
    }

    /**
     * Called from a click on a BottomMenu.MoreItem row, in place of the menu listener.
     */
    interface OnMoreClickedListener {
        fun onMoreClicked()
    }

    /**
     * Called with the new position only when the menu listener's callback confirms a selection;
     * setSelectedPosition does not call it.
     */
    interface OnSelectedUpdatedListener {
        fun onSelectedUpdated(newPosition: Int)
    }
}
