package uk.brinerix.template.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import kotlin.math.roundToInt

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemSeasonBinding
import uk.brinerix.template.databinding.ListItemSeasonCompactBinding
import uk.brinerix.template.extensions.getDisplay
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.widgets.utils.ImageUtils

/**
 * Adapter for the seasons list
 */
class SeasonsAdapter : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, SeasonsAdapter.ViewHolder> {

    private lateinit var layout: Layout
    private lateinit var selectionType: String
    private var listener: OnSeasonItemClickListener? = null
    private var presenter: BasePresenter? = null

    private var width: Int = 0
    private var height: Int = 0

    private var selectedSeasonIndex = 0
    private var isExpandable: Int = 0
    private lateinit var smoothScroller: RecyclerView.SmoothScroller
    private var underlined: Boolean = false

    private var detailsAccessibilityIDs: DetailsAccessibilityIDs? = null
    private var downloadsAccessibilityIDs: DownloadsAccessibilityIDs? = null

    constructor(playlist: Playlist?, videoFeaturesView: VideoFeaturesView, detailsAccessibilityIDs: DetailsAccessibilityIDs,
                listener: OnSeasonItemClickListener?, presenter: BasePresenter,
                layout: Layout, selectionType: String, isExpandable: Int, selectedSeasonIndex: Int)
            : super(Playlist(playlist), videoFeaturesView, false) {
        this.detailsAccessibilityIDs = detailsAccessibilityIDs
        this.downloadsAccessibilityIDs = DownloadsAccessibilityIDs.createAccessibilityIDs(videoFeaturesView.viewContext)
        if (this.downloadsAccessibilityIDs != null) {
            this.downloadsAccessibilityIDs!!.statusIcon = presenter.loadString(App.getInstance().resources.getString(R.string.download))
        }

        this.listener = listener
        this.presenter = presenter
        this.layout = layout
        this.selectionType = selectionType
        this.isExpandable = isExpandable
        this.selectedSeasonIndex = selectedSeasonIndex

        // SNAP_TO_START lines the chosen season up with the list's start edge. One scroller is
        // created here and handed to the listener on each selection.
        this.smoothScroller = object : LinearSmoothScroller(App.getInstance().applicationContext) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * This constructor accepts null view, IDs and presenter, and also sets underlined; the other
     * constructor leaves underlined false.
     */
    constructor(playlist: Playlist?, videoFeaturesView: VideoFeaturesView?, detailsAccessibilityIDs: DetailsAccessibilityIDs?,
                listener: OnSeasonItemClickListener?, presenter: BasePresenter?,
                layout: Layout, selectionType: String, isExpandable: Int, selectedSeasonIndex: Int, underlined: Boolean)
            : super(Playlist(playlist), videoFeaturesView, false) {
        this.detailsAccessibilityIDs = detailsAccessibilityIDs
        this.downloadsAccessibilityIDs = DownloadsAccessibilityIDs.createAccessibilityIDs(videoFeaturesView?.viewContext)
        if (this.downloadsAccessibilityIDs != null) {
            // Without a presenter the download status label falls back to an empty string.
            this.downloadsAccessibilityIDs!!.statusIcon = presenter?.loadString(App.getInstance().resources.getString(R.string.download)) ?:""
        }

        this.listener = listener
        this.presenter = presenter
        this.layout = layout
        this.selectionType = selectionType
        this.isExpandable = isExpandable
        this.selectedSeasonIndex = selectedSeasonIndex

        this.smoothScroller = object : LinearSmoothScroller(App.getInstance().applicationContext) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        this.underlined = underlined
    }

    /**
     * Inner class of the SeasonsAdapter class.<br></br>
     * Defines the implementation of the Season item.
     */
    inner class ViewHolder(private val binding: ViewDataBinding) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(binding.root) {

        init {
            setupDownloadStatusLayout(null, videoFeaturesView,
                AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.detailsDownloadLayoutStatusHandler,
                {
                    // The position is resolved when the download control is clicked, because the
                    // holder is reused across rows.
                    listener?.onDownloadSeasonItemClicked(playlistContent[adapterPosition])
                },
                downloadsAccessibilityIDs)
        }

        /**
         * Called anytime a binding between the data and the view is needed
         */
        fun bind(content: Contents?) {
            // Data binding variable ids
            binding.setVariable(52, content)

            binding.setVariable(163, presenter)

            // The item shows as expanded only when expansion is enabled and this row is the
            // selected season.
            binding.setVariable(106, isExpandable != 0 && adapterPosition == selectedSeasonIndex)
            binding.setVariable(115, adapterPosition == selectedSeasonIndex)

            binding.setVariable(196, selectionType)
            // The check is null-safe and ignores case, so "Inside" also places the metadata
            // inside.
            binding.setVariable(137, layout.metadataPosition != null && "inside".equals(layout.metadataPosition, true))

            binding.setVariable(117, underlined)
            binding.setVariable(2, detailsAccessibilityIDs)

            // The selected state lets state-based drawables highlight the chosen season.
            binding.root.isSelected = adapterPosition == selectedSeasonIndex

            val imageUrl: String? = content?.image?.getImageUrl()

            // Resize dimensions come from the shared width and height fields, so every holder uses
            // whatever the most recent onCreateViewHolder call computed.
            var resizeImageUrl: String? = ImageUtils.getResizeImageUrl(imageUrl, width, height, layout.imageResizeType)
            if (resizeImageUrl.isNullOrEmpty()) {
                // Picasso throws on an empty path, so a null or empty URL is swapped for a
                // non-empty string that simply fails to load instead.
                resizeImageUrl = "not empty :P"
            }

            (binding.root.findViewById<View>(R.id.season_image) as? ImageView)?.let {
                Picasso.get().load(resizeImageUrl).into(it)
            }

            binding.root.also {root ->
                root.setOnClickListener {
                    // Tapping the season that is already selected does nothing, so the listener
                    // only hears about a change of selection.
                    if (selectedSeasonIndex == adapterPosition) {
                        return@setOnClickListener
                    }

                    selectedSeasonIndex = adapterPosition

                    // adapterPosition is read when the tap happens, not when the listener was set,
                    // so it matches the holder's current row.
                    listener?.onLoadSeasonItemClicked(playlistContent[adapterPosition], adapterPosition, smoothScroller)
                }
            }

            // The share action is wired only in playlist selection mode.
            if (selectionType.equals(binding.root.resources.getString(R.string.season_selection_type_playlist), true)) {
                binding.root.findViewById<View>(R.id.share_icon_tv).setOnClickListener {
                    listener?.onShareSeasonItemClicked(playlistContent[adapterPosition])
                }
            }

            // The download status is refreshed last, after the item data has been bound.
            onBindDownloadStatusLayout(content)
        }
    }

    /**
     * onCreateViewHolder is called when the RecyclerView is rendering each individual item.
     * @param parent The ViewHolder creation parent widget.
     * @param viewType The ViewHolder - generated view type
     * @return This function only returns a ViewHolder object
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Real metrics include system decorations. If there is no WindowManager or display, the
        // metrics stay at their defaults.
        val displayMetrics = DisplayMetrics().also {displayMetrics ->
            (parent.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.let {
                it.getDisplay(parent.context).let {display ->
                    @Suppress("DEPRECATION")
                    display?.getRealMetrics(displayMetrics)
                }
            }
        }

        val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            layout.elementHorizontalSpacing.toFloat(), displayMetrics).toInt()

        // Before the parent has been measured, measuredWidth is 0, so the full screen width is
        // used instead.
        width = if (parent.measuredWidth > 0) parent.measuredWidth else displayMetrics.widthPixels
        // Per-column width minus spacing. For example, parent 1080 px, 3 columns and 16 dp spacing
        // at density 2.625 (42 px) give 360 - 42 = 318 px; a ratio of 1.78 then gives a height of
        // 178 px.
        width = (width / layout.columns).toInt() - spacing
        height = (width / layout.assetsFormatRatio).toInt()

        val viewHolderInitializer: ViewHolder

        // Number and title modes use the compact item with a fixed width and margins of a third of
        // the spacing on each side; every other mode uses the full item with an image.
        if (selectionType.equals(parent.resources.getString(R.string.season_selection_type_number), true)
                || selectionType.equals(parent.resources.getString(R.string.season_selection_type_title), true)) {
            ListItemSeasonCompactBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                viewHolderInitializer = ViewHolder(it)

                it.root.layoutParams.width = width

                (it.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginStart(spacing / 3)
                (it.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginEnd(spacing / 3)
            }
        } else {
            ListItemSeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                viewHolderInitializer = ViewHolder(it)

                if (App.isTablet) {
                    // On tablets the full layout is enlarged by half: 318 x 178 becomes 477 x 267.
                    // These are the shared fields, so later binds resize images to the enlarged
                    // values.
                    height += height / 2
                    width += width / 2
                }

                it.seasonImage.layoutParams.height = height

                it.seasonImage.setAspectRatio(layout.assetsFormatRatio)

                (it.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMarginEnd(spacing / 2)

                // The info column takes a fraction of the item width. For example, 477 * 0.5
                // rounds to 239 px.
                it.seasonInfoContainerLl.layoutParams.width = (width * layout.assetDescriptionSize).roundToInt()
            }
        }

        // The base class receives the holder built above and returns it.
        return super.onCreateViewHolder(parent, viewType, viewHolderInitializer)
    }

    /**
     * This is the method in which we have to bind the ViewHolder object and our data - associated with it
     * @param holder A ViewHolder object
     * @param position Our item's Viewholder position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base class binds first, and then the item data is applied on top.
        super.onBindViewHolder(holder, position)

        holder.bind(playlistContent[position])
    }

    override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: ViewHolder, playlistItemData: Contents) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)

        // Any download state change rebinds the whole item, not just the status view.
        holder.bind(playlistItemData)
    }

    /**
     * Defines the amount of the elements in our data set
     * @return the amount of items
     */
    override fun getItemCount(): Int {
        return playlistContent.size
    }

    fun getSelectedSeason() : Contents {
        // With an empty playlist or an out-of-range index, this throws.
        return playlistContent[selectedSeasonIndex]
    }

    /**
     * Interface definition for a callback to be invoked when a item is clicked.
     */
    interface OnSeasonItemClickListener {
        /**
         * Method definition to be called when a season item is clicked
         * @param content The SeasonItem that initiated the event
         * @param position The position of the selected season
         * @param smoothScroller The SmoothScroller object that will handle the auto scroll to selected season object
         */
        fun onLoadSeasonItemClicked(content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?) {}

        /**
         * Method definition to be called when all season button from list is clicked
         * @param content The SeasonItem that initiated the event
         * @param position The position of the selected season
         * @param smoothScroller The SmoothScroller object that will handle the auto scroll to selected season object
         */
        fun onLoadSeasonAItemClicked(content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?) {}

        /**
         * Method definition to be called when the download status of a season item is clicked
         * @param content The SeasonItem that initiated the event
         */
        fun onDownloadSeasonItemClicked(content: Contents?) {}

        /**
         * Method definition to be called when the share icon of a season item is clicked
         * @param content The SeasonItem that initiated the event
         */
        fun onShareSeasonItemClicked(content: Contents?) {}
    }
}
