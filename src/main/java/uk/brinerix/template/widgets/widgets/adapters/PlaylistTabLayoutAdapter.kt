/*
 * Drives a ViewPager2 with one PlaylistTabLayoutPageFragment per Widgets entry and builds the
 * matching custom views for a TabLayout. getTabView inflates each tab view and remembers it by
 * position in tabs, so updateTabViews can later redraw the tabs of a given widget id.
 * setOnSelectView and setOnUnSelectView swap text colors and backgrounds on a tab's custom view.
 * createFragment hands each page this adapter, the shared videoFeaturesView, the header flag and
 * the four listeners.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.fragments.PlaylistTabLayoutPageFragment

class PlaylistTabLayoutAdapter(
    private val context: Context,
    fm: Fragment,
    var videoFeaturesView: VideoFeaturesView?,
    private val objects: List<Widgets>,
    private val listener: OnItemClickedListener?,
    private val onViewAllClickedListener: OnViewAllClickedListener?,
    private val onLoadMoreListener: OnLoadMoreListener?,
    private val onTitleClickedListener: OnTitleClickedListener?,
    private val isImage: Boolean,
    private val tabSelectedBackground: Drawable?,
    private val tabNotSelectedBackground: Drawable?,
    private val tabSelectedTextColor: Int,
    private val tabNotSelectedTextColor: Int,
    private val showTotalResultsNumber: Boolean,
    private val addHeader: Boolean
) : FragmentStateAdapter(fm) {

    /**
     * Maps position to tab view. It is filled only by getTabView, so updateTabViews can refresh a
     * tab only after getTabView has run for its position.
     */
    private val tabs = mutableMapOf<Int , View>()
    /**
     * Maps position to the page fragment last built by createFragment.
     */
    private val fragments = mutableMapOf<Int , PlaylistTabLayoutPageFragment>()

    /**
     * Inflated without a parent, so layout params from the root of item_tab_layout are not
     * applied; the caller places the view, for example as a tab's custom view. A repeated call for
     * the same position replaces the stored view.
     */
    fun getTabView(position: Int): View {
        val inflater = LayoutInflater.from(context)
        val tabView = inflater.inflate(R.layout.item_tab_layout, null)
        tabs.set(position , tabView)

        // The content description is the first entry of the playlist's assetType, or empty when
        // assetType is null or empty.
        val contentDescription = if (objects[position].playlist?.assetType.isNullOrEmpty().not()) objects[position].playlist?.assetType?.firstOrNull() else ""
        val tabName = objects[position].playlist?.name
        val tabNumber = objects[position].playlist?.pagination?.totalSize
        updateTabView(tabView, tabName, tabNumber, contentDescription)
        return tabView
    }

    /**
     * Walks only the cached tabs and redraws each one whose widget id matches from the current
     * playlist data; here the accessibility playlist title takes precedence over assetType for the
     * description.
     */
    fun updateTabViews(widgetID: Long, itemNumber: Int) {
        tabs.forEach { (position, tabView) ->
            val widget = objects[position]
            if(widget.id == widgetID) {
                val contentDescription = if (widget.accessibilityIDs.playlistTitle.isNullOrEmpty().not()) widget.accessibilityIDs.playlistTitle else if (widget.playlist?.assetType.isNullOrEmpty().not()) widget.playlist?.assetType?.firstOrNull() else ""
                val tabName = widget.playlist?.name
                val tabNumber = widget.playlist?.pagination?.totalSize
                updateTabView(tabView, tabName, tabNumber, contentDescription)
            }
        }
    }

    /**
     * In image mode every tab shows the same star icon and hides the text; otherwise the text is
     * the playlist name, optionally followed by the count.
     */
    private fun updateTabView(view:View, tabName:String?, itemNumber:Int?, contentDescription:String?) {
        val tabTitle = view.findViewById<TextView>(R.id.item_tab_tv)
        tabTitle?.setContentDescription(contentDescription)

        val tabImage = view.findViewById<ImageView>(R.id.item_tab_iv)
        if (isImage) {
            tabTitle?.visibility = View.GONE
            tabImage?.visibility = View.VISIBLE
            tabImage?.setImageResource(R.drawable.ic_star)
        } else {
            tabTitle?.visibility = View.VISIBLE
            tabImage?.visibility = View.GONE

            // Create a StringBuilder to construct the tab name
            val tabStringBuilder = StringBuilder(tabName ?: "") // Use empty string if tabName is null

            // For example, the name Movies with totalSize 12 gives "Movies (12)"; a null count is
            // appended as the text null.
            if (showTotalResultsNumber) {
                // Append the total number of items
                tabStringBuilder.append(" (")
                tabStringBuilder.append(itemNumber)
                tabStringBuilder.append(")")
            }
            tabTitle?.text = tabStringBuilder
        }
    }

    /**
     * Does nothing when the tab layout, the tab or its custom view is missing. The text color
     * changes only in text mode, while the background of the tab_layout group changes in both
     * modes.
     */
    fun setOnSelectView(tabLayout: TabLayout?, position: Int) {
        val selectedView = tabLayout?.getTabAt(position)?.customView
        if (selectedView != null) {
            if (isImage.not()) {
                val tabTitle = selectedView.findViewById<TextView>(R.id.item_tab_tv)
                tabTitle?.setTextColor(tabSelectedTextColor)
            }
            val tabView = selectedView.findViewById<ViewGroup>(R.id.tab_layout)
            tabView?.background = tabSelectedBackground
        }
    }

    /**
     * Mirror of setOnSelectView, using the not-selected text color and background.
     */
    fun setOnUnSelectView(tabLayout: TabLayout?, position: Int) {
        val selectedView = tabLayout?.getTabAt(position)?.customView
        if (selectedView != null) {
            if (isImage.not()) {
                val tabTitle = selectedView.findViewById<TextView>(R.id.item_tab_tv)
                tabTitle?.setTextColor(tabNotSelectedTextColor)
            }
            val tabView = selectedView.findViewById<ViewGroup>(R.id.tab_layout)
            tabView?.background = tabNotSelectedBackground
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    /**
     * Because the cached entry is removed first, the containsKey check always passes, so a new
     * page is built on every call and replaces any earlier fragment for that position.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment = PlaylistTabLayoutPageFragment()
        // Each request for a position builds its page from objects[position], caches it in
        // fragments and then attaches the four listeners.
        this.fragments.remove(position)
        if (this.fragments.containsKey(position).not()) {
            // The page receives this adapter itself, along with the shared videoFeaturesView and
            // the addHeader flag.
            this.fragments.set(position , PlaylistTabLayoutPageFragment.newInstance(this, videoFeaturesView , addHeader, objects[position]))
            fragment = this.fragments.get(position) ?: PlaylistTabLayoutPageFragment()
            fragment.setOnItemClickListener(listener)
            fragment.setOnViewAllClickListener(onViewAllClickedListener)
            fragment.setOnLoadMoreListener(onLoadMoreListener)
            fragment.setOnTitleClickedListener(onTitleClickedListener)
        }
        return fragment
    }
}
