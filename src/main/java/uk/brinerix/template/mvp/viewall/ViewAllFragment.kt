/*
 * Shows a full list of content blocks for either a playlist or a search, chosen by the call type
 * stored in the arguments that newInstance builds. onCreateView reads those arguments, sets up the
 * block list widget and asks ViewAllPresenter to load the data. The results come back through the
 * ViewAllView overrides, which fill the widget and its paged carousels. An item click on a channel
 * passes a login check, then an entitlement check, then an optional parental PIN check before
 * goToDealWithClick. Any other item is handed straight to AppUtils. Loading state and errors are
 * forwarded to the host activity, and the presenter is detached in onDestroy.
 */
package uk.brinerix.template.mvp.viewall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentViewAllBinding
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.ViewAllAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.Screen
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.viewall.ViewAllActivity.CallType
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget

/**
 * Acts as the view for four flows: the page's own presenter, widget clicks and paging, entitlement
 * checks and parental-control PIN checks, each reporting back through the overrides below.
 */
class ViewAllFragment : AppVideoFeaturesFragment(), ViewAllView, OnItemClickedListener, OnLoadMoreListener,
    ParentalControlView, EntitlementsView {

    /**
     * Assigned in onCreateView. Since it is lateinit, setToolbar and the display callbacks that
     * use it must only run after the view has been created.
     */
    private lateinit var binding: FragmentViewAllBinding

    /**
     * Filled in by dependency injection. The lazy entitlementsPresenter reads the factory, so
     * injection has to finish before that presenter is first used.
     */
    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    /**
     * Set from the arguments in onCreateView. It stays null when the arguments or the context were
     * missing.
     */
    private var viewAllCallType: CallType? = null
    /**
     * Rebuilt on each updateAccessibilityIDs call: first without blocks for the page title, then
     * again once the playlist blocks arrive.
     */
    private var accessibilityIDs: ViewAllAccessibilityIDs? = null
    /**
     * Starts with the title from the arguments, and is later overwritten by the title of the
     * loaded screen in displayPlaylist.
     */
    private var screenTitle: String? = null

    /**
     * Created on first use, with this fragment as its view and a new CmsRepositoryImpl. The first
     * use is in onCreateView.
     */
    private val presenter: ViewAllPresenter by lazy { ViewAllPresenter(this, CmsRepositoryImpl()) }

    /**
     * The value is fixed at first access. The cast is unchecked, so the host activity is expected
     * to implement ActivityCallbacks.
     */
    private val activityCallbacks: ActivityCallbacks? by lazy { activity as ActivityCallbacks? }

    /**
     * Both presenters are built lazily by their injected factories, with this fragment passed as
     * the view.
     */
    override val entitlementsPresenter: EntitlementsPresenter by lazy { entitlementsPresenterFactory.create(this) }
    override val parentalControlPresenter: ParentalControlPresenter by lazy { parentalControlPresenterFactory.create(this) }

    /**
     * Starts as an empty, unshown window so onPinCheck can test isShowing before any PIN popup
     * exists. It is replaced each time inflateParentalPinPopup runs.
     */
    private var popupWindow: PopupWindow = PopupWindow()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // We set the layout
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_view_all, container, false
        )

        // We get the fragment arguments and the context
        val arguments: Bundle? = arguments
        // Copying the properties into locals lets the null check below smart-cast them, which the
        // property getters would not allow.
        val context = context

        // We check if the arguments and the context are not null (normally, they should not be null)
        if (arguments != null && context != null) {
            // We set the viewAllCallType
            viewAllCallType = CallType.fromValue(
                arguments.getInt(
                    "ARG_VIEW_ALL_CALL_TYPE",
                    CallType.PLAYLIST.value
                )
            )
            // Called with no blocks so the toolbar title description is set before any data has
            // loaded.
            updateAccessibilityIDs(null)

            // We set the menu
            setupMenu()

            // A missing call-type argument falls back to PLAYLIST through the default of getInt.
            when (viewAllCallType) {
                // My Stuff and playlist screens both load by playlist ID and take their initial
                // title from the arguments.
                CallType.MY_STUFF, CallType.PLAYLIST -> {
                    // We set the screen title
                    screenTitle = arguments.getString("ARG_PLAYLIST_TITLE")
                    activity?.title = screenTitle

                    // We load the playlist
                    presenter.getPlaylist(arguments.getString("ARG_PLAYLIST_ID"))
                }

                CallType.SEARCH -> {
                    // We get the search parameters
                    val query = arguments.getString("ARG_SEARCH_QUERY")
                    val searchFilters = arguments.getStringArrayList("ARG_SEARCH_FILTERS")
                    val searchAssets = arguments.getStringArrayList("ARG_SEARCH_ASSETS")

                    // The query is used as the title only when no title argument was stored. For
                    // example, newInstance(CallType.SEARCH, query = "cats") gives the title
                    // "cats".
                    screenTitle = arguments.getString("ARG_PLAYLIST_TITLE", query)
                    activity?.title = screenTitle

                    // We load the search data
                    presenter.getSearchListAll(query, searchFilters, searchAssets)
                }

                else -> {}
            }

            // We assign the title of the activity
            activity?.title = screenTitle

            // We set the setOnItemClickListener of the BlockListWidget
            binding.blockListWidget.setFragment(this)
            // Item clicks arrive in onItemClicked and paging requests arrive in loadMore on this
            // fragment.
            binding.blockListWidget.setOnItemClickListener(this)
            binding.blockListWidget.onLoadMoreListener = this
            binding.blockListWidget.isShowIndicator = false
            // Search-style tab drawables are used for selected and unselected tabs alike.
            binding.blockListWidget.tabSelectedBackground =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.search_selected_tab_background
                )
            binding.blockListWidget.tabNotSelectedBackground =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.search_not_selected_tab_background
                )
            // Tab, view-all and title clicks get listeners with empty bodies, so those events
            // cause no action on this screen.
            binding.blockListWidget.setOnTabClickListener(object : OnTabClickListener {
                override fun onTabClicked(tabIndex: Int, content: List<Contents?>?, tabWidget: TabWidget?) {
                }
            })
            binding.blockListWidget.setOnViewAllClickListener(object : OnViewAllClickedListener {
                override fun onViewAllClickedClicked(playListId: String?, playlistName: String?, widget: Widgets?) {
                }
            })

            binding.blockListWidget.setOnTitleClickedListener(object : OnTitleClickedListener {
                override fun onTitleClicked(playListId: String?, playlistName: String?, widget: Widgets?) {
                }

            })

        } else {
            // finish() only schedules the activity to close, so the background setup below still
            // runs and a root view is still returned.
            Toast.makeText(context, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT)
                .show()
            activity?.finish()
        }

        // We set the background image of the activity
        if (presenter.isBackgroundImage()) {
            // Tablets use the horizontal background image and phones use the vertical one.
            if (App.isTablet) {
                ImageUtils.setImage(
                    binding.backgroundLayout.backgroundIv,
                    presenter.getBackground()?.horizontalImage?.urlHorizontal, false
                )
            } else {
                ImageUtils.setImage(
                    binding.backgroundLayout.backgroundIv,
                    presenter.getBackground()?.verticalImage?.urlVertical, false
                )
            }
        } else {
            // With no background image configured, the presenter's plain colour is used instead.
            binding.backgroundLayout.backgroundIv.setBackgroundColor(presenter.backgroundColor)
        }

        return binding.root
    }

    /**
     * We set the toolbar layout and image
     */
    private fun setToolbar(screen: Screen?) {
        // We get the toolbar objects
        val toolbarImage = activity?.findViewById<ImageView>(R.id.image_toolbar)

        // If we show the logo navigation
        if (presenter.showLogoNavigation()) {
            // The text title is cleared so the logo image is shown in its place. A missing app
            // setting or logo gives an empty string instead of null.
            activity?.title = null
            ImageUtils.setImage(toolbarImage, presenter.appSettings?.logoImage?.url ?: "")

            // If we display the screen title section
            if (screen != null && screen.layout.showScreenTitle == 1) {
                // The in-page title appears only when the screen layout flag equals 1. Otherwise
                // its visibility is left as the layout defines it.
                binding.titleTv.visibility = View.VISIBLE
                binding.titleTv.text = screenTitle
            }
        } else {
            // Without logo navigation, both the toolbar image and the in-page title are hidden,
            // and the title goes to the activity instead.
            toolbarImage?.visibility = View.GONE
            binding.titleTv.visibility = View.GONE

            // We set the title of our activity
            activity?.title = screenTitle
        }
    }

    /**
     * Needs viewAllCallType to be set first; while it is null, no IDs are created and the toolbar
     * description is left unchanged.
     */
    private fun updateAccessibilityIDs(blocksList: List<Blocks>?) {
        // Generate accessibilityIDs and set them accordingly whether we have blocksList or not
        accessibilityIDs = viewAllCallType?.let {
            ViewAllAccessibilityIDs.createAccessibilityIDs(
                context,
                it,
                blocksList
            )
        }

        // Set all accessibilityIDs for blocks and associated widgets if we have a blocksList
        blocksList?.let {
            // Block and widget IDs are assigned only when a block list exists, so the first call
            // from onCreateView sets just the page title.
            WidgetAccessibilityIDs.setAccessibilityIDs(
                accessibilityIDs,
                blocksList
            )
        }

        // Set the contentDescription of ViewAll title page
        accessibilityIDs?.let {
            // The toolbar description can only be set through BaseActivity, so other hosts are
            // skipped.
            if (activity != null && activity is BaseActivity) {
                (activity as? BaseActivity)?.setToolbarContentDescription(
                    (activity as? BaseActivity)?.findViewById(R.id.toolbar),
                    it.titlePage,
                    false
                )
            }
        }
    }

    /**
     * Adds a search icon to every screen type except search itself, so the search screen does not
     * offer search again.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (viewAllCallType !== CallType.SEARCH) {
            inflater.inflate(R.menu.activity_view_all_top_menu, menu)
            val searchItem: MenuItem = menu.findItem(R.id.search)
            // MenuItem.setContentDescription exists only from API 26 (Android O), so older devices
            // skip it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                searchItem.contentDescription = (getString(R.string.appium_all_views_search_icon))
            }
            // The menu title is a localized string fetched through the shared BasePresenter
            // instance.
            searchItem.title = BasePresenter.getInstance().loadString(getString(R.string.search_key_title))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
                AppUtils.showSearchView(context)
            }

            else -> {}
        }
        // Returns false even when search was handled, which tells the framework the item was not
        // consumed.
        return false
    }

    /**
     * We set the menu for the activity
     */
    private fun setupMenu() {
        // Gives this fragment a part in the host activity's options menu, so onCreateOptionsMenu
        // and onOptionsItemSelected get called.
        setHasOptionsMenu(true)
    }

    /**
     * Loading and error display belong to the host activity; this view only forwards them.
     */
    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    override fun onError(error: Error?) {
        activityCallbacks?.onLoadingError(error)
    }

    /**
     * The screen title from the response replaces the one from the arguments, and becomes null if
     * the response has none. It is set before setToolbar, which reads it.
     */
    override fun displayPlaylist(playlistResponse: PlaylistResponse?) {
        // We set the screen title
        screenTitle = playlistResponse?.screen?.title
        activity?.title = screenTitle

        // We get the blocks objects
        val blocks = playlistResponse?.screen?.blocks

        // We set the toolbar layout and image
        setToolbar(playlistResponse?.screen)

        // We set items in the BlockListWidget
        updateAccessibilityIDs(blocks)
        // Blocks are tagged with accessibility IDs before being handed to the widget, which also
        // gets this fragment for video features.
        binding.blockListWidget.setVideoFeaturesView(this).setItems(blocks)
    }

    /**
     * Adds an empty page to the widget and clears a GridCarousel's nextPageUrl. A null widget or
     * any other widget type only gets the empty addItems call.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        // We add the contents
        binding.blockListWidget.addItems(widget, emptyList())

        // If we have a GridCarousel
        if (widget == null || widget is GridCarousel) {
            (widget as? GridCarousel)?.nextPageUrl = null
        }
    }

    /**
     * Appends one page of contents to the widget that requested it. When that widget is a
     * GridCarousel, the next page URL is stored on it for the following loadMore call.
     */
    override fun displayPlaylistPage(widget: BasicWidget?, contents: List<Contents>?, nextPageUrl: String?) {
        // We add the contents
        binding.blockListWidget.addItems(widget, contents)

        // If we have a GridCarousel
        if (widget == null || widget is GridCarousel) {
            (widget as? GridCarousel)?.nextPageUrl = nextPageUrl
        }
    }

    /**
     * Final step of every successful click path (entitled with no parental control, or PIN
     * accepted). It stops the loading indicator before navigating.
     */
    override fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>?) {
        // We close the buffering
        displayLoading(false)

        // We call the dealWithItemClick() method from the AppUtils class
        AppUtils.dealWithItemClick(
            this,
            clickedObject = clickedObject
        )
    }

    /**
     * Keeps the returned popup in popupWindow so a successful PIN check can dismiss it. Its
     * callbacks become a PIN_INSERTED response carrying the PIN, or a POPUP_DISMISSED response.
     */
    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (response: ParentalControlPinPopupResponse) -> Unit
    ) {
        // We display a popup and get the pin code
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(
            context, presenter.loadString(getString(R.string.insert_pin_key)),
            presenter.loadString(getString(R.string.pin_key)),
            presenter.loadString(getString(R.string.confirm)),
            presenter.loadString(getString(R.string.cancel)),
            presenter.loadString(getString(R.string.pin_length_wrong_key)),

            object : PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {
                override fun onPinInserted(
                    pin: String,
                    clickedObject: Contents?,
                    listItems: List<Contents>?
                ) {
                    callback(
                        ParentalControlPinPopupResponse(ParentalControlPinPopupResponseType.PIN_INSERTED,
                            pin = pin
                        )
                    )
                }

                override fun onPopupDismiss() {
                    callback(
                        ParentalControlPinPopupResponse(ParentalControlPinPopupResponseType.POPUP_DISMISSED
                        )
                    )
                }
            },

            parentalPinPopupParams?.clickedObject,
            parentalPinPopupParams?.listItems
        )
    }

    /**
     * When no parental check applies, the clicked item proceeds straight to navigation.
     */
    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        goToDealWithClick(
            parentalPinPopupParams?.clickedObject,
            parentalPinPopupParams?.listItems
        )
    }

    /**
     * A dismissed PIN popup only stops the loading indicator; no navigation happens.
     */
    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        onPopupDismiss()
    }

    /**
     * A rejected PIN is sent to onPinCheck as a failure, carrying the message from the validation
     * response.
     */
    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        onPinCheck(
            successful = false,
            message = parentalControlValidationResponse.message,
            parentalPinPopupParams?.clickedObject,
            parentalPinPopupParams?.listItems
        )
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        onPinCheck(
            successful = true,
            message = null,
            parentalPinPopupParams?.clickedObject,
            parentalPinPopupParams?.listItems
        )
    }

    /**
     * Bundles the click data so the parental-control validation flow can return it in the outcome
     * callbacks above.
     */
    override fun handleParentalControl(
        clickedObject: Contents?, listItems: List<Contents>?
    ) {
        handleParentalControlValidation(
            ParentalPinPopupParams(
                clickedObject, listItems
            )
        )
    }

    /**
     * On success, any open PIN popup is dismissed before navigating. On failure, this method
     * leaves the popup as it is and only reports the error to the host.
     */
    override fun onPinCheck(
        successful: Boolean, message: String?,
        clickedObject: Contents?, listItems: List<Contents>?
    ) {
        if (successful) {
            // Dismiss the popupWindow
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }

            // We call goToDealWithClick
            goToDealWithClick(clickedObject, listItems)
        } else {
            // We display an error message
            onError(Error(message))
        }
    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {}

    /**
     * Only channels go through the login and entitlement checks. The match ignores case, so
     * "Channels" counts, while a null type or "movies" goes straight to
     * AppUtils.dealWithItemClick.
     */
    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {

        //Check whether the clicked content is a channel
        val fullVideoContent: Boolean = clickedObject?.type.equals("channels", true)

        //If content is Livestream
        if (fullVideoContent) {
            //Requires login to play
            if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn) {
                // When login is required for playback, the user is sent to LoginActivity and the
                // entitlement check is skipped by returning early.
                Toast.makeText(
                    context,
                    presenter.loadString(getString(R.string.login_required_playback_key)),
                    Toast.LENGTH_SHORT
                ).show()
                val loginIntent = Intent(context, LoginActivity::class.java)
                startActivity(loginIntent)
                return
            }

            //Entitlements Livestream channel
            entitlementsHandler.checkEntitlements(
                this,
                EntitlementsRequestParams(
                    clickedObject,
                    listOf()
                )
            )
        } else {
            //OnClick works as usual
            AppUtils.dealWithItemClick(
                this,
                clickedObject = clickedObject
            )
        }
    }

    /**
     * The outcome of the entitlement check started in onItemClicked. Missing request values fall
     * back to an empty asset ID and an empty list.
     */
    override fun onAssetEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        val assetId: String = requestParams?.assetId ?: ""
        val clickedObject = requestParams?.clickedObject
        val listItems = requestParams?.listItems ?: ArrayList()

        // A null setting id also counts as active here, because null != 0 is true. So with
        // controls on and no setting loaded, the asset details are fetched.
        val hasParentalActive: Boolean =
            presenter.hasParentalControlsActive() && presenter.getUserInfo().parentalControls?.setting?.id != 0

        if (hasParentalActive) {
            presenter.getAssetDetails(assetId, clickedObject, listItems)
        } else {
            goToDealWithClick(clickedObject, listItems)
        }
    }

    /**
     * The string is read through the application instance, which does not need this fragment to be
     * attached.
     */
    override fun onAssetNotEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        // We close the buffering
        displayLoading(false)

        // We display an error message
        onError(
            Error(
                presenter
                    .loadString(
                        App.getInstance().resources.getString(R.string.not_entitled)
                    )
            )
        )
    }

    /**
     * Forwards the page request to the presenter together with the widget that asked for it;
     * playlistId is not passed on.
     */
    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        presenter.loadMoreForPlaylist(widget, nextPageUrl)
    }

    /**
     * Only stops the loading indicator; popupWindow keeps its last value.
     */
    override fun onPopupDismiss() {
        // We close the buffering
        displayLoading(false)
    }

    /**
     * Breaks the link to the presenter, which was created with this fragment as its view.
     */
    override fun onDestroy() {
        super.onDestroy()

        // We detach this fragment from its Presenter
        presenter.detach()
    }

    /**
     * onCreateView reads the keys that newInstance writes.
     */
    companion object {
        /**
         * Instantiates a new Fragment with the given parameters
         * @param callType Calling type for this ViewFragment instance
         * @param playlistTitle Title of the playlist/screen
         * @param playlistID ID of the playlist to be called from CMS
         * @param query Query for search
         * @param searchFilters Filter for search if needed
         * @param assetTypes Asset type(s) for search
         */
        fun newInstance(
            callType: CallType? = null,
            playlistTitle: String? = null,
            playlistID: String? = null,
            query: String? = null,
            searchFilters: List<String>? = null,
            assetTypes: List<String>? = null,
        ): ViewAllFragment {

            val fragment = ViewAllFragment()

            val arguments = Bundle()

            // Only non-null values are stored, so absent keys make onCreateView use its defaults,
            // such as PLAYLIST for the call type.
            query?.let { arguments.putString("ARG_SEARCH_QUERY", it) }
            playlistTitle?.let { arguments.putString("ARG_PLAYLIST_TITLE", it) }
            // Bundle stores string lists only as ArrayList, so each list is copied into one.
            searchFilters?.let { arguments.putStringArrayList("ARG_SEARCH_FILTERS", ArrayList(it)) }
            assetTypes?.let { arguments.putStringArrayList("ARG_SEARCH_ASSETS", ArrayList(it)) }
            // The call type is stored as its int value and turned back into the enum by
            // CallType.fromValue in onCreateView.
            callType?.let { arguments.putInt("ARG_VIEW_ALL_CALL_TYPE", it.value) }
            playlistID?.let { arguments.putString("ARG_PLAYLIST_ID", it) }

            fragment.arguments = arguments

            return fragment
        }
    }
}
