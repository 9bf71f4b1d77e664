/*
 * Shows one playlist widget on a tab page, built as either a grid carousel or a pager. newInstance
 * puts the Widgets object in the shared presenter and keeps only its id in the arguments. onCreate
 * reads that id, and onResume asks the presenter for the widget; the reply comes to
 * onGetAndRemove, which stores it and runs setupWidget to build the view inside rootLl. The built
 * widget reports its items back through update, which passes the count to the tab adapter and
 * shows an empty state when there are none. Listeners must be set before setupWidget runs, because
 * their values are copied into the widget only then.
 */
package uk.brinerix.template.widgets.widgets.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentPlaylistTabLayoutPageBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse
import uk.brinerix.template.widgets.widgets.adapters.PlaylistTabLayoutAdapter
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.basic.Pager
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver

class PlaylistTabLayoutPageFragment : Fragment(), WidgetObserver,
    WidgetsRepositoryResponse{
    /**
     * Stays -1 only when the fragment has no arguments at all.
     */
    private var widgetId : Long = -1
    /**
     * Kept across view re-creation, so onCreateView reuses the same inflated layout instead of
     * inflating it again.
     */
    private var binding: FragmentPlaylistTabLayoutPageBinding? = null
    /**
     * Null until the presenter answers in onGetAndRemove; onResume uses null here to decide
     * whether to ask again.
     */
    private var widgetsItem: Widgets? = null
    private var onItemClickedListener: OnItemClickedListener? = null
    private var onViewAllClickedListener: OnViewAllClickedListener? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var onTitleClickedListener: OnTitleClickedListener? = null
    var videoFeaturesView : VideoFeaturesView? = null
    private var playlistTabLayoutAdapter: PlaylistTabLayoutAdapter? = null
    private var addHeader : Boolean = false

    /**
     * Non-null only after a grid layout has been built, since only a GridCarousel as rootLl's
     * first child has params; a Pager or an empty container gives null.
     */
    val loadMoreParams: OnLoadMoreListener.LoadMoreParams?
        get() = (binding?.rootLl?.getChildAt(0) as? GridCarousel)?.loadMoreParams

    companion object {

        /**
         * One presenter shared by every instance, used as a store so the Widgets object travels by
         * id rather than inside the Bundle.
         */
        private val presenter =  BasePresenter.getInstance()
        private const val WIDGET_ITEM = "WIDGET_ITEM"

        @JvmStatic
        fun newInstance(playlistTabLayoutAdapter: PlaylistTabLayoutAdapter?, videoFeaturesView: VideoFeaturesView?, addHeader : Boolean, widgetsItem: Widgets): PlaylistTabLayoutPageFragment {
            val fragment = PlaylistTabLayoutPageFragment()
            fragment.playlistTabLayoutAdapter = playlistTabLayoutAdapter
            fragment.addHeader = addHeader
            fragment.videoFeaturesView = videoFeaturesView
            val itemId : Long = widgetsItem.id
            // Only the id goes into the arguments; the adapter, the header flag and the video view
            // are plain fields, so an instance re-created by the framework has them as null and
            // false.
            presenter.addWidgets(widgetsItem)
            val args = Bundle()
            args.putLong(WIDGET_ITEM, itemId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong gives 0, not -1, if the arguments exist but lack the key.
        widgetId = arguments?.getLong(WIDGET_ITEM) ?: -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the widget again so an instance recreated by the framework can fetch it by id.
        widgetsItem?.let { presenter.addWidgets(it) }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (binding == null)
            // Inflated only on the first call; later calls return the same root view.
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_playlist_tab_layout_page,
                container,
                false
            )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The first resume fetches the widget by id, and the result arrives in onGetAndRemove;
        // later resumes only fire the existing view's global layout listeners.
        if (widgetsItem == null)
            presenter.getWidgetsAndRemove(widgetId, this@PlaylistTabLayoutPageFragment)
        else
            view?.viewTreeObserver?.dispatchOnGlobalLayout()
    }

    private fun setupWidget() {
        val widgetsItem = widgetsItem
        // Becomes -1 when binding is null, which still passes the check below; the later addView
        // is then skipped by its safe call.
        val widgetsChildren = binding?.rootLl?.childCount ?: -1
        val activity = activity
        // Only build the widget once, when the container is still empty
        if (widgetsChildren <= 0 && widgetsItem != null && activity != null) {
            val playlist = widgetsItem.playlist
            val layout = widgetsItem.layout
            val layoutType = layout?.layoutType
            val contentsList = playlist?.contents
            @Suppress("UNCHECKED_CAST")
            contentsList as? ArrayList<Contents>
            val basicView: BasicWidget

            // Only the exact value "grid" gives a GridCarousel with the view-all, load-more and
            // title listeners and the next page URL; any other value, or null, gives a Pager
            // without them.
            if(layoutType=="grid") {
                basicView = GridCarousel(activity)
                basicView.onViewAllClickedListener = onViewAllClickedListener
                basicView.onLoadMoreListener = onLoadMoreListener
                basicView.onTitleClickedListener = onTitleClickedListener
                basicView.nextPageUrl = playlist?.pagination?.url?.next
            }
            else {
                basicView = Pager(activity ?: App.getInstance().context)
            }

            // Registers this fragment as the widget's observer, so the widget's item updates reach
            // update below.
            basicView.attach(this)
            val numMaxElements = layout?.numberMaxElements ?: -1

            // Prefers the pagination total and falls back to the number of loaded contents: a null
            // totalSize with 12 contents gives 12, and -1 when neither exists.
            val total = playlist?.pagination?.totalSize ?: playlist?.contents?.size ?: -1

            val viewAllPosition = layout?.viewAllPosition

            // Maps viewAllPosition to the codes the widget expects; an unknown or missing value
            // gives no view-all.
            val vaPosition: Int = when(viewAllPosition) {
                "first" -> GridCarousel.VIEW_ALL_POSITION_START
                "last" -> GridCarousel.VIEW_ALL_POSITION_END
                "top" -> GridCarousel.VIEW_ALL_POSITION_TOP
                else -> GridCarousel.VIEW_ALL_POSITION_NONE
            }
            if (layout != null && playlist != null) {
                // View-all is shown only when the max element count is below the total: max 6 with
                // total 20 uses vaPosition, and a missing max (-1) with total 20 also shows it.
                // Display flags are on for any value other than "none", and metadata goes below
                // unless it is "inside". The ?. chain stops at the first setter that returns null,
                // which also skips build.
                basicView
                    .setVideoFeaturesView(videoFeaturesView)
                    ?.setItems(widgetsItem)
                    ?.setAddHeader(addHeader)
                    ?.setScrollOrientation(
                        if (layout.orientation == "horizontal")
                            GridCarousel.ORIENTATION_HORIZONTAL else
                            GridCarousel.ORIENTATION_VERTICAL
                    )
                    ?.setHorizontalMargin(layout.elementHorizontalSpacing)
                    ?.setVerticalMargin(layout.elementVerticalSpacing)
                    ?.setViewAllPosition(
                        if(numMaxElements < total) vaPosition else GridCarousel.VIEW_ALL_POSITION_NONE
                    )
                    ?.setColumns(layout.columns)
                    ?.setRows(layout.rows)
                    ?.setId(playlist.id.toString())
                    ?.setRatio(layout.assetsFormatRatio)
                    ?.setTitle(playlist.name)
                    ?.setTotalItems(total)
                    ?.setDisplayTitle(layout.showPlaylistTitle != 0)
                    ?.setOnItemClickedListener(onItemClickedListener)
                    ?.setDisplayBookmark(layout.showElementsViewBookmark != "none")
                    ?.setDisplayAssetTitle(layout.showElementsTitle != "none")
                    ?.setDisplayAssetRating(layout.showElementsRating != "none")
                    ?.setDisplayMetadataBellow(layout.metadataPosition != "inside")
                    ?.setImageScaleType(layout.imageResizeType)
                    ?.setMaxElementsOnScreen(numMaxElements)?.build()
            }
            // Added even when layout or playlist is missing and the view went unconfigured; once
            // rootLl has a child, setupWidget builds nothing again.
            binding?.rootLl?.addView(basicView)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickedListener?){
        this.onItemClickedListener = onItemClickListener
    }

    fun setOnViewAllClickListener(onViewAllClickedListener: OnViewAllClickedListener?){
        this.onViewAllClickedListener = onViewAllClickedListener
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?){
        this.onLoadMoreListener = onLoadMoreListener
    }

    fun setOnTitleClickedListener(onTitleClickedListener: OnTitleClickedListener?){
        this.onTitleClickedListener = onTitleClickedListener
    }

    /**
     * Hides the retry button, sets the no-content text, passes this widget's item count to the tab
     * adapter, and shows the error container only when the list is empty.
     */
    override fun update(items: List<Contents>) {
        binding?.apply {
            errorLayoutContainer.apply {
                tryAgainBt.visibility = View.GONE
                setErrorText(presenter.loadString(getString(R.string.no_content_key)))
                playlistTabLayoutAdapter?.updateTabViews(widgetId,items.size)
                root.visibility = if(items.isEmpty())View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The repository callbacks from here on do nothing; only onGetAndRemove and onError act.
     */
    override fun onAddWidget(res: Long) { }

    override fun onGetWidget(res: Widgets?) {}

    override fun onAddAllWidgets(res: MutableList<Long>) {}

    override fun onGetAllWidgets(widgets: ArrayList<Widgets>) {}

    override fun onRemoveWidget(res : Int) {}

    override fun onDeleteAllWidgets(res : Int) {}

    /**
     * A null result leaves widgetsItem null, so the next onResume asks the presenter again.
     */
    override fun onGetAndRemove(widgets: Widgets?, removeResponse: Int) {
        widgets?.also{
            widgetsItem = it
            setupWidget()
        }
    }

    /**
     * The error's message is shown as a long toast on the current activity.
     */
    override fun onError(e: Throwable) {
        Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
    }

    fun isAddHeader(): Boolean = addHeader

    fun setAddHeader(): Boolean = addHeader
}
