/*
 * Builds one carousel page per playlist item for a view pager: it inflates the given layout, loads
 * the item image with Picasso and fills the title, subtitle, rating and bookmark-progress views
 * according to the display flags. The constructor and update only store settings and reload
 * bookmarks. instantiateItem reads every setting at the moment it builds a page, so pages already
 * built keep the values they were built with. getBookmark looks up an item's progress in the
 * bookmark list cached from the user repository.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.repositories.local.UserRepositoryImpl
import uk.brinerix.template.videoFeatures.AppVideoFeaturesPagerAdapter
import uk.brinerix.template.widgets.Constants
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.utils.ResourcesUtils
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder

/**
 * The base adapter receives a new Playlist built from the given one and owns the item list read
 * through playlistContent; the other parameters are rendering settings.
 */
class PagerAdapter(
    override var context: Context,
    playlist: Playlist?,
    videoFeaturesView: VideoFeaturesView,
    private var layout: Int,
    private var placeholder: Int,
    private var insideTitleTextColor: Int,
    private var insideSubtitleTextColor: Int,
    private var insideTitleTextSize: Float,
    private var bookmarkHeight: Float,
    private var imageRatio: Float,
    private var onItemClickedListener: CarouselItemViewHolder.OnCarouselItemItemClickedListener?,
    internal var horizontalMargin: Int,
    private var insideTitleBackground: Int,
    private var bellowTitleBackground: Int,
    private var bookmarkColor: Int,
    private var displayImageLoader: Boolean,
    private var displayBookmark: Boolean,
    private var displayAssetTitle: Boolean,
    private var displayAssetRating: Boolean,
    private var displayMetadataBellow: Boolean,
    private var scaleType: String,

    ) : AppVideoFeaturesPagerAdapter<Contents, Playlist, PagerAdapter.ViewHolder>(videoFeaturesView, Playlist(playlist), false) {

    companion object
    {
        val TAG : String = "PagerAdapter"

    }

    override fun createViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    /**
     * Bookmark list cached at construction and on each update; while it is null, getBookmark finds
     * nothing and every page shows progress 0.
     */
    private var bookmarks: List<Bookmark>? = null

    init
    {
        val userRepository = UserRepositoryImpl()
        bookmarks = userRepository.getAllBookmarks()
    }

    /**
     * Replaces the playlist through the base class and overwrites every rendering setting, with
     * listItem becoming the layout to inflate, then reloads bookmarks. It rebuilds no page itself.
     */
    fun update(context: Context,
               playlist: Playlist?,
               videoFeaturesView: VideoFeaturesView,
               listItem: Int,
               placeholder: Int,
               insideTitleTextColor: Int,
               insideSubtitleTextColor: Int,
               insideTitleTextSize: Float,
               bookmarkHeight: Float,
               imageRatio: Float,
               onItemClickedListener: CarouselItemViewHolder.OnCarouselItemItemClickedListener?,
               horizontalMargin: Int,
               insideTitleBackground: Int,
               bellowTitleBackground: Int,
               bookmarkColor: Int,
               displayImageLoader: Boolean,
               displayBookmark: Boolean,
               displayAssetTitle: Boolean,
               displayAssetRating: Boolean,
               displayMetadataBellow: Boolean,
               scaleType: String)

    {
        this.context = context

        updatePlaylist(playlist)

        this.videoFeaturesView = videoFeaturesView

        this.layout = listItem

        this.placeholder = placeholder

        this.insideTitleTextColor = insideTitleTextColor

        this.insideSubtitleTextColor = insideSubtitleTextColor

        this.insideTitleTextSize = insideTitleTextSize

        this.bookmarkHeight = bookmarkHeight

        this.imageRatio = imageRatio

        this.onItemClickedListener = onItemClickedListener

        this.horizontalMargin = horizontalMargin

        this.insideTitleBackground = insideTitleBackground

        this.bellowTitleBackground = bellowTitleBackground

        this.bookmarkColor = bookmarkColor

        this.displayImageLoader = displayImageLoader

        this.displayBookmark = displayBookmark

        this.displayAssetTitle = displayAssetTitle

        this.displayAssetRating = displayAssetRating

        this.displayMetadataBellow = displayMetadataBellow

        this.scaleType = scaleType

        val userRepository = UserRepositoryImpl()
        bookmarks = userRepository.getAllBookmarks()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With a null parent the root's layout attributes are not resolved against the container,
        // so the sizes that matter are set in code below.
        val view: View = LayoutInflater.from(container.context).inflate(layout, null)
        // If the layout root is not a LinearLayout the cast throws and an empty LinearLayout is
        // used instead; every findViewById then returns null, the safe calls skip all binding, and
        // the page is blank.
        val linearLayout = try {
            view as LinearLayout
        } catch (e: java.lang.Exception)

        {
            LinearLayout(context)
        }

        val relativeLayout = linearLayout.findViewById<RelativeLayout>(R.id.relative_layout)
        // A Globals.appBackgroundColor of -1 counts as unset, and the app_background resource
        // colour is used instead.
        relativeLayout?.setBackgroundColor(if (Globals.appBackgroundColor != -1) Globals.appBackgroundColor else context.resources.getColor(R.color.app_background))

        val image = linearLayout.findViewById<ImageView>(R.id.image)
        val insideTitle = linearLayout.findViewById<TextView>(R.id.inside_title)
        val bellowTitle = linearLayout.findViewById<TextView>(R.id.bellow_title)
        val insideSubtitle = linearLayout.findViewById<TextView>(R.id.inside_subtitle)
        val bellowSubtitle = linearLayout.findViewById<TextView>(R.id.bellow_subtitle)
        val rating = linearLayout.findViewById<TextView>(R.id.rating)
        val bookmarkBar = linearLayout.findViewById<ProgressBar>(R.id.bookmark)
        val imageLoader = linearLayout.findViewById<ProgressBar>(R.id.imageLoader)

        val metadataContainer = linearLayout.findViewById<LinearLayout>(R.id.metada_container)
        val bellowTitleContainer = linearLayout.findViewById<LinearLayout>(R.id.bellow_title_container)

        if (metadataContainer != null) {
            // A positive Globals.itemBackgroundDrawable is taken as a drawable id; the container's
            // parent then gets that drawable and half the image height. For example, a 1000 px
            // width and ratio 2.0 give a 500 px image and a 250 px parent. Otherwise the container
            // gets only the inside-title colour.
            if(Globals.itemBackgroundDrawable > 0)
            {
                val height = ((Constants.BANNER_MAX_WIDTH_PX / (imageRatio )).toInt() / 2)
                (metadataContainer.parent as? View)?.layoutParams?.height = height
                (metadataContainer.parent as? View)?.background = ContextCompat.getDrawable(metadataContainer.context, Globals.itemBackgroundDrawable)
            }
            else
            {
                metadataContainer.setBackgroundColor(insideTitleBackground)
            }
        }

        bellowTitleContainer?.let {
            bellowTitleContainer?.setBackgroundColor(bellowTitleBackground)
        }

        // The page width is only known after layout, so a one-shot layout listener sets the image
        // width to page width minus horizontalMargin and pads item_container by half the margin on
        // each side. The listener removes itself so later passes skip it, and its width replaces
        // the fixed width set below.
        linearLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                image?.layoutParams?.width = linearLayout.width - horizontalMargin
                linearLayout.findViewById<View>(R.id.item_container)?.setPadding(horizontalMargin / 2, 0, horizontalMargin / 2, 0)

                linearLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // A null entry is carried through the safe calls below, giving empty texts, rating -1 and
        // bookmark id -1.
        val playlistContent: Contents? = this.playlistContent[position]

        imageLoader?.let {
            imageLoader?.visibility = if (displayImageLoader) View.VISIBLE else View.GONE
        }

        var imageUrl: String?  = playlistContent?.image?.imageUrl

        // A null or empty URL is swapped for a fixed non-empty string so a load request is still
        // built; if that request fails, Picasso shows the error drawable, which is the same
        // placeholder.
        if (imageUrl.isNullOrEmpty()) imageUrl = "not empty"

        // The height is the banner width divided by imageRatio, e.g. 1000 px at ratio 2.0 gives
        // 500 px, and the same size is requested from ImageUtils.
        image?.layoutParams?.width = Constants.BANNER_MAX_WIDTH_PX
        image?.layoutParams?.height = (Constants.BANNER_MAX_WIDTH_PX / (imageRatio )).toInt()

        Picasso.get()
                .load(ImageUtils.getResizeImageUrl(imageUrl, Constants.BANNER_MAX_WIDTH_PX, (Constants.BANNER_MAX_WIDTH_PX / (imageRatio )).toInt(), scaleType))
                .placeholder(placeholder)
                .error(placeholder)
                .fit()
                .into(image, object : Callback {
                    // The spinner is hidden on both success and failure, so it never stays over a
                    // finished page.
                    override fun onSuccess() {
                        imageLoader?.let {
                            imageLoader?.visibility = View.GONE
                        }
                    }

                    override fun onError(e: Exception) {
                        imageLoader?.let {
                            imageLoader?.visibility = View.GONE
                        }
                    }
                })

        insideTitle?.let {
            insideTitle?.visibility = if (displayAssetTitle)  View.VISIBLE else View.GONE
        }
        insideTitle?.setTextColor(insideTitleTextColor)
        insideTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
        insideTitle?.text = playlistContent?.name

        // Applied after colour and size, so any colour or size defined in the style overrides the
        // values just set; the same order holds for each text view below.
        if(Globals.textViewStyle > 0)
        {
            insideTitle?.setTextAppearance(Globals.textViewStyle)
        }

        image?.setContentDescription(playlistContent?.name)

        bellowTitle?.let {
            bellowTitle?.visibility = if (displayAssetTitle)  View.VISIBLE else View.GONE
        }
        bellowTitle?.setTextColor(insideTitleTextColor)
        bellowTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
        bellowTitle?.text = playlistContent?.name

        if(Globals.textViewStyle > 0)
        {
            bellowTitle?.setTextAppearance(Globals.textViewStyle)
        }

        playlistContent?.getSubtitle()?.length
        // An empty subtitle, from null content or a null subtitle, hides both subtitle views, as
        // does turning titles off.
        val subtitle: String = playlistContent?.getSubtitle()?.toString() ?: ""

        insideSubtitle?.let {
            insideSubtitle?.visibility = if (subtitle.isEmpty() || !displayAssetTitle) View.GONE else View.VISIBLE
        }
        insideSubtitle?.setTextColor(insideSubtitleTextColor)
        insideSubtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
        insideSubtitle?.text = subtitle

        if(Globals.textViewStyle > 0)
        {
            insideSubtitle?.setTextAppearance(Globals.textViewStyle)
        }

        bellowSubtitle?.let {
            bellowSubtitle?.visibility = if (subtitle.isEmpty() || !displayAssetTitle) View.GONE else View.VISIBLE
        }
        bellowSubtitle?.setTextColor(insideSubtitleTextColor)
        bellowSubtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
        bellowSubtitle?.text = subtitle

        if(Globals.textViewStyle > 0)
        {
            bellowSubtitle?.setTextAppearance(Globals.textViewStyle)
        }

        // A missing rating becomes -1f; the view is hidden only for exactly 0 or when rating
        // display is off, and MathUtils formats whatever value results.
        val ratingFloat: Float = playlistContent?.rating?.toFloat() ?: -1f

        rating?.let {
            rating?.visibility = if (ratingFloat == 0f || !displayAssetRating) View.GONE else View.VISIBLE
        }
        rating?.setTextColor(insideTitleTextColor)
        rating?.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
        rating?.text = MathUtils.getScaledRatingAsString(ratingFloat)

        if(Globals.textViewStyle > 0)
        {
            rating?.setTextAppearance(Globals.textViewStyle)
        }

        bookmarkBar?.let {
            // Progress is the cached bookmark for the item's id, or for -1 when the item or id is
            // missing; with no match it is 0.
            bookmarkBar.progress = getBookmark(playlistContent?.id ?: -1)
        }
        bookmarkBar?.let {
            bookmarkBar?.minimumHeight = bookmarkHeight.toInt()
        }
        ResourcesUtils.changeProgressBarColor(bookmarkColor, bookmarkBar)
        bookmarkBar?.let {
            bookmarkBar?.visibility = if (displayBookmark) View.VISIBLE else View.GONE
        }

        // Reports the position captured when this page was built.
        linearLayout.setOnClickListener(View.OnClickListener {
            onItemClickedListener?.let {
                onItemClickedListener?.onItemClicked(position)
            }
        })

        // The title flag decides whether any metadata shows at all. When it does,
        // displayMetadataBellow picks the container below the image over the overlaid one, so at
        // most one of them is visible.
        if(displayAssetTitle)
        {
            if(displayMetadataBellow)
            {
                bellowTitleContainer?.visibility = View.VISIBLE
                metadataContainer?.visibility = View.GONE
            }
            else
            {
                bellowTitleContainer?.visibility = View.GONE
                metadataContainer?.visibility = View.VISIBLE
            }
        }
        else
        {
            bellowTitleContainer?.visibility = View.GONE
            metadataContainer?.visibility = View.GONE
        }

        // Must follow the visibility choice: the tabs_spacing bottom margin goes on the
        // below-image container when it is visible, otherwise on the relative layout, and only
        // when LinearLayout params are in use.
        if(bellowTitleContainer?.visibility == View.VISIBLE)
        {
           (bellowTitleContainer.layoutParams as? LinearLayout.LayoutParams)?.setMargins(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.tabs_spacing))
        }
        else if (relativeLayout != null)
        {
            (relativeLayout.layoutParams as? LinearLayout.LayoutParams)?.setMargins(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.tabs_spacing))
        }

        // The bound root goes to the base adapter's onCreateVH, and its result is returned as the
        // key the pager associates with this page.
        return onCreateVH(container, linearLayout)
    }

    /**
     * Scans the cached list in order and returns the first entry whose assetId equals itemId,
     * truncated to Int; null entries are skipped, and no list or no match gives 0.
     */
    private fun getBookmark(itemId: Int) : Int
    {
        var bookmarkLocal: Int = 0

        bookmarks?.also {
            for (bookmark in it) {
                if(bookmark != null && bookmark!!.assetId == itemId)
                {
                    bookmarkLocal = bookmark!!.bookmark.toInt()
                    break
                }
            }
        }

        return bookmarkLocal
    }

    class ViewHolder(view: View) : AppVideoFeaturesPagerAdapter.ViewHolder<Contents>(view) {

    }


}
