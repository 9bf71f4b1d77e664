/*
 * Shows the details screen for one asset, covering its title, description, image, action buttons,
 * related items, seasons and episodes, and live-event state. It reads its inputs from the fragment
 * arguments in onCreate. It redraws whenever the view model publishes an asset response, and each
 * redraw rebuilds a DetailsViewDataWrapperBaseI that later clicks and onResume read. After the
 * first layout pass following each redraw, a parallax setup sizes the image views as fractions of
 * the root height. On every scroll it recomputes how much of the asset image is visible, then
 * fades the background, shifts the image and reapplies a gradient. On phones the season picker is
 * a full-screen PopupWindow whose binding is kept in a field, so the seasonsAdapterI getter and
 * the currentEpisode setter can reach it only while the popup is open.
 */
package uk.brinerix.template.mvp.details.template.views

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsI
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapterI
import uk.brinerix.template.databinding.DialogSeasonPickerDetailsIBinding
import uk.brinerix.template.databinding.FragmentTemplateDetailsIBinding
import uk.brinerix.template.extensions.fromHtml
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.roundToInt
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.LiveEventData
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.autoPlay.GradientTransformerImageViewLoader
import uk.brinerix.template.mvp.autoPlay.ImageViewLoader
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver
import uk.brinerix.template.mvp.details.template.ParallaxSettings
import uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsActivity
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper.DetailsViewDataWrapperBaseI
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsView
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The fragment passes itself as the click, load-more and season/episode listener to the adapters
 * it sets up, and most of those callbacks are forwarded to detailsActivity.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(DetailsBaseFragment::class)
class TemplateDetailsI : Hilt_TemplateDetailsI<FragmentTemplateDetailsIBinding>(),
    LiveEventDetailsView,
    ConditionalButtonClickListener,
    OnItemClickedListener,
    OnLoadMoreListener,
    SeasonsAdapter.OnSeasonItemClickListener,
    EpisodesAdapter.OnEpisodeItemClickListener {

    //region instance creation
    companion object {
        /**
         * When a conditional button carries this action, onConditionalButtonClicked opens the
         * season picker instead of running the generic API button handling and forwarding to the
         * activity.
         */
        const val BUTTON_ACTION_OPEN_SEASONS = "episodes"
    }
    //endregion

    // region instance parameters
    private var dialogSeasonPickerDetailsIBinding: DialogSeasonPickerDetailsIBinding? = null

    /**
     * Replaced on every render by displayAssetDetails(DetailsViewData). It starts as the shared
     * default instance, so onResume and the button handlers always have a wrapper to read, even
     * before the first asset response.
     */
    private var viewDataWrapper: DetailsViewDataWrapperBaseI =
        DetailsViewDataWrapperBaseI.detailsViewDataWrapperBaseIDefaultInstance

    /**
     * Built on first use, which is the first asset response with a non-null dataAsset. Both
     * lambdas are evaluated each time the observer calls them, so they see the current state: for
     * a series the bookmark target is currentEpisode, otherwise currentContent, and the adapter
     * list is looked up afresh from the current bindings.
     */
    private val bookmarkObserver : BookmarkObserver by lazy {
        BookmarkObserver(detailsViewModel, {
            if (currentContent?.isSeries() == true) currentEpisode
            else currentContent
        }, {
            listOf(
                progressBarButtonsAdapter,
                episodesAdapterDetailsI,
            )
        })
    }

    /**
     * Created lazily from the fragment context on the first phone season picker. The same
     * PopupWindow is then reused for every later show, with only its content view replaced.
     */
    private val popUp: PopupWindow by lazy {
        PopupWindow(context)
    }

    // endregion

    private val progressBarButtonsAdapter: ProgressBarButtonsAdapter?
        get() = (binding?.assetInfoLayout?.fabsRecyclerView?.adapter as? ProgressBarButtonsAdapter)

    /**
     * Non-null only while a phone season picker popup is open, because popupDismiss and
     * onDestroyView clear dialogSeasonPickerDetailsIBinding.
     */
    private val seasonsAdapterI: SeasonsAdapterI?
        get() = (dialogSeasonPickerDetailsIBinding?.seasonsList?.adapter as? SeasonsAdapterI)

    private val episodesAdapterDetailsI: EpisodesAdapterDetailsI?
        get() = (binding?.seriesLayout?.episodesLayout?.episodesList?.adapter as? EpisodesAdapterDetailsI)

    // region view holders
    private val eventsLayoutContainer get() = binding?.assetInfoLayout?.eventsLayoutContainer
    /**
     * These live-event view holders resolve through the events container on each read, so they
     * return null once the binding is cleared.
     */
    override val eventScheduledTime: TextView? get() = eventsLayoutContainer?.eventScheduledTime
    override val eventStatus: TextView? get() = eventsLayoutContainer?.eventStatus
    override val eventStatusProgressBar: ProgressBar? get() = eventsLayoutContainer?.eventStatusProgressBar

    /**
     * The safe cast yields null if the events layout is not a ViewGroup.
     */
    override val eventsLayout: ViewGroup?
        get() = eventsLayoutContainer?.eventsLayout as? ViewGroup

    /**
     * Uses a non-null assertion, so it may only be read while the view binding exists, between
     * onCreateView and onDestroyView.
     */
    override val fullButtonsRecyclerView: RecyclerView
        get() = binding!!.assetInfoLayout.fullButtonsRecyclerView

    override val fabsRecyclerView: RecyclerView
        get() = binding!!.assetInfoLayout.fabsRecyclerView

    /**
     * Reads the playlist held by the episode list adapter, and is null when that adapter is not
     * attached.
     */
    override val episodesRecyclerViewAdapterList: List<Contents>?
        get() = episodesAdapterDetailsI?.playlistContent
    // endregion

    override var currentEpisode: Contents?
        get() = super.currentEpisode
        set(value) {
            // Mirrors the episode into the season picker adapter so the open popup tracks it; when
            // no popup is open, the safe call skips this step.
            super.currentEpisode = value
            seasonsAdapterI?.currentEpisode = value
        }

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to the Bundle defaults: 0 for ints, false for booleans and null
        // for strings. Each Parcels.unwrap result goes through a safe cast, so a missing or
        // mismatched parcel leaves that field null.
        arguments?.let { args ->
            assetId = args.getInt("ARG_ASSET_ID")
            assetName = args.getString("ARG_ASSET_NAME")
            assetType = args.getString("ARG_ASSET_TYPE")
            seriesId = args.getString("ARG_ASSET_SERIES_ID")
            seasonId = args.getString("ARG_ASSET_SEASON_ID")
            isFavourite = args.getBoolean("ARG_IS_FAVOURITE")
            userRating = args.getInt("ARG_USER_RATING")
            assetEntitlementResponse =
                Parcels.unwrap<Any>(args.getParcelable("ARG_ENTITLEMENT_RESPONSE")) as? AssetEntitlementResponse
            accountAssetInfoResponse =
                Parcels.unwrap<Any>(args.getParcelable("ARG_ASSET_RESPONSE")) as? AccountAssetInfoResponse
            eventStatusResponse =
                Parcels.unwrap<Any>(args.getParcelable("ARG_EVENT_STATUS_RESPONSE")) as? LiveEventStatusResponse
            // Goes through the overridden setter, but no popup exists yet, so only the base value
            // is stored.
            currentEpisode =
                Parcels.unwrap<Any>(args.getParcelable("ARG_CURRENT_EPISODE")) as? Contents
            accessibilityIDs = Parcels.unwrap<Any>(args.getParcelable("ARG_ACCESSIBILITY_IDS")) as? DetailsAccessibilityIDs
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching to the container, because the fragment framework
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_template_details_i,
            container,
            false
        )
        return binding?.root
    }

    /**
     * Runs after a layout pass, so the root view has its real height. The image size passed in is
     * the one returned when the asset image was loaded.
     */
    private fun configureParallax(assetImageSize: Size?){
        val rootViewHeight = binding?.root?.height ?: 0

        // The fraction of the screen the asset image takes up; for example, an image height of 600
        // against a root height of 2000 gives 0.3.
        val assetImageScreenHeightPercentage = (assetImageSize?.height ?: 0) / rootViewHeight.toFloat()
        val parallaxSettings = ParallaxSettings.createParallaxSettings(assetImageScreenHeightPercentage)

        binding?.let { templateDetailsIBinding ->
            templateDetailsIBinding.assetImageView?.let { assetImageView ->
                val assetVisibleHeight =
                    changeViewHeightByPercentage(assetImageView, parallaxSettings.assetVisibleHeightRootViewPercentage, rootViewHeight)
                // The gradient filler gets half of the visible image height; for example, a
                // visible height of 1000 gives a 500 px filler.
                binding?.backgroundGradientFiller?.layoutParams =
                    binding?.backgroundGradientFiller?.layoutParams?.apply {
                        height = assetVisibleHeight / 2
                    }
            }

            // The spacer below the image is sized from the settings as another fraction of the
            // root height.
            templateDetailsIBinding.assetImageSpaceFiller?.let { assetImageSpaceFiller ->
                changeViewHeightByPercentage(assetImageSpaceFiller, parallaxSettings.assetSpaceFillerHeightRootViewPercentage, rootViewHeight)
            }
        }

        binding?.backgroundToFade?.let { backgroundToFade ->
            ImageViewLoader(backgroundToFade, context?.getColor(R.color.color_no_9)).loadImage()
        }

        binding?.backgroundWithGradient?.let { backgroundWithGradient ->

            val gradientTransformerImageViewLoader = GradientTransformerImageViewLoader(
                backgroundWithGradient,
                context?.getColor(R.color.color_no_9) ?: 0,
                parallaxSettings.translucentVisibleHeightPercentage,
                parallaxSettings.opaquePartBackgroundViewPercentage,
                parallaxSettings.transitionSpaceBackgroundViewPercentage)

            // The callback runs once the gradient image has loaded, applying the initial fade,
            // image offset and gradient before any scroll happens.
            gradientTransformerImageViewLoader.loadImage {
                onAssetImageVisibleHeightChange(gradientTransformerImageViewLoader, parallaxSettings)
            }

            // The bottom padding leaves room for the part of the root not taken by the visible
            // image; for example, 2000 × (1 − 0.4) = 1200 px.
            binding?.fragmentContainer?.let { fragmentContainer ->
                fragmentContainer.setPaddingRelative(
                    0,
                    0,
                    0,
                    (rootViewHeight * (1 - parallaxSettings.assetVisibleHeightRootViewPercentage)).roundToInt()
                )
            }

            // The value -1 means no scroll change has been fully handled yet. While it stays -1,
            // every scroll event first recalculates the dynamic padding; after that the variable
            // holds the last visible image height.
            var previousAssetImageVisibleHeight = -1
            binding?.fragmentContainerScroll?.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (previousAssetImageVisibleHeight == -1) {
                    setDynamicPadding(assetImageSize, rootViewHeight)
                }
                // ignore scroll changes below one pixel
                if (abs(oldScrollY - scrollY) < 1)
                    return@setOnScrollChangeListener
                if (isActivityAvailable()) {
                    val assetImageViewVisibleHeight = getAssetImageViewVisibleHeight()
                    // Skips repeated work when scrolling did not change how much of the image is
                    // visible.
                    if (previousAssetImageVisibleHeight == assetImageViewVisibleHeight)
                        return@setOnScrollChangeListener

                    previousAssetImageVisibleHeight = assetImageViewVisibleHeight
                    onAssetImageVisibleHeightChange(gradientTransformerImageViewLoader, parallaxSettings)
                }
            }
        }

    }

    /** Adds bottom padding to the view holding the sections below the main asset image
     * when the content below is not tall enough to be scrolled.
     */
    private fun setDynamicPadding(assetImageSize: Size?, rootViewHeight: Int) {
        // Allows an extra three quarters of the image height; for example, a 600 px image gives
        // 450.
        val assetImagePadding =
            ((assetImageSize?.height ?: 0) * 0.75).roundToInt()
        // The current bottom padding is subtracted so that repeated calls measure only the content
        // and the padding does not pile up.
        val contentHeight =
            (binding?.fragmentContainer?.height ?: 0) - (binding?.fragmentContainer?.paddingBottom
                ?: 0)
        // if the position minus padding (contentHeight)  is over the fold then no need for dynamic padding
        val dynamicPadding = if (contentHeight > assetImagePadding + rootViewHeight) {
            0
        } else {
            rootViewHeight - contentHeight + assetImagePadding
        }
        binding?.fragmentContainer?.setPaddingRelative(0, 0, 0, dynamicPadding)
    }

    /**
     * Returns true only when detailsActivity is present and is neither finishing nor destroyed,
     * and false in every other case.
     */
    private fun isActivityAvailable(): Boolean {
        detailsActivity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                return true
            }
        }
        return false
    }

    /**
     * Each visible-height change recomputes the visible fraction once and uses that single value
     * for the background alpha, the image scroll offset and the gradient.
     */
    private fun onAssetImageVisibleHeightChange(
        gradientTransformerImageViewLoader: GradientTransformerImageViewLoader,
        parallaxSettings: ParallaxSettings
    ) {
        val assetImageViewVisibleHeightPercentage = getAssetImageViewVisibleHeightPercentage()
        changeBackgroundAlpha(assetImageViewVisibleHeightPercentage, parallaxSettings)

        // The image scrolls in proportion to how much of it is hidden. For a container of 900, a
        // scroll view of 600 and a visible fraction of 0.25, the offset is 300 × 0.75 = 225; fully
        // visible gives 0 and fully hidden gives 300.
        val scrollTo = ((binding?.assetImageContainer?.height
            ?: 0) - (binding?.assetImageScroll?.height ?: 0)) * (1 - assetImageViewVisibleHeightPercentage)

        binding?.assetImageScroll?.scrollTo(0, scrollTo.roundToInt())

        // apply the gradient through the view's message queue
        binding?.backgroundWithGradient?.post {
            // The lambda captures the fraction computed above, so the posted work uses the value
            // from this scroll step.
            gradientTransformerImageViewLoader.applyTransformer(assetImageViewVisibleHeightPercentage)
        }
    }

    /**
     * The alpha rises as the image scrolls away: a visible fraction of 0.8 with a max-opacity
     * setting of 0.5 gives (1 − 0.8) / 0.5 = 0.4.
     */
    private fun changeBackgroundAlpha(playerControlsVisibleHeightPercentage: Float, parallaxSettings: ParallaxSettings) {
        binding?.backgroundToFade?.alpha =
            (1 - playerControlsVisibleHeightPercentage) / parallaxSettings.assetVisibleHeightPercentageToApplyMaxOpacity
    }

    /**
     * Returns the height actually set, rounded; for example, a root of 2000 × 0.45 = 900 px.
     */
    private fun changeViewHeightByPercentage(view: View, percentage: Float, rootViewHeight: Int): Int {
        view.layoutParams = view.layoutParams.apply {
            height = (rootViewHeight * percentage).roundToInt()
        }
        return view.layoutParams.height
    }

    /**
     * Returns 0 when the binding or image view is missing or nothing is visible; otherwise it
     * returns visible height over full height, for example 300 / 600 = 0.5.
     */
    private fun getAssetImageViewVisibleHeightPercentage() : Float {
        var visibleAssetHeightPercentage = 0f
        binding?.let { templateDetailsIBinding ->
            val assetImageViewVisibleHeight = getAssetImageViewVisibleHeight()
            templateDetailsIBinding.assetImageView?.let { assetImageView ->
                if (assetImageViewVisibleHeight > 0) {
                    visibleAssetHeightPercentage = assetImageViewVisibleHeight / assetImageView.height.toFloat()
                }
            }
        }
        return visibleAssetHeightPercentage
    }

    private fun getAssetImageViewVisibleHeight() : Int {
        var visibleAssetHeight = 0
        binding?.let { templateDetailsIBinding ->
            templateDetailsIBinding.assetImageView?.let { assetImageView ->
                val visibleRect = Rect()
                // Fills the rect with the visible part of the image in the image's own
                // coordinates.
                assetImageView.getLocalVisibleRect(visibleRect)

                // When neither edge is positive, the image counts as not visible and 0 is kept;
                // for example, top 200 and bottom 600 give a visible height of 400.
                if (visibleRect.bottom > 0 || visibleRect.top > 0) {
                    visibleAssetHeight = visibleRect.bottom - visibleRect.top
                }
            }

        }
        return visibleAssetHeight
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. Emissions
        // without dataAsset are ignored. Rendering runs before the favourite and rating updates,
        // which change icons through whichever adapters are then attached to the button lists.
        detailsViewModel.assetResponseLiveData.observe(viewLifecycleOwner) { assetResponse ->
            assetResponse?.dataAsset?.let {
                // Runs on every matching emission with the same observer instance; the lifecycle
                // registry ignores an observer that is already added.
                lifecycle.addObserver(bookmarkObserver)
                displayAssetDetails(assetResponse)
                updateFavourite(assetId, isFavourite)
                setupUserRatingLayout(assetId, userRating)
                detailsActivity?.updateMultipleInfo(binding?.assetInfoLayout?.multipleInfoContainer?.multipleInfoTv)
            }
        }
        // Refreshes the activity only for a non-null, valid emission whose data differs from what
        // this fragment last rendered. Null or invalid emissions cause no refresh.
        detailsViewModel.detailsViewLiveData.observe(viewLifecycleOwner) { data ->
            if (data == null || data.isDataValid()) {
                if (data != null && !data.isSameViewData(viewDataWrapper.viewData)) {
                    detailsActivity?.refreshContent()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches only once a render has stored valid view data, so the first resume before any
        // data does not trigger a fetch.
        if (viewDataWrapper.viewData?.isDataValid() == true) {
            detailsViewModel.fetchViewData()
        }
    }
    //endregion

    //region override methods
    override fun displayLoading() {

    }

    /**
     * Combines the asset response with the entitlement, account, event and episode values read in
     * onCreate. It sets currentContent and currentEpisode, pushes the data into the view model and
     * then redraws through the private overload.
     */
    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        val data = DetailsViewData.createViewDetailsData(
            assetResponse = assetResponse, episode = currentEpisode,
            eventStatusResponse = eventStatusResponse, assetEntitlementResponse = assetEntitlementResponse,
            accountAssetInfoResponse = accountAssetInfoResponse,
            accountEpisodesInfoResponse = assetResponse?.dataAsset?.accountEpisodesInfoResponse
        )

        currentContent = data.assetResponse?.dataAsset
        currentEpisode = data.episode

        data.updateViewData(detailsViewModel)
        displayAssetDetails(data)
    }

    /**
     * More episodes are not handled in this view.
     */
    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) = Unit

    /**
     * Ignores its arguments and redraws the whole screen from the asset response the view model
     * currently holds.
     */
    override fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean, loadLimitedEpisodes: Boolean) {
        displayAssetDetails(detailsViewModel.assetResponse)
    }

    /**
     * Changes the "favorite" icon in both button lists, but only when the view model's asset has
     * the given id.
     */
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        val asset = detailsViewModel.assetResponse.data?.asset
        if (asset != null && asset.id == assetId) {
            (binding?.assetInfoLayout?.fabsRecyclerView?.adapter as? ProgressBarButtonsAdapter)?.setUseOnImage(
                "favorite",
                isFavourite
            )

            (binding?.assetInfoLayout?.fullButtonsRecyclerView?.adapter as? ConditionalButtonsAdapter)?.setUseOnImage(
                "favorite",
                isFavourite
            )
        }
    }

    /**
     * Delegates directly to updateUserRating.
     */
    private fun setupUserRatingLayout(assetId: Int, rating: Int) {
        updateUserRating(assetId, rating)
    }

    override fun updateUserRating(assetId: Int, rating: Int) {
        var assetId = assetId
        // A positive rating wins; otherwise the asset's stored rating is used, or 0 when there is
        // none.
        val assetRateRate = if(rating > 0) rating else detailsViewModel.assetResponse.dataAsset?.rating ?: 0
        val useOnImage = rating > 0
        // For a series, the series id is compared instead of the given asset id; for example,
        // seriesId "42" compares against 42.
        if (seriesId != null) {
            assetId = seriesId?.toInt() ?: -1
        }
        detailsViewModel.assetResponse.let {
            val asset = it.data?.asset
            // The stored rating and the stars change only when the view model's asset matches the
            // chosen id.
            if (asset != null && asset.id == assetId) {
                if (rating > 0) {
                    userRating = rating
                } else {
                    userRating = getUserRateOrDefaultAssetRate(assetRateRate, it)
                }
                // Writes the rating back into the held response so that later reads of the asset
                // see it.
                it.data?.asset?.rating = userRating
                DetailsUtils.setStarRating(
                    binding?.assetInfoLayout?.multipleInfoContainer?.layoutRating?.ratingBar,
                    userRating.toFloat(),
                    ""
                )
            }
        }

        (binding?.assetInfoLayout?.fabsRecyclerView?.adapter as? ProgressBarButtonsAdapter)?.setUseOnImage(
            "rate",
            useOnImage
        )

        (binding?.assetInfoLayout?.fullButtonsRecyclerView?.adapter as? ConditionalButtonsAdapter)?.setUseOnImage(
            "rate",
            useOnImage
        )
    }

    /**
     * Both branches read the current wrapper state; any action other than the seasons action goes
     * first to handleAPIButtonClick and then to the activity with currentContent.
     */
    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        if(button?.action == BUTTON_ACTION_OPEN_SEASONS) {
            showSeasonPicker(viewDataWrapper)
        } else {
            handleAPIButtonClick(button)
            detailsActivity?.onConditionalButtonItemClicked(button, currentContent)
        }
    }

    override fun onItemClicked(
        widget: BasicWidget?,
        playListId: String?,
        position: Int,
        clickedObject: Contents?
    ) {
        // Forwarded unchanged to the host activity, as is loadMore below.
        detailsActivity?.onItemClicked(widget, playListId, position, clickedObject)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        detailsActivity?.loadMore(widget, playlistId, nextPageUrl)
    }

    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        // Picks the episode at the given position through the setter, so an open season picker
        // follows it.
        currentEpisode = episodes?.get(positionToPlay)

        // The view model's view data moves to the chosen episode with the event status cleared,
        // before the activity is told to play it with the episode id, or -1 when there is none.
        detailsViewModel.detailsViewData.updateViewData(
            detailsViewModel,
            episode = currentEpisode,
            eventStatusResponse = null
        )
        detailsActivity?.onPlayEpisodeItemClicked(episodes, currentEpisode?.id ?: -1, currentContent)
        detailsActivity?.currentEpisode = currentEpisode
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        // Forwarded unchanged to the host activity.
        detailsActivity?.onDownloadEpisodeItemClicked(content)
    }

    //endregion

    //region private methods
    private fun displayAssetDetails(detailsViewData: DetailsViewData) {

        // Each render builds a fresh wrapper; every later read of viewDataWrapper, such as the
        // season picker and live-event updates, uses this one.
        viewDataWrapper = DetailsViewDataWrapperBaseI.createDetailsViewDataWrapperBaseI(detailsViewData)

        binding?.assetInfoLayout?.assetTitle?.text = viewDataWrapper.assetTitle

        binding?.assetInfoLayout?.assetDescription?.text = viewDataWrapper.assetDescription

        binding?.assetInfoLayout?.assetDescription?.run {
            // On phones the description is hidden for series and shown in every other case.
            visibility = if(App.isPhone && viewDataWrapper.content?.isSeries() == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // The returned size is held for the parallax setup that runs after the next layout.
        val assetImageSize = DetailsUtils.resizeAndLoadImage(
            context,
            binding?.assetImage,
            viewDataWrapper.imageUrl,
            "crop", viewDataWrapper.aspectRatio
        )

        // Every render registers a one-shot listener that removes itself before configuring the
        // parallax, so the setup runs once per render, after the root has been measured.
        binding?.root?.viewTreeObserver?.let { viewTreeObserver ->
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    configureParallax(assetImageSize)
                }
            })
        }

        DetailsUtils.setProgressBarButtonsAdapter(
            binding?.assetInfoLayout?.fabsRecyclerView,
            viewDataWrapper.fullButtonList,
            this,
            ProgressBarButtonsAdapter.ViewType.DETAILS_I,
            this,
            viewDataWrapper.isEntitled,
            viewDataWrapper.content,
            detailsPresenter
        )

        // The icon button list is copied into a mutable list before it is handed to the adapter
        // setup.
        DetailsUtils.setDetailsIConditionalButtonsAdapter(
            binding?.assetInfoLayout?.fullButtonsRecyclerView,
            viewDataWrapper.iconButtonList?.toMutableList(),
            this,
            this,
            viewDataWrapper.isEntitled,
            null)

        // Falls back to -1f when there is no context.
        val padding = context?.resources?.getDimensionPixelSize(R.dimen.details_i_asset_info_padding)?.toFloat() ?: -1f

        DetailsUtils.setRelatedOnly(binding?.relatedGridCarouselWidget,
            this,
            accessibilityIDs,
            padding,
            viewDataWrapper.assetScreen,
            assetType, this, this, null, null
        )

        // The series section is set up before the live-event section.
        setupSeriesLayout(viewDataWrapper)
        setupLiveEventsLayout(viewDataWrapper)
    }

    private fun setupSeriesLayout(viewDataWrapper: DetailsViewDataWrapperBaseI) {
        binding?.seriesLayout?.let { seriesLayout ->
            val downloadedSeasonsPlaylist = viewDataWrapper.seasonsPlaylist
            // A null seasons playlist maps to -1, so the section shows only for a series with at
            // least one season.
            if ((downloadedSeasonsPlaylist?.size ?: -1) > 0 && (viewDataWrapper.content?.isSeries() == true)) {
                val selectSeasonLayout = seriesLayout.selectSeasonLayout
                seriesLayout.episodesText.text =
                    context.loadStringOrEmpty(R.string.episodes_key)
                selectSeasonLayout.buttonIcon.text =
                    context.loadStringOrEmpty(R.string.fa_clone).fromHtml()
                selectSeasonLayout.buttonLabel.text = viewDataWrapper.currentSeason?.name
                selectSeasonLayout.progressBar.visibility = View.INVISIBLE
                selectSeasonLayout.downloadProgressbar.visibility = View.INVISIBLE
                // Tapping the season selector opens the picker with the wrapper from this render.
                selectSeasonLayout.root.setOnClickListener {
                    showSeasonPicker(viewDataWrapper)
                }
                setupEpisodesLayout(viewDataWrapper)
            } else {
                // Hides the whole series section, including the episodes.
                seriesLayout.root.visibility = View.GONE
            }
        }
    }

    private fun setupEpisodesLayout(viewDataWrapper: DetailsViewDataWrapperBaseI) {
        binding?.seriesLayout?.episodesLayout?.let { episodesLayout ->

            if(viewDataWrapper.content?.isSeries() == true) {

                // setup download all episodes
                episodesLayout.downloadAll.let { downloadAllButton ->
                    val pendingDowloads = viewDataWrapper.assetScreen
                        ?.getBlockFirstPlaylist(viewDataWrapper.assetScreen?.episodesBlock)
                        ?.filter(true) {
                                    // An episode counts as pending when downloads are enabled for
                                    // it and it is not pending, downloading or finished. The
                                    // Download All button is shown only when at least one such
                                    // episode exists.
                                    it.isUserDownloadsEnabled
                                            && !it.isDownloadPending
                                            && !it.isDownloadInProgress
                                            && !it.isDownloadFinished
                                }

                    downloadAllButton.visibility = if (pendingDowloads.isNullOrEmpty()) View.GONE else View.VISIBLE

                    downloadAllButton.text = context.loadStringOrEmpty(R.string.download_options_download_all)

                    downloadAllButton.setOnClickListener {
                        // On click, the adapter's playlist data at that moment is downloaded, not
                        // the filtered list computed above.
                        episodesAdapterDetailsI?.playlistData?.let {
                            downloadAllVideos(it, true) {
                                // do nothing
                            }
                        }
                    }
                }

                //setup list
                DetailsUtils.setEpisodesDetailsI(
                    episodesLayout.episodesList,
                    viewDataWrapper.assetScreen?.blocks,
                    this,
                    accessibilityIDs,
                    viewDataWrapper.assetType,
                    this,
                    viewDataWrapper.isEntitled,
                    viewDataWrapper.currentEpisode?.id, viewDataWrapper.viewData?.accountEpisodesInfoResponse
                )
            } else {
                // Hides the episode list when the content is not a series.
                episodesLayout.root.visibility = View.GONE
            }
        }
    }

    private fun setupLiveEventsLayout(viewDataWrapper: DetailsViewDataWrapperBaseI) {
        val assetResponse = viewDataWrapper.viewData?.assetResponse
        // Delegates to the overload taking the asset response and event status held in this
        // wrapper's view data.
        setupLiveEventsLayout(assetResponse, viewDataWrapper.viewData?.eventStatusResponse)
    }


    private fun showSeasonPicker(viewDataWrapper: DetailsViewDataWrapperBaseI) {
        // Returns when the fragment has no context.
        val context = context ?: return
        //region TABLET
        if (App.isTablet) {
            // Tablets open a separate seasons activity instead of the popup.
            ViewAllSeasonsActivity.startActivityFromDetailsI(context)
        }
        //endregion
        //region PHONE
        else {
            // Returns without showing anything when the inflater service is unavailable.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return

            // The binding is cleared before dismissing, so seasonsAdapterI and the currentEpisode
            // setter stop reaching a closed popup.
            fun popupDismiss(){
                dialogSeasonPickerDetailsIBinding = null
                popUp.dismiss()
            }

            // Any open popup is closed before a new binding replaces it, so only one picker
            // binding exists at a time.
            if(popUp.isShowing) popupDismiss()

            dialogSeasonPickerDetailsIBinding = DialogSeasonPickerDetailsIBinding.inflate(inflater).also { theBinding ->
                theBinding.closeButton.let { button ->
                    button.setOnClickListener {
                        popupDismiss()
                    }
                }

                theBinding.seasonsTitle.text = context.loadStringOrEmpty(R.string.template_details_i_select_season)

                DetailsUtils.setSeasonsAdapterDetailsI(
                    theBinding.seasonsList,
                    this,
                    accessibilityIDs,
                    viewDataWrapper.seasonsPlaylist,
                    currentEpisode,
                    resources.getDimension(R.dimen.details_i_season_buttons_vertical_margin),
                    SeasonsAdapterI.ViewType.SEASON_SELECTOR_POPUP,
                    object : SeasonsAdapter.OnSeasonItemClickListener {
                        // Choosing a season closes the popup first and then runs the fragment's
                        // own season handler.
                        override fun onLoadSeasonItemClicked(
                            seasonContent: Contents?,
                            totalSize: Int,
                            smoothScroller: RecyclerView.SmoothScroller?
                        ) {
                            popupDismiss()
                            this@TemplateDetailsI.onLoadSeasonItemClicked(seasonContent, totalSize, smoothScroller)
                        }
                    }
                )

                // The popup fills the window over a scrim colour, is focusable, and is placed at
                // the top-left corner with no gravity.
                popUp.run {
                    contentView = theBinding.root
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    isFocusable = true

                    setBackgroundDrawable(
                        ColorDrawable(context.getColor(R.color.scrim_color))
                    )

                    showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
                }
            }

        }
        //endregion
    }

    override fun onLoadSeasonItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        // The chosen season content becomes currentContent before the activity is told to load it.
        this.currentContent = content

        detailsActivity?.onLoadSeasonItemClicked(content, position, totalSize)
    }

    override fun onDestroyView() {
        // The popup is closed and its binding released before the base class tears down the view,
        // so neither outlives the fragment view.
        if (popUp.isShowing) popUp.dismiss()
        dialogSeasonPickerDetailsIBinding = null
        super.onDestroyView()
    }

    //endregion

    override fun updateLiveEventConditionalButtons(eventData: LiveEventData) {
        // Live-event changes update the current wrapper, and then only the progress-bar button
        // list is rebuilt; the icon button list stays as it was.
        viewDataWrapper.updateViewDataOnEventChange(eventData)
        DetailsUtils.setProgressBarButtonsAdapter(
            binding?.assetInfoLayout?.fabsRecyclerView,
            viewDataWrapper.fullButtonList,
            this,
            ProgressBarButtonsAdapter.ViewType.DETAILS_I,
            this,
            viewDataWrapper.isEntitled,
            viewDataWrapper.content,
            detailsPresenter
        )
    }
}
