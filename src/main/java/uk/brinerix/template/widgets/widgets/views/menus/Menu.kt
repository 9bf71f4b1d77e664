package uk.brinerix.template.widgets.widgets.views.menus

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.widgets.utils.ObjectUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener

/**
 * Common abstraction layer for all menu implementations.
 */
abstract class Menu : Fragment() {

    /**
     * Assigned by subclasses in onCreateView. The helpers below do nothing while these are null.
     */
    protected var rootView: View? = null
    protected var optionsRV: RecyclerView? = null
    protected var layoutManager: LinearLayoutManager? = null
    abstract val onMenuOptionClickedListener: OnMenuOptionClickedListener?
    abstract val selectedPosition: Int
    abstract fun setItemSelected(menuOptionPosition: Int)
    abstract fun setMenuOptionClickedListener(listener: OnMenuOptionClickedListener?)
    abstract fun setMenuOptions(menuOptions: List<Any?>?)
    abstract fun setNotSelectedColor(notSelectedColor: Int)
    abstract fun setSelectedColor(selectedColor: Int)

    /**
     * The menu options available for this menu.
     */
    var items = arrayListOf<Any>()
        /**
         * Only subclasses may change the list. Callers outside can only read it.
         */
        protected set

    /**
     * Marks a given menu option to be selected.
     * @param menuOption The given menu option.
     */
    fun setItemSelected(menuOption: Any?) {
        // Matches on the "id" value, and the first match wins. A null option, or one with no
        // match, leaves the selection unchanged.
        for (i in 0 until items.size) {
            menuOption?.let {
                if (ObjectUtils.getInt(items[i], "id") == ObjectUtils.getInt(it, "id")) {
                    setItemSelected(i)
                    return
                }
            }
        }
    }

    /**
     * Change this menu's background color.
     * @param backgroundColor A color value.
     */
    fun setBackgroundColor(backgroundColor: Int) {
        rootView?.setBackgroundColor(backgroundColor)
    }

    /**
     * Sets a different background for this menu.
     * @param background A drawable resource ID.
     */
    fun setBackground(background: Int) {
        rootView?.setBackgroundResource(background)
    }

    /**
     * Sets a different width for this menu.
     * @param widthInPixels The new width.
     */
    fun setWidth(widthInPixels: Int) {
        // No effect while rootView or its layoutParams are null.
        rootView?.layoutParams?.width = widthInPixels
    }

    /**
     * Sets a different height for this menu.
     * @param height The new height.
     */
    fun setHeight(height: Int) {
        rootView?.layoutParams?.height = height
    }

    companion object {
        @JvmField
        val TAG: String = Menu::class.java.simpleName
        const val DEFAULT_SELECTED_COLOR = Color.BLACK
        const val DEFAULT_NOT_SELECTED_COLOR = Color.WHITE
        /**
         * Bundle key that BottomMenu uses to save and restore its selection.
         */
        public const val LAST_SELECTED_POSITION = "LAST_SELECTED_POSITION"
    }
}
