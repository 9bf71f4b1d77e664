package uk.brinerix.template.widgets.widgets.views.blocks

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.BlockListBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.widgets.adapters.PlaylistListAdapter
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver

/**
 * Shows a vertical list of playlists. With exactly one playlist, the RecyclerView is taken out of
 * the layout and that playlist's item view is shown directly in its place.
 */
class ListBlock : LinearLayout, WidgetObserver {
    private lateinit var blockListBinding: BlockListBinding

    private val items = arrayListOf<Widgets>()
    private var adapter: PlaylistListAdapter? = null

    private var onItemClickedListener: OnItemClickedListener? = null
    private var onViewAllClickListener: OnViewAllClickedListener? = null
    private var onTitleClickedListener: OnTitleClickedListener? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null

    private var itemsDistance = 0
    private var singleItemView: View? = null
    private var rvIndex = 0

    var rv: RecyclerView? = null
        private set
    var addHeader = false
    var videoFeaturesView: VideoFeaturesView? = null

    /**
     * This constructor skips getAttributes, so nothing is inflated: rv stays null, and getBinding
     * throws until the binding has been set.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        getAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
        getAttributes(context, attrs)
    }

    private fun init() {
    }

    @SuppressLint("Recycle")
    private fun getAttributes(context: Context, attrs: AttributeSet?) {
        val tv = TypedValue()
        val a = context.obtainStyledAttributes(attrs, R.styleable.general_styling)
        val color = context.obtainStyledAttributes(tv.data, intArrayOf(R.attr.colorAccent))
        // items distance
        itemsDistance = a.getDimensionPixelSize(
            15,
            resources.getDimensionPixelSize(R.dimen.title_items_distance)
        )

        // attachToRoot is true, so the inflated layout becomes a child of this block. This must
        // run before rv is read from the binding.
        blockListBinding = BlockListBinding.inflate(LayoutInflater.from(context), this, true)
        rv = blockListBinding.playlistsRv

        color.recycle()
        a.recycle()
        loadStyles()
    }

    private fun loadStyles() {
    }

    /**
     * Load the list of widgets to be displayed in this Block
     * @param widgets the widgets
     */
    fun setItems(widgets: List<Widgets>?) {
        // Each call replaces the previous playlists. A null list leaves the block empty, and the
        // adapter is rebuilt every time.
        items.clear()
        widgets?.let { items.addAll(it) }

        drawBlock()
    }

    private fun drawBlock() {
        setAdapter()
    }

    private fun setAdapter() {
        // The listeners and itemsDistance are copied into the adapter here. Setters called after
        // setItems only take effect on the next setItems.
        adapter = PlaylistListAdapter.createPlaylistListAdapter(
            items,
            videoFeaturesView,
            addHeader,
            onItemClickedListener,
            onViewAllClickListener,
            onTitleClickedListener,
            onLoadMoreListener,
            itemsDistance
        )

        // A single playlist is bound once by hand, with no RecyclerView parent. The resulting item
        // view takes rv's place in rv's parent. On the next call the item view is removed and rv
        // is put back at its former index.
        singleItemView?.let { itemView ->
            val parent = itemView.parent
            if(parent is ViewGroup) {
                parent.removeView(itemView)
                rv?.let { parent.addView(it, rvIndex) }
            }
            singleItemView = null
        }
        if(items.size == 1) {
            adapter?.let {
                val pos = 0
                val type = it.getItemViewType(pos)
                it.onBindViewHolder(it.onCreateViewHolder(null, type, context, object : PlaylistListAdapter.CreateViewHolderCallback {
                    override fun onResult(itemLayoutView: View, viewHolder: RecyclerView.ViewHolder) {
                        val parent = rv?.parent
                        if(parent is ViewGroup) {
                            // The item view is added before rv is removed, so it goes at the end
                            // of the parent's children.
                            rvIndex = parent.indexOfChild(rv)
                            parent.addView(itemLayoutView)
                            parent.removeView(rv)
                            singleItemView = itemLayoutView
                        }
                    }
                }), pos)
            }
        } else {
            rv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rv?.adapter = adapter
        }
    }

    /**
     * Set a listener to handle when an item is selected
     * @param onItemClickListener the listener
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickedListener?) {
        this.onItemClickedListener = onItemClickListener
    }

    /**
     * Set a listener to handle when a playlist title is selected
     * @param onTitleClickedListener the listener
     */
    fun setOnTitleClickedListener(onTitleClickedListener: OnTitleClickedListener?) {
        this.onTitleClickedListener = onTitleClickedListener
    }

    /**
     * Set a listener to handle when the grid has reached its end
     * @param onLoadMoreListener the listener
     */
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    /**
     * Set a listener to handle when the view all button has been clicked
     * @param onViewAllClickListener the listener
     */
    fun setOnViewAllClickListener(onViewAllClickListener: OnViewAllClickedListener?) {
        this.onViewAllClickListener = onViewAllClickListener
    }

    /**
     * Sets the margin between the items in the block.
     * @param itemsDistance The value of the distance in pixels
     */
    fun setMarginBetweenItems(itemsDistance: Int) {
        this.itemsDistance = itemsDistance
    }

    /**
     * Before the first setItems there is no adapter, and this does nothing. Otherwise it refreshes
     * every row, not just the changed ones.
     */
    override fun update(items: List<Contents>) {
        adapter?.let {
            it.updateSelectedPlaylist(items)
            it.notifyDataSetChanged()
        }
    }

    /**
     * @return the binding of the internal views
     */
    fun getBinding(): BlockListBinding {
        return blockListBinding
    }

    companion object {
        val TAG: String = ListBlock::class.java.simpleName
    }
}
