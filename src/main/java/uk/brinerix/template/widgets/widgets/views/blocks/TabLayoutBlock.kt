/*
 * A LinearLayout that inflates a tab strip over a ViewPager2 and fills both from a
 * PlaylistTabLayoutAdapter built over the given Widgets list, keeping tabs, pages and listeners in
 * step. setFragment must come before setItems, because the adapter is built only when a host
 * fragment is present. setItems records the start page, copies the list and rebuilds the pager,
 * the mediator and the custom tab views. Page swipes update currentPage and notify the tab-click
 * listener, while tab selection changes restyle tabs through the adapter. Pages are looked up by
 * index among the host's child fragments to supply load-more parameters and to resize the pager to
 * a page's measured height.
 */
package uk.brinerix.template.widgets.widgets.views.blocks

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.managers.ColorManager
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.widgets.adapters.PlaylistTabLayoutAdapter
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.fragments.PlaylistTabLayoutPageFragment

class TabLayoutBlock : LinearLayout, TabLayout.OnTabSelectedListener, TabWidget {

    private val TAG = TabLayoutBlock::class.simpleName

    /**
     * Host fragment passed to the adapter; its child fragments are searched by index in
     * getFragment, and setAdapter builds nothing while it is null.
     */
    private var fragment: Fragment? = null
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private var adapter: PlaylistTabLayoutAdapter? = null
    /**
     * Backing list for the adapter and the page callback; setItems replaces its contents, and this
     * same list instance is handed to the adapter.
     */
    val items = ArrayList<Widgets>()

    /**
     * Set by setItems as the start page and by the page callback on every page change; read by
     * currentFragment.
     */
    override var currentPage: Int = 0
        private set

    var isImage: Boolean = false
    var addHeader: Boolean = false
    var isShowIndicator: Boolean = false
    var tabSelectedBackground: Drawable? = null
    var tabNotSelectedBackground: Drawable? = null
    /**
     * Overwritten with fixed colours in setAdapter on each rebuild, so values assigned from
     * outside before setItems never reach the adapter.
     */
    var tabSelectedTextColor: Int = 0
    var tabNotSelectedTextColor: Int = 0
    var isShowTotalResultsNumber: Boolean = false
    var videoFeaturesView: VideoFeaturesView? = null
    /**
     * When non-null, replaces the tab strip's layout height on each rebuild; null keeps the height
     * from the inflated layout.
     */
    var tabHeight: Int? = null
    var tabMode = 0

    private var onItemClickedListener: OnItemClickedListener? = null
    private var onViewAllClickedListener: OnViewAllClickedListener? = null
    private var onTitleClickedListener: OnTitleClickedListener? = null
    private var onTabClickListener: OnTabClickListener? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Kept so the previous callback can be unregistered before a new one is registered; without
     * this, repeated setItems calls would fire onTabClicked several times per swipe.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Kept so the old mediator can be detached before a new one is attached to the same tab strip
     * and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Each constructor inflates block_tabs_layout into this view through getAttributes; attrs are
     * not read.
     */
    constructor(context: Context) : super(context) {
        init()
        getAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        getAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        getAttributes(context, attrs)
    }

    /**
     * Null when no host fragment is set or fewer child fragments exist than currentPage + 1.
     */
    private val currentFragment
        get() = getFragment(currentPage)

    /**
     * Null unless the shown page is a PlaylistTabLayoutPageFragment.
     */
    override val loadMoreParams: OnLoadMoreListener.LoadMoreParams?
        get() = (currentFragment as? PlaylistTabLayoutPageFragment)?.loadMoreParams


    /**
     * Assumes the host's child fragments are listed in page order. getOrNull gives null for an
     * out-of-range index, and an IllegalStateException from childFragmentManager, thrown when the
     * fragment is not attached, is logged and turned into null.
     */
    private fun getFragment(index: Int): Fragment? {
        return try {
            fragment?.childFragmentManager?.fragments?.getOrNull(index)
        } catch (ex: IllegalStateException) {
            Log.e(TAG, ex.toString())
            null
        }
    }

    private fun getAttributes(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(R.layout.block_tabs_layout, this)
    }

    fun setItems(widgets: List<Widgets>?) {
        setItems(0, widgets)
    }

    /**
     * For example, setItems(2, list) makes page 2 the start page once the pager is rebuilt; a null
     * list empties items, so the adapter gets no pages.
     */
    fun setItems(defaultBlockIndex: Int, widgets: List<Widgets>?) {
        currentPage = defaultBlockIndex

        items.clear()
        if (widgets != null) {
            items.addAll(widgets)
        }
        drawBlock()
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    private fun drawBlock() {
        setAdapter()
    }


    /**
     * With no fragment set, nothing is built and the colour reset is the only effect.
     */
    private fun setAdapter() {
        val fragment = fragment

        //Reset colors
        tabSelectedTextColor = ColorManager.getColor(R.color.color_no_38)
        tabNotSelectedTextColor = ColorManager.getColor(R.color.color_no_31)

        if (fragment != null) {
            setPlaylistTabLayoutAdapter(
                PlaylistTabLayoutAdapter(
                    context,
                    fragment,
                    videoFeaturesView,
                    items,
                    onItemClickedListener,
                    onViewAllClickedListener,
                    onLoadMoreListener,
                    onTitleClickedListener,
                    isImage,
                    tabSelectedBackground,
                    tabNotSelectedBackground,
                    tabSelectedTextColor,
                    tabNotSelectedTextColor,
                    isShowTotalResultsNumber,
                    addHeader
                )
            )
        }
    }


    private fun setPlaylistTabLayoutAdapter(adapter: PlaylistTabLayoutAdapter) {
        this.adapter = adapter

        viewPager = findViewById(R.id.contents_view_pager)

        try {
            // Keeps every page alive offscreen: 4 items give a limit of 3, and 0 or 1 items give
            // 1, because ViewPager2 rejects values below 1 other than its default.
            if (items.size > 1) {
                viewPager.offscreenPageLimit = items.size - 1
            } else {
                viewPager.offscreenPageLimit = 1
            }
        } catch (ex: IllegalArgumentException) {
            viewPager.offscreenPageLimit = 1
        }

        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e("Selected_Page", position.toString())
                currentPage = position

                // Assumes the adapter has exactly items.size pages, or this index throws.
                val item = items[position]
                // Yields null when contents is null or is not an ArrayList.
                val categoryContents = item.playlist?.contents as? ArrayList<Contents>

                onTabClickListener?.onTabClicked(
                    position,
                    categoryContents,
                    this@TabLayoutBlock
                )
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }


        // The adapter is set first so that the stored page exists when the pager jumps to it
        // without animation.
        viewPager.adapter = adapter
        viewPager.setCurrentItem(currentPage, false)

        tabLayout = findViewById(R.id.contents_tab_layout)
        tabHeight?.let {
            tabLayout.layoutParams.height = it
        }

        // Removed here and re-added only at the end, so it is never registered twice across
        // rebuilds.
        tabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        // The empty configure lambda sets no tab text or icon; the custom views assigned below
        // supply the tab content.
        val tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager) { _: TabLayout.Tab, _: Int -> }
        this.tabLayoutMediator = tabLayoutMediator
        tabLayoutMediator.attach()

        // Image tabs, or a disabled indicator, get a zero-height selection indicator.
        if (isImage || !isShowIndicator) {
            tabLayout.setSelectedTabIndicatorHeight(0)
        }

        // Custom views can only be set after attach, because the mediator creates the tabs.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                tab.customView = adapter.getTabView(i)
            }
        }

        // Initial styling follows the pager's current item, since the selection listener is not
        // yet registered.
        for (i in 0 until tabLayout.tabCount) {
            if (i == viewPager.currentItem) {
                this.adapter?.setOnSelectView(tabLayout, i)
            } else {
                this.adapter?.setOnUnSelectView(tabLayout, i)
            }
        }

        // With a single page or none, the tab strip is hidden.
        tabLayout.visibility = if (tabLayout.tabCount > 1) View.VISIBLE else View.GONE

        tabLayout.addOnTabSelectedListener(this)
    }


    /**
     * viewPager is initialised only once setItems has built an adapter, so call this afterwards;
     * the animated change is queued on the pager and fires the page callback.
     */
    fun setCurrentFragment(position: Int) {
        viewPager.post {
            viewPager.setCurrentItem(position, true)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickedListener?) {
        this.onItemClickedListener = onItemClickListener
    }

    fun setOnViewAllClickListener(onViewAllClickListener: OnViewAllClickedListener?) {
        this.onViewAllClickedListener = onViewAllClickListener
    }

    fun setOnTitleClickedListener(onTitleClickedListener: OnTitleClickedListener?) {
        this.onTitleClickedListener = onTitleClickedListener
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        this.onTabClickListener = onTabClickListener
    }

    /**
     * Reselecting a tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * Only restyles the tab; the mediator switches the page.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position

        this@TabLayoutBlock.adapter?.setOnSelectView(tabLayout, position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val position = tab.position

        this@TabLayoutBlock.adapter?.setOnUnSelectView(tabLayout, position)
    }

    /**
     * Does nothing when no page fragment exists at that index.
     */
    override fun updatePagerHeightForChild(fragmentPosition: Int) {
        getFragment(fragmentPosition)?.let {
            updatePagerHeightForChild(it, viewPager)
        }
    }

    /**
     * Measures the page at the current width with unbounded height and sets the pager's height to
     * match. For example, a page measuring 640 px in a 400 px pager makes the pager 640 px, while
     * equal heights skip the reassignment and its relayout.
     */
    private fun updatePagerHeightForChild(
        child: Fragment,
        pager: ViewPager2
    ) = child.view?.let {view ->
        view.addViewObserver {
            val widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthMeasureSpec, heightMeasureSpec)

            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = (pager.layoutParams)
                    .also {
                        it.height = view.measuredHeight
                    }
            }
        }
    }

    private fun init() {}

}
