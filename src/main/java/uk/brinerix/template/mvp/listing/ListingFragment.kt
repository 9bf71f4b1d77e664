/*
 * Shows one menu option's screen as a scrolling list of blocks and, for "vod_preview" options, a
 * preview header with a trailer player and a favourite button above it. onCreateView binds the
 * option to the layout, and the binding adapter setMenuOptionLayout either asks the presenter to
 * load the screen or hands its blocks to the BlockList. The presenter answers through
 * handleListingContent, displayContent, onError and displayNoContent. displayContent filters the
 * blocks, may insert a middle menu built from the list given to setTopMenu, caches the data and
 * rebinds. Item clicks go through login, entitlement and parental PIN checks before reaching
 * dealWithItemClick, which either swaps the preview content or hands the item to AppUtils. In
 * preview mode, favourite and trailer requests return through updateFavourite and onVideoInfo, and
 * player callbacks fade the still image in and out.
 */
package uk.brinerix.template.mvp.listing

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.parceler.Parcels

import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentListingBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Image
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.listing.extensions.hasNoContent
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ListingPresenterFactory
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.ObjectUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget

/**
 * The fragment implements every listener and view interface itself, so the presenters, widgets,
 * popups, entitlement and parental handlers and the player all call back into this one object.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseOptionsFragment::class)
class ListingFragment : Hilt_ListingFragment(), ListingView, ParentalControlView, OnItemClickedListener, OnLoadMoreListener,
    OnViewAllClickedListener,
    View.OnClickListener, PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks, EntitlementsView,
    ConditionalButtonClickListener, PlayerCallbacks, OnTabClickListener {
    /**
     * Set in onCreateView and read only through safe calls, so any callback that arrives before
     * inflation does nothing to the UI.
     */
    private var binding: FragmentListingBinding? = null

    // Falls back to the hosting activity when no callbacks were passed in
    private var activityCallbacks: ActivityCallbacks? = null
        get() = field ?: activity as? ActivityCallbacks
    /**
     * The last data passed to displayContent. onResume shows it again when a top menu is set, and
     * the auto-play checks in displayPlaylistPage and onTabClicked read its menu option.
     */
    private var menuOptionData: MenuOptionResponse.Data? = null

    /**
     * Injected through its setter, then replaced by inflateParentalPinPopup with the PIN popup, so
     * onPinCheck dismisses the popup that is actually on screen.
     */
    @set:Inject
    lateinit var popupWindow: PopupWindow
    /**
     * Built on first use with this fragment as its view. Because presenterFactory is lateinit,
     * touching the presenter before injection throws UninitializedPropertyAccessException.
     */
    private val presenter: ListingPresenter by lazy {
        presenterFactory.create(this)
    }

    @Inject
    lateinit var presenterFactory: ListingPresenterFactory

    @Inject
    lateinit var accessibilityIDsFactory: ListingAccessibilityIDs.Factory

    /**
     * Created lazily like the listing presenter, from the injected factory, with this fragment as
     * the parental control view.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    /**
     * The top menu list from setTopMenu. When it is non-null, displayContent adds a middle menu
     * block and onResume hides the tablet action bar.
     */
    private var menus: List<Options>? = null
    /**
     * The tab widget last reported by onTabClicked. It is the target for pager height updates and
     * for the no-argument loadMore.
     */
    private var selectedTabWidget: TabWidget? = null

    /**
     * Created lazily from the injected factory, with this fragment receiving the entitled and
     * not-entitled callbacks.
     */
    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler
    /**
     * Read from ARG_BLOCKSID_TO_FILTER, with -1 when the key is absent. displayContent removes a
     * block with this id only when that block is at position 0.
     */
    private var blocksIDToFilter = 0
    private var hasHeader = false
    /**
     * Saved by onViewAllClickedClicked because, when a playlist reference must be resolved first,
     * displayPlaylistRefContent arrives later without the id and title.
     */
    private var viewAllPlaylistTitle: String? = null
    private var viewAllPlayListId: String? = null

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    /**
     * Kept so showToastMessage can cancel the previous toast before showing the next, instead of
     * queueing them.
     */
    private var toast: Toast? = null

    /**
     * Set only for "vod_preview" options. For every other option it stays null and all player
     * calls are skipped.
     */
    private var playerView: MultiPlayerView? = null
    /**
     * Preview size in pixels, filled in by the screen-dimension callback in onCreateView. The same
     * values size the resized image URL in dealWithItemClick.
     */
    private var width = 0
    private var height = 0

    //Accessibility
    private var accessibilityIDs: ListingAccessibilityIDs? = null

    /**
     * Favourite state of the current preview item, taken from updateFavourite. It decides whether
     * the favourite button removes or adds.
     */
    private var isFavourite = false
    /**
     * Becomes true once onVideoInfo starts a stream. onPlayerInitialized then reports the trailer
     * source instead of the normal VOD player source.
     */
    private var isTrailer = false
    /**
     * Cleared when a favourite request starts and set again through setCanUpdateFavourite or
     * updateFavourite, so a second tap during a request is ignored.
     */
    private var canUpdateFavourite = true

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Starts true and is set to false by handleListingContent when the screen has no content.
     * Nothing in this class sets it back, so the try-again button stays hidden after that.
     */
    private var isTryAgainButtonVisible = true

    /**
     * Scoped to the hosting activity through activityViewModels, so the activity and its other
     * fragments share this instance.
     */
    private val cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel by activityViewModels()

    private val appCompatActivity: AppCompatActivity?
        get() = activity as? AppCompatActivity

    /**
     * Builds the layout and reads the arguments. It pushes the option and listeners into the
     * binding, whose adapter then loads or shows the blocks. For preview options it also sets up
     * the player, its size, the gradients and the favourite button.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentListingBinding>(inflater, R.layout.fragment_listing, container, false)
        this.binding = binding

        // The option is looked up by id in the presenter, because newInstance stores only the id
        // in the bundle after registering the full option.
        arguments?.let { bundle ->
            menuOptions = presenter.getOption(bundle.getInt(ARG_OPTION))
            blocksIDToFilter = bundle.getInt(ARG_BLOCKSID_TO_FILTER, -1)
            hasHeader = bundle.getBoolean(ARG_HAS_HEADER, false)
        }

        // IDs are first built from the option. If the caller passed IDs in the arguments, those
        // parcel-wrapped IDs replace them.
        accessibilityIDs = accessibilityIDsFactory.create(menuOptions)
        arguments?.let {
            if (it.containsKey(ARG_ACCESSIBILITY_IDS)) {
                accessibilityIDs = Parcels.unwrap(it.getParcelable(ARG_ACCESSIBILITY_IDS))
            }
        }

        // These binding variables are exactly the attributes read by setMenuOptionLayout.
        // Assigning them is what starts the first content load or block layout.
        binding?.menuOption = menuOptions
        binding?.videoFeaturesView = this
        binding?.accessibilityIDs = accessibilityIDs
        binding?.presenter = presenter
        binding?.hasHeader = hasHeader
        // A fixed tab height is passed only for auto-play options. Otherwise it is null and the
        // BlockList gets no tab height.
        binding?.tabHeight = if (menuOptions?.isAutoPlayOption() == true) {
            resources.getDimension(R.dimen.custom_tab_height).toInt()
        } else null
        binding?.onTabClickListener = this
        menuOptions?.let {
            binding?.menuId = it.id
        }

        binding?.listingBlockList?.setFragment(this)
        loadViewStyles()

        binding?.listingBlockList?.setOnItemClickListener(this)
        binding?.listingBlockList?.onLoadMoreListener = this
        binding?.listingBlockList?.setOnViewAllClickListener(this)
        binding?.errorLayoutContainer?.tryAgainBt?.setOnClickListener(this)

        // Clicking a widget title behaves exactly like its view-all link.
        binding?.listingBlockList?.setOnTitleClickedListener(object : OnTitleClickedListener {
            override fun onTitleClicked(playListId: String?, playlistName: String?, widget: Widgets?) {
                onViewAllClickedClicked(playListId, playlistName, widget)
            }
        })

        binding?.previewContainerLl?.root?.visibility = View.GONE
        // In preview mode the header is VISIBLE only if it already has content, and INVISIBLE
        // otherwise. onResume and displayContent treat INVISIBLE as the sign to auto-select the
        // first item.
        if (binding?.menuOption?.optionType.equals("vod_preview", true)) {
            binding?.previewContainerLl?.root?.visibility =
                if (binding?.previewContainerLl?.content != null) View.VISIBLE else View.INVISIBLE
            playerView = binding?.previewContainerLl?.playerView
            initPlayer()
            // On a tablet with a 2000 px wide screen, width = 1200 and height = 1200 / (16/9) =
            // 675. On a phone 1080 px wide, width = 1080 and height = 607 after truncation.
            DimensionUtils.getScreenDimensions { firstValue, secondValue ->
                if (App.isTablet) {
                    width = (firstValue * 0.6f).toInt()
                    height = (width / (16f / 9f)).toInt()
                } else {
                    width = firstValue
                    height = (firstValue / (16f / 9f)).toInt()
                }

                binding?.previewContainerLl?.playerView?.layoutParams?.width = width
                binding?.previewContainerLl?.playerView?.layoutParams?.height = height
            }

            // Both gradients fade from transparent to the presenter's background colour. If there
            // is no context, -1 is used instead, which as an ARGB int is opaque white.
            val gradientColor = presenter.backgroundColor
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(context?.let { ContextCompat.getColor(it, R.color.transparent) } ?: -1,
                    gradientColor))
            gradientDrawable.cornerRadius = 0f

            val gradientDrawableHorizontal = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(context?.let { ContextCompat.getColor(it, R.color.transparent) } ?: -1,
                    gradientColor))
            gradientDrawableHorizontal.cornerRadius = 0f

            binding?.previewContainerLl?.gradientView?.background = gradientDrawable
            // The right-to-left gradient is applied only on tablets, where the preview takes part
            // of the width.
            if (App.isTablet) {
                binding?.previewContainerLl?.gradientViewVertical?.background = gradientDrawableHorizontal
            }
            // Tapping the info area opens the current preview item through AppUtils. It does not
            // go through the local preview swap, because that swap returns early for the item
            // already shown.
            binding?.previewContainerLl?.infoContainerLl?.setOnClickListener {
                AppUtils.dealWithItemClick(this, clickedObject = binding?.previewContainerLl?.content)
            }

            // The only button has the action "favorite". onConditionalButtonClicked matches that
            // action, and updateFavourite uses the same key to switch its icon.
            val fullButtons = listOf(
                AssetLayout.FullButton(presenter.loadString(getString(R.string.favourite_key)), getString(R.string.fa_heart),
                    getString(R.string.fa_heart_o), "favorite")
            )

            binding?.previewContainerLl?.fullButtonsRv?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding?.previewContainerLl?.fullButtonsRv?.adapter =
                ConditionalButtonsAdapter(
                    videoFeaturesView = this,
                    viewType = ConditionalButtonsAdapter.ViewType.DEFAULT,
                    items = fullButtons.toMutableList(),
                    actionsToRemove = null,
                    listener = this,
                    isEntitled = true,
                    isHorizontal = true
                )

            (binding?.previewContainerLl?.fullButtonsRv?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
        }

        // This runs after accessibilityIDs and the bound option are set, because setToolBarTitle
        // does nothing when either is null.
        setToolBarTitle()
        return binding.root
    }

    /**
     * The player is created only once. When playerView is null, the null == false test fails, so
     * non-preview fragments never reach createPlayerView. The forensic value is copied into the
     * shared view model before creation.
     */
    private fun initPlayer() {
        if (playerView?.isPlayerViewCreated == false) {
            cdrAnalyticsViewModel.forensicWMT = presenter.forensicWMT
            playerView?.createPlayerView(this, this, null,
                BasePlayerSettings(PlayerSettings.ScaleType.CENTER_CROP, null, null))
        }
    }

    /**
     * Only stores the list. It has an effect only if it is called before the next displayContent
     * or onResume.
     */
    fun setTopMenu(menus: List<Options>?) {
        this.menus = menus
    }

    /**
     * The error layout starts hidden and gets its localized try-again label from the presenter.
     */
    private fun loadViewStyles() {
        binding?.errorLayoutContainer?.root?.visibility = View.GONE
        binding?.errorLayoutContainer?.tryAgainText = presenter.loadString(getString(R.string.try_again_key))
    }

    /**
     * The player is released and the presenter detached only at destroy, not when the view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerView?.destroy()
        presenter.detach()
    }

    /**
     * Restores the tablet action bar that onResume may have hidden while a top menu was present.
     */
    override fun onPause() {
        super.onPause()
        playerView?.pause()

        val mainActivity = appCompatActivity
        if (App.isTablet && mainActivity?.supportActionBar != null)
            mainActivity.supportActionBar?.show()
    }

    /**
     * Locks the orientation, shows cached content again or auto-selects the first preview item,
     * sets the tablet action bar and the toolbar title, then resumes the player.
     */
    override fun onResume() {
        super.onResume()

        val mainActivity = appCompatActivity
        // The first content of the first playlist of the first widget of the first block. Any
        // missing level gives null, and then nothing is selected.
        val item = menuOptions
            ?.screen
            ?.blocks
            ?.firstOrNull()
            ?.content
            ?.firstOrNull()
            ?.playlist
            ?.contents
            ?.firstOrNull()
        mainActivity?.requestedOrientation = if (App.isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Cached data is shown again only when a top menu is set. Otherwise a preview header that
        // is still INVISIBLE gets the first item of the option's own screen.
        val data = menuOptionData
        if (menus != null && data != null) {
            displayContent(data)
        } else if (menuOptions?.optionType.equals("vod_preview", true) && binding?.previewContainerLl?.root?.visibility == View.INVISIBLE) {
            item?.let { dealWithItemClick(it) }
        }

        if (App.isTablet && mainActivity?.supportActionBar != null)
            if (menus != null) {
                mainActivity.supportActionBar?.hide()
            } else {
                mainActivity.supportActionBar?.show()
            }

        // Highlights this option in the activity's menu, or passes -1 when no option is bound.
        activityCallbacks?.selectMenu(binding?.menuOption?.id ?: -1)
        // With a screen, the title's visibility comes from that screen layout's showScreenTitle ==
        // 1. Without one, the global App.showTitleOnScreen flag is used.
        binding?.menuOption?.screen?.let {
            activityCallbacks?.setToolbarTitle(menuOptions?.name,
                presenter.appSettings?.logoImage?.url,
                presenter.showLogoNavigation(),
                it.layout?.showScreenTitle == 1,
                accessibilityIDs?.titlePage)
        } ?: run {
            activityCallbacks?.setToolbarTitle(binding?.menuOption?.name,
                presenter.appSettings?.logoImage?.url,
                presenter.showLogoNavigation(),
                App.showTitleOnScreen,
                accessibilityIDs?.titlePage)
        }

        playerView?.resume()
    }


    /**
     * Records the loading state that loadMore checks, as well as telling the activity.
     */
    override fun displayLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        activityCallbacks?.setIsLoading(isLoading)
    }

    /**
     * The error text is chosen by connectivity, and only while attached to an activity. The list
     * is then hidden and the error layout shown either way.
     */
    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        activityCallbacks?.onLoadingError(error)
        if (activity != null) {
            if (!AppUtils.hasInternet()) {
                binding?.errorLayoutContainer?.errorText = presenter.loadString(getString(R.string.no_internet))
            } else {
                binding?.errorLayoutContainer?.errorText = presenter.loadString(getString(R.string.error_occurred_key))
            }
        }

        changeViewElementsVisibility(false, true)
    }

    /**
     * Called with loaded screen data. It filters and extends the block list in place on the
     * response object, caches it, and rebinds so the BlockList redraws.
     */
    override fun displayContent(menuOptionResponseData: MenuOptionResponse.Data?) {
        activityCallbacks?.setIsLoading(false)
        activityCallbacks?.onContentReady()
        // Filtering runs only when isAutoPlayImageOption() is exactly false; a null menu option
        // skips it. For example, with blocksIDToFilter = 7, a block with id 7 at position 0 is
        // dropped and one at position 2 is kept.
        if (menuOptionResponseData?.menuOption?.isAutoPlayImageOption() == false) {
            menuOptionResponseData.screen?.blocks = menuOptionResponseData.screen?.blocks?.filter {
                !(it.id == blocksIDToFilter && it.position == 0)
            }
        }

        // This caches the same object that is changed further down, so the cached data already
        // contains the middle menu when onResume shows it again.
        menuOptionData = menuOptionResponseData
        val item = menuOptionResponseData
            ?.screen
            ?.blocks
            ?.firstOrNull()
            ?.content
            ?.firstOrNull()
            ?.playlist
            ?.contents
            ?.firstOrNull()

        // The auto-selection of the first item is deferred to the callback registered through
        // addViewObserver on the preview root, and happens only while that root is still
        // INVISIBLE.
        if (menuOptions?.optionType?.equals("vod_preview", true) == true && binding?.previewContainerLl?.root?.visibility == View.INVISIBLE && item != null) {
            binding?.previewContainerLl?.root?.addViewObserver {
                dealWithItemClick(item)
            }
        }

        // The middle menu is built only when a top menu list was supplied.
        if (menus != null) {
            var listScreenBlocks: MutableList<Blocks>? = null
            if (menuOptionResponseData?.screen != null) {
                listScreenBlocks = menuOptionResponseData.screen?.blocks?.toMutableList()
            }

            // A block made here, not by the server, with id -51 and type "middleMenu". It is found
            // again by that type when the list is rebuilt.
            val middleMenu = Blocks().apply {
                id = -51
                type = "middleMenu"
                blockType = "single"
            }

            val middleMenuWidget = Widgets().apply {
                type = "middleMenu"
                layout = Layout().apply {
                    layoutType = "grid"
                    orientation = "horizontal"
                    viewAllPosition = "none"
                    showElementsViewBookmark = "none"
                    showElementsTitle = "always"
                    showElementsRating = "none"
                    showElementsFavorite = "none"
                    metadataPosition = "inside"
                    rows = 1.0f
                    // On a tablet the column count is the menu count minus 2.2. For example, 6
                    // menus give 3.8 columns and 8 give 5.8. Phones always use 3.8.
                    columns = if (App.isPhone) {
                        3.8f
                    } else {
                        menus?.size?.minus(2.2f) ?: 3.8f
                    }
                    assetsFormatRatio = 1.0f
                    elementHorizontalSpacing = 15
                    elementVerticalSpacing = 15
                    showElementLoader = 1
                    showAssetDescription = 0
                    paginationIndicator = "none"
                    numberMaxElements = menus?.size ?: -1
                    navigationType = "scroll"
                    imageResizeType = "fit"
                    type = "layout"
                    style = "elementStyleTypeA"
                    showElementLoader = 0
                }
                playlist = Playlist().apply {
                    contents = mutableListOf<Contents>().apply {
                        // Every menu entry after the first becomes an item. With no menus the list
                        // is empty.
                        for (menuOption in (menus?.let { it.subList(1, it.size) } ?: listOf())) {
                            Picasso.get().load(Uri.parse((ObjectUtils.getObject(menuOption, "image") as? Image)?.imageUrl))
                                .into(object : Target {
                                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {}
                                    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {}
                                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                                })

                            // Logout is hidden for signed-out users, and sign-in and sign-up are
                            // hidden for signed-in users.
                            if ((menuOption.customValue.equals("logout", ignoreCase = true) && !presenter.isUserLoggedIn) ||
                                ((menuOption.customValue.equals("signin", ignoreCase = true) ||
                                        menuOption.customValue.equals("signup", ignoreCase = true)) && presenter.isUserLoggedIn)
                            ) {
                                continue
                            }

                            // The type "menu" makes onItemClicked send these items to
                            // activityCallbacks.clickOnMenu with this id.
                            add(Contents().apply {
                                id = ObjectUtils.getInt(menuOption, "id")
                                setName(ObjectUtils.getString(menuOption, "name"))
                                image = ObjectUtils.getObject(menuOption, "image") as? Image
                                type = "menu"
                            })
                        }
                    }
                }
            }

            middleMenu.content = mutableListOf(middleMenuWidget)
            // An existing middle menu at index 1 is removed first, so showing the cached data
            // again does not add a second one.
            if (listScreenBlocks?.getOrNull(1)?.type.equals("middleMenu"))
                listScreenBlocks?.removeAt(1)

            // The middle menu goes in as the second block, or first if the list is empty. For
            // example, blocks [A, B, C] become [A, middleMenu, B, C].
            listScreenBlocks?.let { it.add(minOf(1, it.size), middleMenu) }

            menuOptionResponseData?.screen?.blocks = listScreenBlocks
        }

        // The new screen is put on the bound option, and the option is assigned again so its
        // bindings, including setMenuOptionLayout, run with the updated blocks.
        changeViewElementsVisibility(true, false)
        binding?.menuOption?.screen = menuOptionResponseData?.screen
        binding?.menuOption = binding?.menuOption
    }

    /**
     * An empty screen shows the no-content state and turns off the try-again button for good.
     * Anything else goes to displayContent.
     */
    override fun handleListingContent(menuOptionResponseData: MenuOptionResponse.Data?) {
        if (menuOptionResponseData?.screen.hasNoContent()) {
            isTryAgainButtonVisible = false
            displayNoContent()
        } else
            displayContent(menuOptionResponseData)
    }

    /**
     * The two flags are applied separately, so callers choose which of the list and the error
     * layout is shown.
     */
    private fun changeViewElementsVisibility(isListingBlockListVisible: Boolean, isErrorLayoutContainerVisible: Boolean) {
        binding?.listingBlockList?.visibility = if (isListingBlockListVisible) View.VISIBLE else View.GONE
        binding?.errorLayoutContainer?.root?.visibility = if (isErrorLayoutContainerVisible) View.VISIBLE else View.GONE
    }

    /**
     * Reuses the error layout with the no-content text. Whether try-again is shown follows
     * isTryAgainButtonVisible.
     */
    override fun displayNoContent() {
        activityCallbacks?.setIsLoading(false)
        binding?.errorLayoutContainer?.errorText = presenter.loadString(getString(R.string.no_content_key))
        binding?.errorLayoutContainer?.tryAgainBt?.visibility = if (isTryAgainButtonVisible) View.VISIBLE else View.GONE
        changeViewElementsVisibility(false, true);
    }

    /**
     * Adds no items and clears a grid carousel's next page URL, so loadMore, which needs a
     * non-null URL, stops asking for more.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        binding?.listingBlockList?.addItems(widget, listOf())
        if (widget == null || widget is GridCarousel) {
            (widget as? GridCarousel)?.nextPageUrl = null
        }
    }

    /**
     * Appends the page and stores the next URL, which may be null on the last page. For auto-play
     * options, the selected tab's pager height is recomputed to fit the new items.
     */
    override fun displayPlaylistPage(widget: BasicWidget?, content: List<Contents>?, nextPageUrl: String?) {
        widget?.addItems(content)
        if (widget == null || widget is GridCarousel) {
            (widget as? GridCarousel)?.nextPageUrl = nextPageUrl
        }

        if (menuOptionData?.menuOption?.isAutoPlayOption() == true) {
            selectedTabWidget?.updatePagerHeightForChild()
        }
    }

    /**
     * Argument keys shared by newInstance and onCreateView. ARG_OPTION is also used as an Intent
     * extra for ViewAllActivity.
     */
    companion object {
        const val ARG_OPTION = "ARG_OPTION"
        const val ARG_BLOCKSID_TO_FILTER = "ARG_BLOCKSID_TO_FILTER"
        const val ARG_HAS_HEADER = "ARG_HAS_HEADER"
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"
        val TAG = "ListingFragment"

        /**
         * The full option goes into BasePresenter's local options and only its id into the bundle.
         * The callbacks are set on the instance, not in the bundle, so a re-created fragment falls
         * back to the activity through the getter.
         */
        @JvmStatic
        fun newInstance(
            activityCallbacks: ActivityCallbacks?, option: Options, blocksIdToFilter: Int,
            hasHeader: Boolean, accessibilityIDs: ListingAccessibilityIDs?,
        ): ListingFragment {
            val bundle = Bundle()
            BasePresenter.getInstance().insertLocalOptions(option)
            bundle.putInt(ARG_OPTION, option.id)
            bundle.putInt(ARG_BLOCKSID_TO_FILTER, blocksIdToFilter)
            bundle.putBoolean(ARG_HAS_HEADER, hasHeader)
            accessibilityIDs?.let { bundle.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(it)) }
            val fragment = ListingFragment().apply { arguments = bundle }
            fragment.activityCallbacks = activityCallbacks
            return fragment
        }

        /**
         * Creates a fragment with no block filter (-1), no header and default accessibility IDs.
         */
        @JvmStatic
        fun newInstance(option: Options): ListingFragment {
            return newInstance(null, option, -1, false, null)
        }

        /**
         * Binding adapter for the block list. With no screen yet, it asks the presenter to load
         * one and returns. The later displayContent fills the screen and rebinds, which sends this
         * call down the setItems path.
         */
        @JvmStatic
        @BindingAdapter(value = ["screenContent", "setVideoFeaturesView", "setTabClickListener", "presenter", "menuId", "hasHeader", "tabHeight", "accessibilityIDs"])
        fun setMenuOptionLayout(
            blockList: BlockList, option: Options?, videoFeaturesView: VideoFeaturesView?,
            onTabClickListener: OnTabClickListener, presenter: ListingPresenter, menuId: Int,
            hasHeader: Boolean, tabHeight: Int?, accessibilityIDs: ListingAccessibilityIDs?,
        ) {
            if (option?.screen == null) {
                presenter.loadListingContent(menuId, option?.id)
                return
            }

            // The blocks list is cast to MutableList here, and accessibility IDs are set on its
            // blocks before the BlockList receives it.
            val blocks = option.screen?.blocks as MutableList<Blocks>
            WidgetAccessibilityIDs.setAccessibilityIDs(accessibilityIDs, blocks)

            blockList.setVideoFeaturesView(videoFeaturesView)
                .setAddHeader(hasHeader)
                .setTabHeight(tabHeight)
                .setOnTabClickListener(onTabClickListener)
                .setItems(blocks)
        }
    }

    /**
     * Channels that are free to play open directly. Other channels need sign-in, which shows a
     * toast and opens LoginActivity, or an entitlement check when signed in. Menu items go to the
     * activity, and everything else opens directly.
     */
    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {
        if (clickedObject?.type.equals("channels", ignoreCase = true)) {
            if (clickedObject?.isFreeToPlay == true) {
                dealWithItemClick(clickedObject)
            } else {
                if (!presenter.isUserLoggedIn) {
                    Toast.makeText(activity, presenter.loadString(getString(R.string.login_required_playback_key)), Toast.LENGTH_SHORT)
                        .show()
                    startActivity(Intent(activity, LoginActivity::class.java))
                } else {
                    entitlementsHandler.checkEntitlements(this, EntitlementsRequestParams(clickedObject, widget?.items))
                }
            }
        } else if (clickedObject?.type.equals("menu", ignoreCase = true)) {
            activityCallbacks?.clickOnMenu(clickedObject?.id ?: -1)
        } else {
            dealWithItemClick(clickedObject)
        }
    }

    /**
     * A parental check is needed only when controls are active and the user's setting id is not 0.
     * In that case asset details are fetched first. Otherwise the item opens at once.
     */
    override fun onAssetEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        val assetId = requestParams?.assetId
        val clickedObject: Contents? = requestParams?.clickedObject
        val listItems: List<Contents>? = requestParams?.listItems
        if (presenter.hasParentalControlsActive() && presenter.getUserInfo().parentalControls?.setting?.id != 0) {
            presenter.getAssetDetails(assetId, clickedObject, listItems)
        } else {
            goToDealWithClick(clickedObject, listItems, false)
        }
    }

    /**
     * Clears the loading state and opens the item. The list and the displayParental flag are not
     * used here.
     */
    override fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>?, displayParental: Boolean) {
        displayLoading(false)
        dealWithItemClick(clickedObject)
    }

    /**
     * Wraps the item and list into the params object and passes them to the overload that takes
     * ParentalPinPopupParams.
     */
    override fun handleParentalControlValidation(clickedObject: Contents?, listItems: List<Contents>?) {
        handleParentalControlValidation(ParentalPinPopupParams(clickedObject, listItems))
    }

    /**
     * Clears loading and shows the localized not-entitled text. Because that text is not one of
     * the login-required messages, showToastMessage does not open login.
     */
    override fun onAssetNotEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        displayLoading(false)
        showToastMessage(presenter.loadString(App.getInstance().resources.getString(R.string.not_entitled)))
    }

    /**
     * In preview mode the item replaces the preview content: the image fades out, the old player
     * is destroyed, favourite state and trailer are requested, and the new resized image fades in
     * once its load finishes, whether it succeeded or not. Other option types hand the item to
     * AppUtils.
     */
    private fun dealWithItemClick(clickedObject: Contents?) {
        if (menuOptions?.optionType.equals("vod_preview", true)) {
            binding?.previewContainerLl?.root?.visibility = View.VISIBLE
            playerView?.visibility = View.INVISIBLE
            // Clicking the item already in the preview only shows the header and keeps the current
            // state. The comparison is by reference, not by id.
            if (clickedObject === binding?.previewContainerLl?.content) return
            binding?.previewContainerLl?.image?.animate()?.alpha(0f)?.setDuration(250)?.start()
            playerView?.destroy()

            presenter.getIsFavourite(clickedObject?.id)
            presenter.getTrailer(clickedObject)

            binding?.previewContainerLl?.content = clickedObject
            uk.brinerix.template.utils.ImageUtils.setImageNoPlaceholderWithCallback(binding?.previewContainerLl?.image,
                ImageUtils.getResizeImageUrl(clickedObject?.image?.imageUrl, width, height, "crop"),
                object : uk.brinerix.template.utils.ImageUtils.ImageLoadedCallback {
                    override fun onImageLoaded(wasSuccessful: Boolean) {
                        binding?.previewContainerLl?.image?.animate()?.alpha(1f)?.setDuration(250)?.setStartDelay(100)?.start()
                    }
                })
        } else {
            AppUtils.dealWithItemClick(this, clickedObject = clickedObject)
        }
    }

    /**
     * Ignored when there is no next page or a load is already running, so repeated scroll events
     * cannot start parallel page requests.
     */
    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        if (nextPageUrl != null && !isLoading) {
            presenter.loadMoreForPlaylist(widget, nextPageUrl)
        }
    }

    /**
     * Loads the next page of the selected tab by forwarding its loadMoreParams to the overload
     * that takes them. Nothing loads if no tab was clicked yet.
     */
    fun loadMore() {
        loadMore(selectedTabWidget?.loadMoreParams)
    }

    /**
     * Without a playlist reference, ViewAllActivity opens at once. With one, the presenter
     * resolves it first and displayPlaylistRefContent opens the activity using the saved id and
     * title.
     */
    override fun onViewAllClickedClicked(playListId: String?, playlistTitle: String?, widget: Widgets?) {
        viewAllPlayListId = playListId
        viewAllPlaylistTitle = playlistTitle
        if (widget?.playlist?.playlistRef.isNullOrEmpty()) {
            startViewAllActivity(playListId, playlistTitle, null)
        } else
            presenter.loadPlaylistRef(widget?.playlist?.playlistRef)

    }

    override fun displayPlaylistRefContent(menuOption: Options?) {
        startViewAllActivity(viewAllPlayListId, viewAllPlaylistTitle, menuOption)
    }

    /**
     * The option id is added only when a playlist reference was resolved into an option.
     */
    private fun startViewAllActivity(playListId: String?, playlistTitle: String?, options: Options?) {
        val intent = Intent(activity, ViewAllActivity::class.java)
        intent.putExtra("ARG_PLAYLIST_ID", playListId)
        intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle)
        if (options != null) {
            intent.putExtra(ARG_OPTION, options.id)
        }
        startActivity(intent)
    }

    /**
     * Hides the error layout and reloads with the bound menu id and option id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.try_again_bt -> {
                binding?.errorLayoutContainer?.root?.visibility = View.GONE
                presenter.loadListingContent(binding?.menuId, binding?.menuOption?.id)
            }
        }
    }

    /**
     * Content is reloaded so that server-provided texts follow the new language.
     */
    override fun onChangeLanguage(language: String) {
        super.onChangeLanguage(language)
        presenter.loadListingContent(binding?.menuId, binding?.menuOption?.id)
    }

    /**
     * The PIN is checked by the presenter, together with the item and a copy of the list, which
     * come back through onPinCheck.
     */
    override fun onPinInserted(pin: String, clickedObject: Contents?, listItems: List<Contents>?) {
        presenter.checkParentalPin(pin, clickedObject, listItems?.toList())
    }

    /**
     * The shown popup is stored in popupWindow so a successful check can dismiss it. Its labels
     * are localized through the presenter.
     */
    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (ParentalControlPinPopupResponse) -> Unit,
    ) {
        popupWindow =
            PopupUtils.displayInsertPinPopupFromWidgetsItem(activity, presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)), presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)), presenter.loadString(getString(R.string.pin_length_wrong_key)),
                ListingFragmentParentalPinPopupCallbacks(callback), parentalPinPopupParams?.clickedObject,
                parentalPinPopupParams?.listItems)
    }

    /**
     * No PIN is required, so the item opens directly.
     */
    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        goToDealWithClick(parentalPinPopupParams?.clickedObject, parentalPinPopupParams?.listItems, false)
    }

    /**
     * Dismissing the PIN popup only clears the loading state, and the item is not opened.
     */
    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        onPopupDismiss()
    }

    /**
     * A wrong PIN shows the server's message and leaves the popup open for another try.
     */
    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        onPinCheck(false, parentalControlValidationResponse.message, parentalPinPopupParams?.clickedObject, parentalPinPopupParams?.listItems)
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        onPinCheck(true, null, parentalPinPopupParams?.clickedObject, parentalPinPopupParams?.listItems)
    }

    /**
     * On success any open PIN popup is closed before the item opens. On failure only a toast is
     * shown.
     */
    override fun onPinCheck(successful: kotlin.Boolean, message: kotlin.String?, clickedObject: uk.brinerix.template.models.dto.Contents?, listItems: kotlin.collections.List<uk.brinerix.template.models.dto.Contents>?) {
        if (successful) { // If pin is OK there should be no problem to make sure that popup is dismiss
            if (popupWindow.isShowing)
                popupWindow.dismiss()
            goToDealWithClick(clickedObject, listItems, false)
        } else {
            android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPopupDismiss() {
        displayLoading(false)
    }

    /**
     * Only the "favorite" action is handled. Signed-in users toggle the favourite, and an
     * analytics event is logged only when adding. Signed-out users get a login-required toast.
     */
    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        val assetInfo = binding?.previewContainerLl?.content
        if (button?.action == "favorite") {
            if (presenter.isUserLoggedIn) {
                if (!canUpdateFavourite) return
                canUpdateFavourite = false
                val assetId: Int? = assetInfo?.id
                if (isFavourite) {
                    presenter.removeFavourite(assetId)
                } else {
                    presenter.setFavourite(assetId)

                    val value = Bundle()
                    value.putString("item_title", assetInfo?.name)
                    value.putString(FirebaseAnalytics.Param.CONTENT_TYPE, assetInfo?.type)
                    mFirebaseAnalytics.logEvent("add_to_favourites", value)
                }
            } else {
                Toast.makeText(activity, presenter.loadString(getString(R.string.login_required_key)), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * The title is sent only when accessibility IDs exist and the bound option has a name. The
     * screen layout decides whether it is shown.
     */
    private fun setToolBarTitle() {
        accessibilityIDs?.let {
            binding?.menuOption?.let {
                if (it.name != null) {
                    activityCallbacks?.setToolbarTitle(
                        binding?.menuOption?.name,
                        presenter.appSettings?.logoImage?.url,
                        presenter.showLogoNavigation(),
                        menuOptions?.screen?.layout?.showScreenTitle() ?: false,
                        accessibilityIDs?.titlePage)
                }
            }
        }
    }

    /**
     * Replaces any visible toast. If the text matches one of the two localized login-required
     * messages, LoginActivity is also opened.
     */
    override fun showToastMessage(message: String?) {
        toast?.cancel()
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast?.show()

        if (message != null && (message == presenter.loadString(getString(R.string.login_required_key)) ||
                    message == presenter.loadString(getString(R.string.login_required_playback_key)))
        ) {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    override fun setCanUpdateFavourite(canUpdateFavourite: Boolean) {
        this.canUpdateFavourite = canUpdateFavourite
    }

    /**
     * Always stores the state and allows new favourite taps. The button icon changes only if the
     * update is for the item now in the preview.
     */
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        this.isFavourite = isFavourite
        setCanUpdateFavourite(true)

        binding?.previewContainerLl?.content?.let {
            if (it.id == assetId) {
                (binding?.previewContainerLl?.fullButtonsRv?.adapter as? ConditionalButtonsAdapter)?.setUseOnImage("favorite",
                    isFavourite)
            }
        }
    }

    /**
     * Reports which player source started, based on whether a trailer stream was played.
     */
    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel.sendAnalytics(
            AppIdentifiers(
                if (isTrailer) AppIdentifiers.Source.TRAILER else AppIdentifiers.Source.VOD_PLAYER,
                "tv.example"
            )
        )
    }
    /**
     * Responses for an item other than the one now in the preview are dropped, so a late reply
     * cannot play the wrong trailer. An empty stream URL is ignored too.
     */
    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        if (videoInfoResponse == null || content == null || content.id != binding?.previewContainerLl?.content?.id) return

        val urlVideo = videoInfoResponse.data?.stream?.url
        if (urlVideo.isNullOrEmpty()) return

        isTrailer = true

        initPlayer()
        playerView?.playVideo(urlVideo, null, 0)
    }

    /**
     * The still image fades out only if it is still visible. Then the player, hidden by
     * dealWithItemClick, is shown.
     */
    override fun onPlayerReady(playOnReady: Boolean) {
        if ((binding?.previewContainerLl?.image?.alpha ?: -1f) > 0f)
            binding?.previewContainerLl?.image?.animate()?.alpha(0f)?.setDuration(500)?.start()

        playerView?.visibility = View.VISIBLE
    }

    /**
     * These player and cast callbacks are part of PlayerCallbacks and have no effect in this
     * fragment.
     */
    override fun onBuffering() {
        // Not needed
    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
        // Not needed
    }

    override fun onServerStoppedStreamingError(message: String?) {
        // Not needed
    }

    override fun onCastStreamLoading() {
        // Not needed
    }

    override fun onCastSessionStarted() {
        // Not needed
    }

    override fun onCastSessionEnded() {
        // Not needed
    }

    override fun onCastStreamLoaded() {
        // Not needed
    }

    override fun showTapToCast() {
        // Not needed
    }

    override fun onAdBreakStarted() {
        // Not needed
    }

    override fun onAdBreakEnded() {
        // Not needed
    }

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?,
    ) {
        // Not needed
    }

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {
        // Not needed
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
        // Not needed
    }

    /**
     * When playback ends the still image fades back in over the player.
     */
    override fun onVideoEnded() {
        binding?.previewContainerLl?.image?.animate()?.alpha(1f)?.setDuration(500)?.start()
    }

    /**
     * A player error also fades the still image back in, so the header never stays blank.
     */
    override fun onPlayerError(errorCode: String?) {
        binding?.previewContainerLl?.image?.animate()?.alpha(1f)?.setDuration(500)?.start()
    }

    /**
     * For auto-play options, the pager height is updated three times, at 0, 100 and 200 ms, so the
     * tab's new content has time to lay out.
     */
    override fun onTabClicked(tabIndex: Int, content: List<Contents?>?, tabWidget: TabWidget?) {
        selectedTabWidget = tabWidget
        if (menuOptionData?.menuOption?.isAutoPlayOption() == true) {
            for (index in 0 until 3) {
                view?.postDelayed(
                    {
                        selectedTabWidget?.updatePagerHeightForChild()
                    }, index * 100L
                )
            }
        }
    }

    /**
     * Content is reloaded only for a signed-in account.
     */
    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        super.onAccountChanged(account)

        if (presenter.isUserLoggedIn) {
            presenter.loadListingContent(binding?.menuId, binding?.menuOption?.id)
        }
    }
}
