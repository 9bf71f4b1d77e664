/*
 * Shows a playlist's contents in a RecyclerView as image tiles, with an optional "view all" tile
 * at the start or end, and sizes each tile from the available width, a column count and an image
 * ratio. The constructor and update() run the same sizing step: they load every bookmark, take the
 * width of the view four parents above the list (or the screen width), compute itemWidth and
 * itemHeight, and register a one-shot global-layout listener that recomputes the size and rebinds
 * everything. onCreateViewHolder records the parent width, onBindViewHolder sizes tiles in a
 * repeating group of five, and populate fills in images, badges, titles, rating and bookmark
 * progress. Items of type "menu" also show a logo and a search button inside the view given to
 * setRootView, and regular items hide them again.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.content.Context
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.util.Date
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getScreenWidth
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.repositories.local.UserRepositoryImpl
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter.ViewHolder
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.utils.ObjectUtils
import uk.brinerix.template.widgets.utils.ResourcesUtils
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder.OnCarouselItemItemClickedListener
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder.OnCarouselViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * The incoming playlist is wrapped in a new Playlist before it goes to the base adapter. update()
 * reassigns every one of these settings, so a new constructor parameter also needs a matching
 * assignment there.
 */
class MultiItemAdapter(
    override var context: Context,
    playlist: Playlist?,
    videoFeaturesView: VideoFeaturesView?,

    private var layout: Int,
    var placeholder: Int,
    viewAllPosition: Int,
    private var viewAllTextColor: Int,
    private var insideTitleTextColor: Int,
    private var insideSubtitleTextColor: Int,
    private var viewAllTextSize: Float,
    private var insideTitleTextSize: Float,
    private var viewAllText: String?,
    private var bookMarkHeight: Float,
    private var orientation: Int,
    private var columns: Float,
    private var imageRatio: Float,
    private var onItemClickedListener: OnCarouselItemItemClickedListener,
    private var onViewAllClickedListener: OnCarouselViewAllClickedListener,
    private var horizontalSpacing: Int,
    private var insideTitleBackground: Int,
    private var bookmarkColor: Int,
    private var displayImageLoader: Boolean,
    private var viewAllBackgroudColor: Int,
    private var displayBookmarks: Boolean,
    private var displayAssetTitle: Boolean,
    private var displayAssetRating: Boolean,
    private var displayMetadataBellow: Boolean,
    private var scaleType: String?,
    var recyclerView: RecyclerView?,
    private var multiItemLayoutType: Int,

    private var widgetAccessibilityIDs: WidgetAccessibilityIDs
) : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, ViewHolder<Contents>>(Playlist(playlist), videoFeaturesView, false) {

    /**
     * These view types are returned by getItemViewType and switched on in onCreateViewHolder,
     * which throws for any other value.
     */
    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_VIEW_ALL = 1
    }

    /**
     * onBindViewHolder sizes tiles from this width. onCreateViewHolder sets it from the parent's
     * measured width, halved on tablets, and it stays 0 until the first holder is created.
     */
    private var recyclerViewWidth = 0



    /**
     * populate only touches the logo, search and gradient views when this is non-null and its id
     * is grid_carousel.
     */
    private var rootView: View? = null
    /**
     * The tablet flag is read once, when the adapter is built.
     */
    private val isTablet = App.isTablet
    /**
     * A value of -2 means nothing is selected. selectItem only refreshes an old position of 0 or
     * more, and the highlight check in populate cannot match -2 because adapter positions are
     * never negative.
     */
    private var selectedPosition = - 2
    // Position of the "view all" item
    private var viewAll = if (viewAllPosition == GridCarousel.VIEW_ALL_POSITION_TOP) GridCarousel.VIEW_ALL_POSITION_NONE else viewAllPosition
    /**
     * This is a snapshot taken in init and in update(). getBookmark searches it, so the progress
     * bars only show bookmarks that existed at the last of those calls.
     */
    private var bookmarks: List<Bookmark>? = null

    /**
     * These sizes come from the column calculation. populate uses them for menu tiles, the tablet
     * logo and search button, and the height of the metadata background, while regular tiles get
     * their per-position size in onBindViewHolder.
     */
    var itemWidth = 0
    var itemHeight = 0

    /**
     * The size is computed once straight away from whatever is already measured, then again after
     * the next layout pass, when real widths exist.
     */
    init {
        val userRepository = UserRepositoryImpl()
        this.bookmarks = userRepository.getAllBookmarks()

        // The screen width is the fallback whenever the container is not a GridCarousel or has not
        // been measured yet.
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val screenWidth = manager?.getScreenWidth()
        // The view four levels above the RecyclerView is taken as the container. If the chain is
        // shorter, itemWidth and itemHeight keep their current values, which are 0 at
        // construction.
        if(recyclerView?.parent?.parent?.parent?.parent != null) {
            // A GridCarousel's measured width is used only once its measured height is above 0;
            // until then the screen width stands in. The !! applies only after the cast to
            // GridCarousel has succeeded.
            val width = when ((recyclerView?.parent?.parent?.parent?.parent as? ViewGroup)) {
                is GridCarousel -> if ((recyclerView?.parent?.parent?.parent?.parent as? ViewGroup)?.measuredHeight!! > 0) (recyclerView?.parent?.parent?.parent?.parent as? ViewGroup)?.measuredWidth else screenWidth
                else -> screenWidth
            }
            // Horizontal lists keep the fraction of the column count. Vertical lists round it, so 2.5
            // becomes 3. Example: width 1080, 3 columns and spacing 12 give itemWidth 1080 / 3 - 12
            // = 348, and ratio 1.5 then gives itemHeight 232.
            val columns = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else Math.round(columns).toFloat()
            // The width divided by the column count is truncated to an int before the spacing is
            // subtracted. When the window manager is unavailable and the screen width is used,
            // width is null: itemWidth then stays unchanged, but itemHeight is still recomputed
            // from it.
            if (width != null) itemWidth = ((width / columns).toInt() - horizontalSpacing)
            itemHeight = (itemWidth / imageRatio).toInt()
        }
        // The listener removes itself on its first callback, so each registration produces one
        // recomputation and one full rebind. Every call to update() registers a further listener.
        recyclerView?.let { rv ->
            rv.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    rv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // This repeats the width choice from above, now that the views have been
                    // measured.
                    if (rv.parent?.parent?.parent?.parent != null) {
                        val width = when ((rv.parent?.parent?.parent?.parent as? ViewGroup)) {
                            is GridCarousel -> if ((rv.parent?.parent?.parent?.parent as? ViewGroup)?.measuredHeight!! > 0) (rv.parent?.parent?.parent?.parent as? ViewGroup)?.measuredWidth else screenWidth
                            else -> screenWidth
                        }

                        val columns = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else Math.round(columns).toFloat()
                        if (width != null) itemWidth = ((width / columns).toInt() - horizontalSpacing)
                        itemHeight = (itemWidth / imageRatio).toInt()
                        // A full rebind is needed because the size of every visible tile depends
                        // on itemWidth and itemHeight.
                        notifyDataSetChanged()
                    }
                }
            })
        }
    }



    /**
     * Reconfigures an existing adapter in place with the same settings the constructor takes. It
     * replaces the playlist through the base adapter's updatePlaylist, rereads the bookmarks, and
     * repeats the immediate sizing and the one-shot layout listener. Apart from whatever
     * updatePlaylist does, the only refresh comes from that listener.
     */
    fun update(
        context: Context,
        playlist: Playlist?,
        videoFeaturesView: VideoFeaturesView?,

        layout: Int,
        placeholder: Int,
        viewAllPosition: Int,
        viewAllTextColor: Int,
        insideTitleTextColor: Int,
        insideSubtitleTextColor: Int,
        viewAllTextSize: Float,
        insideTitleTextSize: Float,
        viewAllText: String?,
        bookMarkHeight: Float,
        orientation: Int,
        columns: Float,
        imageRatio: Float,
        onItemClickedListener: OnCarouselItemItemClickedListener,
        onViewAllClickedListener: OnCarouselViewAllClickedListener,
        horizontalSpacing: Int,
        insideTitleBackground: Int,
        bookmarkColor: Int,
        displayImageLoader: Boolean,
        viewAllBackgroudColor: Int,
        displayBookmarks: Boolean,
        displayAssetTitle: Boolean,
        displayAssetRating: Boolean,
        displayMetadataBellow: Boolean,
        scaleType: String?,
        recyclerView: RecyclerView?,
        multiItemLayoutType: Int,
        widgetAccessibilityIDs : WidgetAccessibilityIDs
    ) {
        this.context = context
        this.videoFeaturesView = videoFeaturesView

        updatePlaylist(playlist)

        this.layout = layout
        this.placeholder = placeholder
        // A top position counts as no view-all tile, as in the constructor. Only START and END add
        // a tile in getItemCount and getItemViewType.
        this.viewAll = if (viewAllPosition == GridCarousel.VIEW_ALL_POSITION_TOP) GridCarousel.VIEW_ALL_POSITION_NONE else viewAllPosition
        this.viewAllTextColor = viewAllTextColor

        this.insideTitleTextColor = insideTitleTextColor
        this.insideSubtitleTextColor = insideSubtitleTextColor

        this.viewAllTextSize = viewAllTextSize
        this.insideTitleTextSize = insideTitleTextSize
        this.viewAllText = viewAllText
        this.bookMarkHeight = bookMarkHeight
        this.orientation = orientation
        this.columns = columns
        this.imageRatio = imageRatio
        this.onItemClickedListener = onItemClickedListener
        this.onViewAllClickedListener = onViewAllClickedListener

        this.horizontalSpacing = horizontalSpacing

        this.insideTitleBackground = insideTitleBackground
        this.bookmarkColor = bookmarkColor

        this.displayImageLoader = displayImageLoader

        this.viewAllBackgroudColor = viewAllBackgroudColor

        this.displayBookmarks = displayBookmarks
        this.displayAssetTitle = displayAssetTitle
        this.displayAssetRating = displayAssetRating

        this.displayMetadataBellow = displayMetadataBellow
        this.scaleType = scaleType
        this.recyclerView = recyclerView

        this.multiItemLayoutType = multiItemLayoutType
        this.widgetAccessibilityIDs = widgetAccessibilityIDs

        // Bookmarks are read again so the progress bars pick up changes made since the adapter was
        // built.
        val userRepository = UserRepositoryImpl()
        this.bookmarks = userRepository.getAllBookmarks()

        val manager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val screenWidth = manager?.getScreenWidth()
        // This is the same sizing as in init, using the new recyclerView parameter, which is
        // already stored in the field.
        if(recyclerView?.parent?.parent?.parent?.parent != null) {
            val width = when (recyclerView.parent?.parent?.parent?.parent as? ViewGroup) {
                is GridCarousel -> if ((recyclerView.parent?.parent?.parent?.parent as? ViewGroup)?.measuredHeight!! > 0) (recyclerView.parent?.parent?.parent?.parent as? ViewGroup)?.measuredWidth else screenWidth
                else -> screenWidth
            }
            val columns = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else Math.round(columns).toFloat()
            if (width != null) itemWidth = ((width / columns).toInt() - horizontalSpacing)
            itemHeight = (itemWidth / imageRatio).toInt()
        }
        recyclerView?.let { rv ->
            rv.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    rv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Unlike the constructor's listener, this one calls parent without null checks
                    // and casts without as?, so at layout time the list must sit at least four
                    // levels deep and the fourth parent must be a ViewGroup.
                    if (rv.parent.parent.parent.parent != null) {
                        val width = when ((rv.parent.parent.parent.parent as ViewGroup)) {
                            is GridCarousel -> if ((rv.parent.parent.parent.parent as ViewGroup).measuredHeight > 0) (rv.parent.parent.parent.parent as ViewGroup).measuredWidth else screenWidth
                            else -> screenWidth
                        }

                        val columns = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else Math.round(columns).toFloat()
                        if (width != null) itemWidth = ((width / columns).toInt() - horizontalSpacing)
                        itemHeight = (itemWidth / imageRatio).toInt()
                        notifyDataSetChanged()
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<Contents> {

        // Each new holder overwrites the shared width. On a tablet a parent 1600 wide gives 800,
        // and on a phone the full width is kept.
        recyclerViewWidth = parent.measuredWidth / if (isTablet) 2 else 1
        // Regular items use the layout passed in by the caller, while view-all tiles always use
        // list_item_carousel_view_all. Inflating against the parent without attaching gives the
        // view layout params, which onBindViewHolder later changes.
        val view = LayoutInflater.from(parent.context)
            .inflate(if (viewType == TYPE_ITEM) layout else R.layout.list_item_carousel_view_all, parent, false
            )

        val holder: ViewHolder<Contents>
        when (viewType) {
            // Besides the click listener, the item holder also receives the view-all position.
            TYPE_ITEM -> holder = CarouselItemViewHolder(view, onItemClickedListener, viewAll)
            TYPE_VIEW_ALL -> holder = CarouselViewAllViewHolder(view, onViewAllClickedListener)
            else -> throw RuntimeException(
                "there is no type that matches the type " + viewType + ". Make sure you are using types correctly"
            )
        }
        // The base adapter's three-argument overload receives the finished holder, and its result
        // is what the RecyclerView gets.
        return super.onCreateViewHolder(parent, viewType, holder)
    }

    /**
     * Each tile is sized before it is populated, which replaces the size from the inflated layout
     * for the item view and, in item holders, for the image.
     */
    override fun onBindViewHolder(holder: ViewHolder<Contents>, position: Int) {
        super.onBindViewHolder(holder, position)

        // One full-width item in every group of five, the others share a row two by two
        var width = 0
        var height = 0
        // With SLIDER_4_1 the full-width tile is the fifth of each group (positions 4, 9, ...).
        // Example with width 1000, spacing 10 and ratio 2: position 0 is (1000 - 40) / 2 = 480
        // wide and 240 high. Position 4 is 980 wide, and its height uses the half-width value
        // again: 480 / 2 * 2 + 20 = 500.
        if (multiItemLayoutType == PlaylistListAdapter.SLIDER_4_1) {
            width = (recyclerViewWidth - horizontalSpacing * (if ((position + 1) % 5 == 0) 2 else 4)) / (if ((position + 1) % 5 == 0) 1 else 2)
            height = (width / imageRatio).toInt()
            if ((position + 1) % 5 == 0)
                height = (((recyclerViewWidth - horizontalSpacing * (if (position % 5 == 0) 2 else 4)) / (if (position % 5 == 0) 1 else 2)) / imageRatio * 2 + 2 * horizontalSpacing).toInt()
        }
        else {
            // Otherwise the full-width tile comes first in each group (positions 0, 5, ...). With
            // the same numbers, position 0 is 980 by 490. Position 1 is 480 wide, and its height
            // is (980 / 2 - 20) / 2 = 235, so two small tiles plus their spacing match the big
            // tile's 490.
            width = (recyclerViewWidth - horizontalSpacing * (if (position % 5 ==0) 2 else 4)) / (if (position % 5 ==0) 1 else 2)
            height = (width / imageRatio).toInt()
            if (position % 5 != 0)
                height = (((((recyclerViewWidth - 2 * horizontalSpacing) / 1) / imageRatio) - 2 * horizontalSpacing) / 2).toInt()
        }

        // The new sizes are written straight into the existing layout params, so no new params
        // object is created.
        holder.itemView.layoutParams.width = width
        holder.itemView.layoutParams.height = height
        if (holder is CarouselItemViewHolder) {
            holder.image.layoutParams.width = width
            holder.image.layoutParams.height = height
        }

        populate(holder, position)
    }

    /**
     * Fills a holder from the playlist item at its position. Item holders get their image, badge,
     * texts, rating and bookmark bar, and view-all holders get only their text and colours.
     */
    private fun populate(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is CarouselItemViewHolder) {

            // Layouts without relative_layout keep their background. Any value of
            // Globals.appBackgroundColor other than -1 is used as it is, and -1 falls back to the
            // app_background resource.
            if(viewHolder.itemView.findViewById<View>(R.id.relative_layout) != null)
                viewHolder.itemView.findViewById<View>(R.id.relative_layout).setBackgroundColor(if (Globals.appBackgroundColor != -1) Globals.appBackgroundColor else context.resources.getColor(R.color.app_background, null))
            // When the view-all tile is at START it takes adapter position 0, so content indices
            // are one lower; for example, position 3 reads index 2. The !! makes this throw if
            // playlistContent is null.
            val item: Contents? = playlistContent!![if (viewAll == GridCarousel.VIEW_ALL_POSITION_START) position - 1 else position]
            // Kotlin's nullable equals returns false for a null item or type, so such entries take
            // the regular branch.
            if (item?.type.equals("menu", ignoreCase = true)) {
                // The logo and search controls appear only on tablets and only inside a root view
                // whose id is grid_carousel. On phones, menu entries still get the menu layout
                // further down.
                if (Globals.isTablet) {
                    if (rootView != null && rootView?.id == R.id.grid_carousel) {
                        val logoImage: ImageView? = rootView?.findViewById(R.id.logo_image)
                        val searchIconContainer: RelativeLayout? = rootView?.findViewById(R.id.search_icon_container)
                        logoImage?.visibility = View.VISIBLE
                        searchIconContainer?.visibility = View.VISIBLE
                        logoImage?.layoutParams?.height = itemHeight
                        // The logo width is always itemHeight times 2.97; for example, itemHeight
                        // 100 gives 297 pixels.
                        logoImage?.layoutParams?.width = (itemHeight * 2.97F).toInt()
                        logoImage?.setBackgroundColor(context.resources.getColor(R.color.topMenuLogoBGColor, null))
                        // After layout, the logo's height is set to the RecyclerView's measured
                        // height, while its width stays tied to itemHeight.
                        logoImage?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                logoImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                recyclerView?.let {
                                    logoImage.layoutParams.height = it.measuredHeight
                                    logoImage.layoutParams.width = (itemHeight * 2.97F).toInt()
                                }
                            }
                        })
                        // After layout, the search container takes the list's height. Because of
                        // the !!, recyclerView must be non-null when this listener runs.
                        searchIconContainer?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                searchIconContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                searchIconContainer.layoutParams?.height = recyclerView?.measuredHeight!!
                                searchIconContainer.layoutParams?.width = itemHeight
                            }
                        })
                        // A missing or empty logo URL is replaced by a non-empty string, so the
                        // resize helper always receives a non-empty value.
                        val logo = if (Globals.logoUrl.isNullOrEmpty()) "not empty" else Globals.logoUrl
                        ImageUtils.getResizeImageUrl(
                            logoImage,
                            logo
                        ) { url ->
                            Picasso.get().load(url)
                                .placeholder(placeholder)
                                .error(placeholder)
                                .into(rootView?.findViewById<View>(R.id.logo_image) as? ImageView)
                        }

                        // These sizes apply at once. The listener registered above then swaps the
                        // height for the list's measured height after layout.
                        val searchIconIV: ImageView? = rootView?.findViewById(R.id.search_icon_iv)
                        searchIconContainer?.layoutParams?.height = itemHeight
                        searchIconContainer?.layoutParams?.width = itemHeight
                        searchIconContainer?.setBackgroundColor(context.resources.getColor(R.color.topMenuColor, null))
                        searchIconIV?.setImageResource(Globals.searchDrawable)
                        // Search taps go to the item click listener's search callback.
                        searchIconIV?.setOnClickListener(View.OnClickListener { onItemClickedListener.onSearchItemClicked() })
                        val searchGradient: View? = rootView?.findViewById(R.id.search_gradient)
                        searchGradient?.visibility = View.VISIBLE
                        // This applies the logo width, background and image again after the list
                        // has laid out. Every bind of a menu item registers another such listener,
                        // and each one removes itself after running.
                        recyclerView?.let {
                            it.viewTreeObserver?.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val logoImageView = rootView?.findViewById<ImageView>(R.id.logo_image)
                                    logoImageView?.layoutParams?.width = (itemHeight * 2.97F).toInt()
                                    logoImageView?.setBackgroundColor(context.resources.getColor(R.color.topMenuLogoBGColor, null))
                                    logoImageView?.requestLayout()
                                    val logo = if (Globals.logoUrl.isNullOrEmpty()) "not empty" else Globals.logoUrl
                                    ImageUtils.getResizeImageUrl(
                                        logoImage,
                                        logo
                                    ) { url ->
                                        Picasso.get().load(url)
                                            .placeholder(placeholder)
                                            .error(placeholder)
                                            .into(logoImageView)
                                    }

                                    recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                        this
                                    )
                                }
                            })
                        }
                    }
                }
                // Menu tiles use the column-based itemWidth and itemHeight, not the per-position
                // size from onBindViewHolder.
                viewHolder.menuContainer.layoutParams.width = itemWidth
                viewHolder.menuContainer.layoutParams.height = itemHeight
                viewHolder.itemContainer?.visibility = View.GONE
                viewHolder.menuContainer?.visibility = View.VISIBLE
                viewHolder.menuName?.text = item?.name
                viewHolder.menuName?.setTextColor(context.resources.getColor(R.color.text_color_primary, null))
                // While a menu item is bound the whole list takes the menu colour. Binding a
                // regular item makes it transparent again.
                recyclerView?.setBackgroundColor(context.resources.getColor(R.color.topMenuColor, null))
                val imageUrl = item?.image?.imageUrl
                ImageUtils.getResizeImageUrl(
                    viewHolder.menuImage,
                    Uri.parse(imageUrl ?: "not empty").toString()
                ) { url ->
                    Picasso.get()
                        .load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(viewHolder.menuImage, object : com.squareup.picasso.Callback {
                            override fun onSuccess() {
                                viewHolder.imageLoader?.visibility =  View.GONE
                            }

                            override fun onError(e: Exception) {
                                viewHolder.imageLoader?.visibility = View.GONE
                            }
                        })
                }
            } else {
                // Regular items undo the menu state: item content is shown, the menu is hidden,
                // and the root view's logo, search and gradient views are hidden.
                viewHolder.itemContainer?.visibility = View.VISIBLE
                viewHolder.menuContainer?.visibility = View.GONE
                recyclerView?.setBackgroundColor(context.resources.getColor(R.color.transparent, null))

                if (rootView != null && rootView?.id == R.id.grid_carousel) {
                    val logoImage: View? = rootView?.findViewById(R.id.logo_image)
                    logoImage?.visibility = View.GONE
                    val searchIconContainer: View? = rootView?.findViewById(R.id.search_icon_container)
                    searchIconContainer?.visibility = View.GONE
                    val searchGradient: View? = rootView?.findViewById(R.id.search_gradient)
                    searchGradient?.visibility = View.GONE
                }
            }
            viewHolder.image?.contentDescription = item?.name
            viewHolder.itemContainerLL?.contentDescription = item?.name

            // Both spans are multiplied by 1000, like the availability times below, so that they
            // compare with the millisecond clock.
            val spanNew: Long = Globals.spanNew * 1000
            val spanLastChance: Long = Globals.spanLastChance * 1000
            // Example: with spanNew 86400, an item that became available an hour ago gets the
            // "new" badge. An item that is not new but ends within spanLastChance gets the "last
            // chance" badge. "New" is checked first, and both spans must be above 0 for any badge
            // to show.
            item?.let { item ->
                val availabilityStart = Date(ObjectUtils.getLong(item, "availabilityStart") * 1000).time
                val availabilityEnd = Date(ObjectUtils.getLong(item, "availabilityEnd") * 1000).time

                val current = Date().time
                // The badge is hidden first so a recycled holder does not keep the badge of its
                // previous item.
                viewHolder.badge?.visibility = View.GONE
                if (spanNew > 0 && spanLastChance > 0) {
                    if (current >= availabilityStart && current - availabilityStart <= spanNew) {
                        viewHolder.badge.setImageResource(Globals.badgeNewId)
                        viewHolder.badge.visibility = View.VISIBLE
                    } else if (availabilityEnd >= current && availabilityEnd - current <= spanLastChance) {
                        viewHolder.badge.setImageResource(Globals.badgeLastChanceId)
                        viewHolder.badge.visibility = View.VISIBLE
                    }
                }
            }

            val selectedColor = R.color.colorPrimary
            val defaultColor = R.color.transparent
            // Only the position last passed to selectItem gets the colorPrimary background. Every
            // other tile is set to transparent, which also clears the highlight on a recycled
            // holder.
            viewHolder.itemContainerLL?.setBackgroundColor(context.resources.getColor(if (position == selectedPosition) selectedColor else defaultColor, null))

            // When enabled, the loader is shown before the load starts. Both Picasso callbacks
            // hide it, whether the image loads or fails.
            viewHolder.imageLoader?.visibility = if (displayImageLoader) View.VISIBLE else View.GONE


            val imageUrl = item?.image?.imageUrl

            // Downloads use the asynchronous resize helper, which takes the view itself. Other
            // items build the resized URL synchronously from the image view's current width and
            // height and the configured scale type.
            if (item?.type.equals("downloads", ignoreCase = true)) {
                ImageUtils.getResizeImageUrl(
                    viewHolder.image,
                    Uri.parse(imageUrl ?: "not empty").toString()
                ) { url ->
                    Picasso.get()
                        .load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .fit()
                        .into(viewHolder.image, object : com.squareup.picasso.Callback {
                            override fun onSuccess() {
                                viewHolder.imageLoader?.visibility = View.GONE
                            }

                            override fun onError(e: Exception) {
                                viewHolder.imageLoader?.visibility = View.GONE
                            }
                        })
                }
            } else {
                var resizeImageUrl = ImageUtils.getResizeImageUrl(imageUrl, viewHolder.image.width, viewHolder.image.height, scaleType)
                // An empty result is replaced with a non-empty string before Picasso.load, which
                // rejects an empty path.
                resizeImageUrl = if (resizeImageUrl.isEmpty()) "not empty" else resizeImageUrl
                Picasso.get()
                    .load(resizeImageUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fit()
                    .into(viewHolder.image, object : com.squareup.picasso.Callback {
                        override fun onSuccess() {
                            viewHolder.imageLoader?.visibility = View.GONE
                        }

                        override fun onError(e: Exception) {
                            viewHolder.imageLoader?.visibility = View.GONE
                        }
                    })
            }

            // A positive Globals drawable puts a background on the metadata container's parent
            // instead of the plain colour, and sets the parent's height to half the column-based
            // tile height. For example, itemWidth 348 and ratio 1.5 give 232 / 2 = 116.
            if (Globals.itemBackgroundDrawable > 0) {
                (viewHolder.metadataContainer.parent as? View)?.layoutParams?.height = (itemWidth / imageRatio).toInt() / 2
                (viewHolder.metadataContainer.parent as? View)?.background = ContextCompat.getDrawable(viewHolder.metadataContainer.context, Globals.itemBackgroundDrawable)
            } else {
                viewHolder.metadataContainer?.setBackgroundColor(insideTitleBackground)
            }
            // The inside title and the title below the image are both filled. The block at the end
            // of the item branch decides which of their containers is visible.
            viewHolder.insideTitle?.visibility = if (displayAssetTitle) View.VISIBLE else View.GONE
            viewHolder.insideTitle?.setTextColor(insideTitleTextColor)
            viewHolder.insideTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
            viewHolder.insideTitle?.text = item?.name
            if (Globals.textViewStyle > 0) viewHolder.insideTitle?.setTextAppearance(Globals.textViewStyle)

            viewHolder.bellowTitle?.visibility = if (displayAssetTitle) View.VISIBLE else View.GONE
            viewHolder.bellowTitle?.setTextColor(insideTitleTextColor)
            viewHolder.bellowTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
            viewHolder.bellowTitle?.text = item?.name
            if (Globals.textViewStyle > 0) viewHolder.bellowTitle?.setTextAppearance(Globals.textViewStyle)

            // A Globals value of -1 falls back to insideTitleBackground.
            viewHolder.bellowContainer?.setBackgroundColor(if (Globals.bellowTitleBGColor == (-1)) insideTitleBackground else  Globals.bellowTitleBGColor)

            val showGridCarouselSubtitle = item?.subtitle ?: ""
            // A subtitle shows only when the Globals switch is on, the item's subtitle is
            // non-empty and titles are displayed; otherwise both subtitle views are hidden.
            val subtitle = if (Globals.showGridCarouselItemSubtitle) showGridCarouselSubtitle else ""
            viewHolder.subTitle?.visibility = if (subtitle.isNullOrEmpty() || !displayAssetTitle) View.GONE else View.VISIBLE
            viewHolder.subTitle?.setTextColor(insideSubtitleTextColor)
            viewHolder.subTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
            viewHolder.subTitle?.text = subtitle
            if (Globals.textViewStyle > 0) viewHolder.subTitle?.setTextAppearance(Globals.textViewStyle)


            viewHolder.bellowSubtitle?.visibility = if (subtitle.isNullOrEmpty() || !displayAssetTitle) View.GONE else View.VISIBLE
            viewHolder.bellowSubtitle?.setTextColor(insideSubtitleTextColor)
            viewHolder.bellowSubtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
            viewHolder.bellowSubtitle?.text = subtitle
            if (Globals.textViewStyle > 0) viewHolder.bellowSubtitle?.setTextAppearance(Globals.textViewStyle)


            // A missing rating or a rating of exactly 0 hides the rating, as does the display flag.
            viewHolder.rating?.visibility =if ((item?.rating?.toFloat() ?: 0.0f) == 0.0f || !displayAssetRating) View.GONE else View.VISIBLE
            viewHolder.rating?.setTextColor(insideTitleTextColor)
            viewHolder.rating?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                insideTitleTextSize
            )
            // The scaled text is computed only when a rating is present, and MathUtils decides its
            // format.
            item?.rating?.toFloat()?.let {
                viewHolder.rating?.text = MathUtils.getScaledRatingAsString(
                    it
                )
            }
            if (Globals.textViewStyle > 0) viewHolder.rating?.setTextAppearance(Globals.textViewStyle)

            // Progress is the stored bookmark value for the matching asset id, or 0 when there is
            // none. The bar shows only when bookmarks are enabled and the progress is above 0.
            item?.let { item ->
                val bookmarkProgress = getBookmark(item.id)
                viewHolder.bookmark.progress = bookmarkProgress
                viewHolder.bookmark.minimumHeight = bookMarkHeight.toInt()
                ResourcesUtils.changeProgressBarColor(bookmarkColor, viewHolder.bookmark)
                viewHolder.bookmark.visibility = if (displayBookmarks && bookmarkProgress > 0) View.VISIBLE else View.GONE
            }

            // When titles are displayed, exactly one container is shown: the one below the image
            // or the overlay. When titles are off, neither container's visibility is changed here.
            if (displayAssetTitle) {
                if (displayMetadataBellow) {
                    viewHolder.bellowContainer.visibility = View.VISIBLE
                    viewHolder.metadataContainer.visibility = View.GONE
                } else {
                    viewHolder.bellowContainer.visibility = View.GONE
                    viewHolder.metadataContainer.visibility = View.VISIBLE
                }
            }

        } else if (viewHolder is CarouselViewAllViewHolder) {
            // View-all tiles take all their text styling and background from the adapter's
            // view-all settings, and the Globals text appearance is applied after the size.
            viewHolder.title.setTextColor(viewAllTextColor)
            viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewAllTextSize)
            viewHolder.title.text = viewAllText
            if (Globals.textViewStyle > 0) viewHolder.title.setTextAppearance(Globals.textViewStyle)
            viewHolder.itemView.setBackgroundColor(viewAllBackgroudColor)
        }
    }

    /**
     * Searches the bookmark snapshot in order and returns the first matching asset's value
     * converted to Int. A null list, an empty list or no match all give 0.
     */
    private fun getBookmark(itemId: Int): Int {
        var bookmarkValue = 0
        this.bookmarks?.let {
            for (bookmark in it) {
                if (bookmark != null && bookmark.assetId == itemId) {
                    bookmarkValue = bookmark.bookmark.toInt()
                    break
                }
            }
        }
        return bookmarkValue
    }

    /**
     * With a view-all tile the count is the content size plus one, or 1 when the content is null;
     * for example, 10 items with END give 11 positions.
     */
    override fun getItemCount(): Int {
        return if (viewAll == GridCarousel.VIEW_ALL_POSITION_NONE) {
            playlistContent?.size ?: 0
        } else {
            playlistContent?.size?.plus(1) ?: 1
        }
    }

    /**
     * START puts the view-all tile at position 0, and END puts it at the position equal to the
     * content size, just after the last item. With NONE, every position is an item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (viewAll == GridCarousel.VIEW_ALL_POSITION_START && position == 0 || viewAll == GridCarousel.VIEW_ALL_POSITION_END && position == playlistContent?.size) TYPE_VIEW_ALL else TYPE_ITEM
    }

    /**
     * Moves the highlight. The old position is redrawn only if it was 0 or above, and the new one
     * is always redrawn, so selecting the same position twice redraws it twice.
     */
    fun selectItem(position: Int) {
        val lastSelectedPosition = selectedPosition
        selectedPosition =
            position
        if (lastSelectedPosition >= 0)
            notifyItemChanged(lastSelectedPosition)

        notifyItemChanged(selectedPosition)
    }

    /**
     * This must be set before binding for populate to manage the logo and search controls; null
     * turns that handling off.
     */
    fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

}
