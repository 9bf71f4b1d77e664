package uk.brinerix.template.widgets.widgets.views.menus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import uk.brinerix.template.databinding.BottomMenuLayoutBinding
import uk.brinerix.template.widgets.utils.ObjectUtils
import uk.brinerix.template.widgets.widgets.adapters.BottomMenuAdapter
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener

/**
 * Defines a bottom menu. This is configured to have automatic scrolling behaviour, showing (by default)
 * 4.5 items in view at a time, so not to be confused with a classic bottom navigation.
 */
class BottomMenu : Menu(), BottomMenuAdapter.OnMoreClickedListener,
        BottomMenuAdapter.OnSelectedUpdatedListener {

    /**
     * Null until onCreateView creates the adapter, so the adapter-backed setters before that do
     * nothing.
     */
    private var adapter: BottomMenuAdapter? = null
    private var bottomMenuLayoutBinding: BottomMenuLayoutBinding? = null
    override val onMenuOptionClickedListener: OnMenuOptionClickedListener? = null
    override var selectedPosition: Int = 0

    /**
     * Placeholder appended as the last visible entry in MORE mode. Tapping it calls onMoreClicked.
     */
    inner class MoreItem(var name: String)

    /**
     * The navigation modes supported by this menu's adapter.
     */
    enum class NavigationMode {
        SCROll,

        /**
         * Shows a "More" item that opens the remaining options in a dialog.
         */
        MORE
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        bottomMenuLayoutBinding = BottomMenuLayoutBinding.inflate(inflater, container, false)
        rootView = bottomMenuLayoutBinding?.root
        optionsRV = bottomMenuLayoutBinding?.bottomMenuRecyclerView
        layoutManager = LinearLayoutManager(rootView?.context, RecyclerView.HORIZONTAL, false)
        optionsRV?.layoutManager = layoutManager
        // Restores the selection written by onSaveInstanceState. On first creation the selection
        // is 0.
        selectedPosition = if (savedInstanceState != null && savedInstanceState.containsKey(LAST_SELECTED_POSITION)) {
            savedInstanceState.getInt(LAST_SELECTED_POSITION)
        } else {
            0
        }
        // The adapter is created only when rootView has a context. It starts in MORE mode with 4.5
        // visible items.
        adapter = rootView?.context?.let {
            BottomMenuAdapter(
                    ArrayList(),
                    it,
                    selectedPosition,
                    DEFAULT_SELECTED_COLOR,
                    DEFAULT_NAVIGATION_MODE,
                    DEFAULT_VISIBLE_ITEMS,
                    this,
                    this
            )
        }
        optionsRV?.adapter = adapter
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(LAST_SELECTED_POSITION, selectedPosition)
        super.onSaveInstanceState(outState)
    }

    /**
     * Sets a [NavigationMode] for this menu.
     * @param navigationMode One of [NavigationMode.SCROll], [NavigationMode.MORE].
     */
    fun setNavigationMode(navigationMode: NavigationMode?) {
        // A null mode leaves the current mode unchanged.
        if (navigationMode != null) {
            adapter?.navigationMode = navigationMode
        }
    }

    /**
     * Sets the options present in the menu.
     * @param menuOptions A list of options to be loaded into this menu.
     */
    override fun setMenuOptions(menuOptions: List<Any?>?) {
        var items = arrayListOf<Any>()
        if (adapter?.navigationMode == NavigationMode.MORE && menuOptions != null) {
            // With 4.5 visible items, ceil gives 5, so "More" appears only when there are more
            // than 5 options.
            if (adapter?.let { menuOptions.size > ceil(it.visibleItems.toDouble()) } == true) {
                // ceil(4.5 - 1) = 4 leading options, plus "More", fill the 5 slots. Null entries
                // among those 4 are skipped, so fewer may show.
                for (i in 0 until (adapter?.let { ceil(it.visibleItems - 1).toInt() } ?: 0)) {
                    menuOptions[i]?.let { items.add(it) }
                }
                items.add(MoreItem("More"))
            } else {
                items.addAll(menuOptions.filterNotNull())
            }
        } else {
            items.addAll(menuOptions.orEmpty().filterNotNull())
        }
        // onMoreClicked and setMenuOptionClickedListener index into this.items, not into the
        // adapter's list.
        this.items.clear()
        this.items.addAll(menuOptions.orEmpty().filterNotNull())
        adapter?.setItems(items)
    }

    /**
     * Marks a given menu option to be selected.
     * @param menuOptionPosition The position of the given menu option.
     */
    override fun setItemSelected(menuOptionPosition: Int) {
        adapter?.setSelectedPosition(menuOptionPosition)
    }

    /**
     * Registers a listener for menu option clicks and notifies it of the current selection.
     * @param listener An [OnMenuOptionClickedListener].
     */
    override fun setMenuOptionClickedListener(listener: OnMenuOptionClickedListener?) {
        adapter?.listener = listener
        // Notifies the new listener of the current selection straight away. This requires an entry
        // at selectedPosition in items.
        listener?.onMenuOptionClicked(items[selectedPosition], selectedPosition, { }, false, false)
    }

    /**
     * Sets the color of the selected menu option.
     * @param selectedColor The color to use.
     */
    override fun setSelectedColor(selectedColor: Int) {
        adapter?.setSelectedColor(selectedColor)
    }

    /**
     * Sets the color of the not selected menu options.
     * @param notSelectedColor The color to use.
     */
    override fun setNotSelectedColor(notSelectedColor: Int) {
        adapter?.setNotSelectedColor(notSelectedColor)
    }

    /**
     * Called by the bottom adapter when the "More" item is clicked. Displays a dialog holding the additional menu options.
     */
    override fun onMoreClicked() {
        val listItems = adapter?.let {
            // Sized items.size - 5 + 1. For 8 items this gives 4 rows, matching indices 4 to 7.
            arrayOfNulls<CharSequence>(items.size - ceil(it.visibleItems).toInt() + 1)
        }
        var j = 0
        val start = adapter?.visibleItems?.let { ceil(it - 1).toInt() }
        if (start != null) {
            for (i in start until items.size) {
                // Each dialog row shows the item's "name" value.
                listItems?.set(j, ObjectUtils.getString(items[i], "name"))
                j++
            }
        }

        val builder = AlertDialog.Builder(requireActivity())
        builder.setItems(listItems)
        { dialog, which ->
            if (adapter?.listener != null) {
                val chosen = (start ?: 0) + which
                // The dialog choice is applied only when the listener's callback reports true.
                adapter?.listener?.onMenuOptionClicked(
                    items[chosen],
                    chosen,
                    {
                        if (it) {
                            val position =
                                adapter?.let { ceil((it.visibleItems - 1).toDouble()).toInt() + which }
                            if (position != null) {
                                adapter?.setSelectedPosition(position)

                                selectedPosition = position
                            }
                        }
                    },
                    false,
                    false
                )
            }
        }
        builder.show()
    }

    /**
     * Called by the adapter whenever an option is selected. This is used to update this menu's position.
     * @param newPosition The position of the currently selected option.
     */
    override fun onSelectedUpdated(newPosition: Int) {
        // Keeps selectedPosition current so onSaveInstanceState stores the latest selection.
        selectedPosition = newPosition
    }

    companion object {
        private val DEFAULT_NAVIGATION_MODE = NavigationMode.MORE

        /**
         * Defines how many items at a time should fit in the view when scrolling is enabled.
         */
        private val DEFAULT_VISIBLE_ITEMS = 4.5f
    }
}
