/*
 * Shows one My Stuff category screen and routes taps on its items to playback, menus, login,
 * entitlement checks or a parental PIN prompt. The view is inflated in onCreateView, which reads
 * the category, title and menu option from saved state or arguments, wires the BlockList listeners
 * and asks the presenter for the layout. The presenter answers through MyStuffView callbacks such
 * as handleMyStuffContent, onError and onLoginRequired, which switch between the progress bar, the
 * no-content text and the block list. Channel taps first pass a parental control check, then a
 * free-to-play, login or entitlement check, before AppUtils.dealWithItemClick handles them.
 * Subclasses supply the layout, its views and the styling for STYLE_A or STYLE_B.
 */
package uk.brinerix.template.mvp.mystuff

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle

import javax.inject.Inject

import org.parceler.Parcels

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.managers.MyStuffDataManager
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.listing.extensions.hasNoContent
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.MyStuffCategoryPresenterFactory
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget

/**
 * Base class for category specific fragments
 */
abstract class MyStuffCategoryFragment<T : ViewDataBinding> : BaseOptionsFragment(),
    MyStuffView, ParentalControlView, OnLoadMoreListener, OnTabClickListener,
    OnItemClickedListener, PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {

    /**
     * Null until onCreateView inflates the subclass layout.
     */
    protected var binding: T? = null

    @Inject
    lateinit var presenterFactory: MyStuffCategoryPresenterFactory

    /**
     * Created on first use with this fragment as its view, so the injected factory must be set
     * before any member touches the presenter.
     */
    protected val presenter: MyStuffCategoryPresenter by lazy { presenterFactory.create(this) }

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    override val entitlementsPresenter: EntitlementsPresenter by lazy { entitlementsPresenterFactory.create(this) }

    /**
     * Lazy like the other presenters; it reads parentalControlPresenterFactory, which is injected
     * before first use.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy { parentalControlPresenterFactory.create(this) }

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    @Inject
    lateinit var accessibilityIDsFactory: MyStuffAccessibilityIDs.Factory

    /**
     * Built from menuOptions in onCreateView, unless the arguments carry an ARG_ACCESSIBILITY_IDS
     * value, which then replaces it.
     */
    private var accessibilityIDs: MyStuffAccessibilityIDs? = null

    /**
     * Set only when the host is MainActivity; otherwise it stays null and menu selection, toolbar
     * title and menu-item clicks are skipped.
     */
    private var activityCallbacks: ActivityCallbacks? = null

    /**
     * Query sent to presenter.loadLayout; when null no layout is requested.
     */
    private var categoryToLoad: String? = null

    private var categoryTitle: String? = null

    /**
     * Set after the first login redirect so a later login-required answer shows a message instead
     * of opening the login screen again.
     */
    private var hasRequestedLogin = false

    private var widgetOnLayoutIndex = 0

    @Inject
    lateinit var dataManager: MyStuffDataManager

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    /**
     * Replaced by the popup returned from inflateParentalPinPopup so onPinCheck dismisses the one
     * that is actually showing.
     */
    @Inject
    lateinit var popupWindow: PopupWindow

    private var selectedAssetType = 0

    enum class MyStuffCategoryStyle { STYLE_A, STYLE_B }

    /**
     * Get Layout Id to inflate for specific category style
     */
    abstract val layoutId: Int

    /**
     * Get block list view from layout to hold and display category content
     */
    abstract val blockList: BlockList?

    /**
     * Get no content text view from layout
     */
    abstract val noContentTv: TextView?

    /**
     * Get loading progress bar from layout
     */
    abstract val loadingPb: ProgressBar?

    /**
     * Get login button from layout to trigger login on click
     */
    abstract val loginBt: Button?

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Saved state takes priority over the arguments, so a recreated fragment keeps the
        // category stored by onSaveInstanceState.
        categoryToLoad = if (savedInstanceState != null
            && savedInstanceState.containsKey(ARG_CATEGORY_TO_LOAD)
        ) {
            savedInstanceState.getString(ARG_CATEGORY_TO_LOAD)
        } else {
            // When neither saved state nor arguments hold the key, the category stays null and
            // loadContents does nothing.
            if (arguments != null) arguments!!.getString(ARG_CATEGORY_TO_LOAD) else null
        }
        categoryTitle = if (savedInstanceState != null
            && savedInstanceState.containsKey(ARG_CATEGORY_TITLE)
        ) {
            savedInstanceState.getString(ARG_CATEGORY_TITLE)
        } else {
            if (arguments != null) arguments!!.getString(ARG_CATEGORY_TITLE) else null
        }
        if (savedInstanceState != null
            && savedInstanceState.containsKey(ARG_MENU_OPTION)
        ) {
            categoryTitle = savedInstanceState.getString(ARG_MENU_OPTION)
        } else if (arguments != null) {
            if (arguments!!.containsKey(ARG_MENU_OPTION)) {
                // The option was wrapped with Parcels in newInstance, so it is unwrapped the same
                // way here.
                menuOptions = Parcels.unwrap(arguments!!.getParcelable(ARG_MENU_OPTION))
            }
        }

        accessibilityIDs = menuOptions?.let { accessibilityIDsFactory.create(it) }
        // An accessibility IDs object passed explicitly in the arguments overrides the one derived
        // from the menu option.
        arguments?.takeIf { it.containsKey(ARG_ACCESSIBILITY_IDS) }?.let {
            accessibilityIDs = Parcels.unwrap(it.getParcelable(ARG_ACCESSIBILITY_IDS))
        }

        // A null activity passes through the nullable cast as null; any host other than
        // MainActivity leaves the callbacks unset.
        if (activity == null || activity is MainActivity) {
            activityCallbacks = activity as ActivityCallbacks?
        }
        // Clears the live-player back flag at view creation so onLayout only restores the saved
        // favourite tab for a back press that happens later.
        SharedPreferencesUtils.setOnLivePlayerActivityBackPress(false)
        loadViewStyles()
        // Listeners and styles are set before loading so the first layout delivered to the
        // BlockList already has its callbacks.
        loadMyStuff()
        loginBt?.setOnClickListener {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Contents are requested again each time the fragment returns to the foreground, so data
        // changed elsewhere, such as after login, is shown.
        loadContents()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending layout request so its answer does not reach a paused screen.
        presenter.cancelRequest()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the category and title are saved; the menu option comes back from the arguments on
        // recreation.
        outState.putString(ARG_CATEGORY_TO_LOAD, categoryToLoad)
        outState.putString(ARG_CATEGORY_TITLE, categoryTitle)
    }

    /**
     * Registers this fragment as the BlockList's item, load-more and tab listener, then lets the
     * subclass apply its style.
     */
    private fun loadViewStyles() {
        blockList?.setFragment(this)
        blockList?.setOnItemClickListener(this)
        blockList?.onLoadMoreListener = this
        blockList?.setOnTabClickListener(this)
        blockList?.setOnViewAllClickListener(object : OnViewAllClickedListener {
            override fun onViewAllClickedClicked(playListId: String?, playlistName: String?, widget: Widgets?) {
                onViewAllClicked(playListId, playlistName, widget)
            }
        })
        setBlockListStyle()
    }

    override fun onTabClicked(tabIndex: Int, content: List<Contents?>?, tabWidget: TabWidget?) {
        // Stored both in the shared data manager and in preferences; onLayout reads one of them
        // back to reselect the tab.
        dataManager.lastTabIndex = tabIndex
        SharedPreferencesUtils.setFavouriteTabPosition(tabIndex)
    }

    private fun onViewAllClicked(playListId: String?, playlistName: String?, widget: Widgets?) {
        // Opens the view-all screen only when the widget has no playlist reference, which includes
        // a null widget or playlist; otherwise the tap does nothing here.
        if (widget?.playlist?.playlistRef.isNullOrEmpty()) {
            val intent = Intent(activity, ViewAllActivity::class.java)
            intent.putExtra("ARG_PLAYLIST_ID", playListId)
            intent.putExtra("ARG_PLAYLIST_TITLE", playlistName)
            startActivity(intent)
        }
    }

    /**
     * An empty list when the app settings are not loaded.
     */
    override val myStuffAssetTypes: List<String>
        get() = BasePresenter.getInstance().appSettings?.getEnabledFavouritesAssetTypes()
            .orEmpty()

    override fun displayLoading(isLoading: Boolean) {
        displayLoading(isLoading, false)
    }

    /**
     * showBackground keeps the block list visible under the progress bar, as after a PIN popup
     * closes; with false the list is hidden while loading.
     */
    override fun displayLoading(isLoading: Boolean, showBackground: Boolean) {
        if (activity == null) return
        loadingPb?.visibility = if (isLoading) View.VISIBLE else View.GONE
        noContentTv?.visibility = View.GONE
        blockList?.visibility = if (showBackground) View.VISIBLE else View.GONE
        loginBt?.visibility = View.GONE
    }

    override fun onError(error: Error?) {
        if (activity == null) return

        // The message depends on connectivity at the time of the error: no internet gives the
        // no-internet text, any other failure the generic error text.
        setNoContentText(if (!AppUtils.hasInternet())
            presenter.loadString(getString(R.string.no_internet))
        else
            presenter.loadString(getString(R.string.error_occurred_key)))
        noContentTv?.visibility = View.VISIBLE
        blockList?.visibility = View.GONE
        loginBt?.visibility = View.GONE
    }

    override fun handleMyStuffContent(layout: MyStuffLayoutResponse) {
        // An empty screen shows the no-content message instead of an empty block list.
        if (layout.screen.hasNoContent())
            displayNoAssets()
        else onLayout(layout)
    }

    override fun onLayout(layout: MyStuffLayoutResponse?) {
        // After returning from the live player the favourite tab saved in preferences is
        // reselected and the flag cleared; otherwise the data manager's index is used, where -1
        // means no tab was chosen yet. For example, a last index of 2 selects the third tab.
        if (SharedPreferencesUtils.isLivePlayerActivityBackKeyPressed()) {
            blockList?.tabSelectedPosition = SharedPreferencesUtils.getFavouriteTabPosition()
            SharedPreferencesUtils.setOnLivePlayerActivityBackPress(false)
        } else {
            val lastTabIndex = dataManager.lastTabIndex
            if (lastTabIndex != -1) {
                blockList?.tabSelectedPosition = lastTabIndex
            }
        }

        noContentTv?.visibility = View.GONE
        blockList?.visibility = View.VISIBLE
        loginBt?.visibility = View.GONE
        // Nothing is set on the list when the layout or its blocks are null, although the list is
        // already made visible.
        layout?.screen?.blocks?.let { blocks ->
            WidgetAccessibilityIDs.setAccessibilityIDs(accessibilityIDs, blocks)
            blockList?.setVideoFeaturesView(this)?.apply {
                this.setItems(clearPlayListTitle(blocks))
            }
        }
    }

    /**
     * Hide tabs list and display no content message
     */
    override fun displayNoAssets() {
        // Skipped when the fragment is detached, because getString and the views need an activity.
        if (activity == null) return

        setNoContentText(presenter.loadString(getString(R.string.no_content_key)))
        noContentTv?.visibility = View.VISIBLE
        blockList?.visibility = View.GONE
        loginBt?.visibility = View.GONE
    }

    override fun onLoginRequired() {
        // Ignored unless the fragment is resumed, so a late answer does not open the login screen
        // from the background.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        // Second time round, for example when the user came back from login without signing in and
        // onResume reloaded, the message is shown instead of another redirect.
        if (hasRequestedLogin) {
            setNoContentText(presenter.loadString(getString(R.string.login_required_key)))
            noContentTv?.visibility = View.VISIBLE
            blockList?.visibility = View.GONE
            loginBt?.visibility = View.GONE
            return
        }
        Toast.makeText(
            activity, presenter.loadString(getString(R.string.login_required_key)),
            Toast.LENGTH_SHORT
        ).show()
        hasRequestedLogin = true
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * Loads the next page of items for the given widget
     *
     * @param widget       the widget that has to load more items
     * @param playlistId   widget's playlist id
     * @param nextPageUrl  the url that needs to be hit for getting more data
     */
    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        // A missing next-page url is sent as an empty string; the true flag is passed through to
        // the presenter's request.
        presenter.loadAssetTypeContent(nextPageUrl ?: "", true)
        { playlistResponse: List<PlaylistAssetsResponse> ->
            if (widget == null || widget is GridCarousel) {
                // Only GridCarousel widgets, or a null widget, receive the next page; any other
                // widget type is left unchanged.
                try {
                    // An empty response list throws here and a missing item throws on the null
                    // path; both are caught, so the widget keeps its items and page url.
                    val response = playlistResponse[0]
                    (widget as GridCarousel?)?.addItems(response.contents)
                    (widget as GridCarousel?)?.nextPageUrl = response.pagination?.url?.next
                } catch (npe: NullPointerException) {
                } catch (ioobe: IndexOutOfBoundsException) {
                }
            }
        }
    }

    override fun onItemClicked(
        widget: BasicWidget?, playListId: String?,
        position: Int, clickedObject: Contents?,
    ) {
        // The type comparison ignores case, and a null clicked object has a null type, so it falls
        // through to the last branch.
        if (clickedObject?.type.equals("channels", ignoreCase = true)) {
            displayLoading(true)
            // The cast assumes channel items are PlaylistItemData; the callback receives whether
            // the parental check passed and an optional message.
            requestParentalControlPin(clickedObject as PlaylistItemData)
            { parentalControlStatus, message ->
                displayLoading(false, true)
                if (parentalControlStatus) {
                    // Free-to-play items go straight to the click handler; paid items need an
                    // entitlement check for a logged-in user, or send the user to login.
                    if (clickedObject == null || clickedObject.isFreeToPlay) {
                        if (widget != null && clickedObject != null) {
                            goToDealWithClick(clickedObject, widget.items, false)
                        }
                    } else if (presenter.isUserLoggedIn) {
                        // The result comes back through onAssetEntitled or onAssetNotEntitled.
                        entitlementsHandler.checkEntitlements(
                            this,
                            EntitlementsRequestParams(clickedObject, widget?.items)
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            presenter.loadString(getString(R.string.login_required_playback_key)),
                            Toast.LENGTH_SHORT
                        ).show()
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }
                } else if (!message.isNullOrEmpty()) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        } else if (clickedObject?.type.equals("menu", ignoreCase = true)) {
            // Menu items are handed to the host activity by id, which only happens when the host
            // is MainActivity.
            clickedObject?.let { activityCallbacks?.clickOnMenu(it.id) }
        } else {
            if (widget != null) {
                // All other item types go straight to the click handler; a null widget drops the
                // click.
                goToDealWithClick(clickedObject, widget.items, false)
            }
        }
    }

    override fun onAssetEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?,
    ) {
        val assetId = requestParams?.assetId
        val clickedObject = requestParams?.clickedObject
        val listItems = requestParams?.listItems
        // A parental control setting with id 0 counts as inactive, so such users skip the asset
        // details step and play at once.
        if (presenter.hasParentalControlsActive() &&
            presenter.userInfo.parentalControls?.setting?.id != 0
        ) {
            presenter.getAssetDetails(assetId, clickedObject, listItems)
        } else {
            goToDealWithClick(clickedObject, listItems, false)
        }
    }

    override fun onAssetNotEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?,
    ) {
        // Clears the loading state set when the channel was tapped before reporting that the asset
        // is not entitled.
        displayLoading(false, true)
        showToastMessage(
            presenter.loadString(
                App.getInstance()!!.resources.getString(R.string.not_entitled)
            )
        )
    }

    override fun goToDealWithClick(
        clickedObject: Contents?,
        listItems: List<Contents>?,
        displayParental: Boolean,
    ) {
        // Only the clicked item is passed on; the list items and the parental flag are not used
        // here.
        AppUtils.dealWithItemClick(this, clickedObject = clickedObject)
    }

    private fun isActivityAvailable(): Boolean {
        val activity = activity
        // Showing a popup needs a live window, so a missing, finishing or destroyed activity means
        // no popup.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun handleParentalControlValidation(clickedObject: Contents?, listItems: List<Contents>?) {
        // Wraps the item and its list so the popup callbacks can return them when the PIN flow
        // ends.
        handleParentalControlValidation(ParentalPinPopupParams(clickedObject, listItems))
    }

    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (ParentalControlPinPopupResponse) -> Unit
    ) {
        if (isActivityAvailable()) {
            // All popup texts are resolved through presenter.loadString; this fragment receives
            // the entered PIN through onPinInserted.
            popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(
                activity,
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this,
                parentalPinPopupParams?.clickedObject,
                parentalPinPopupParams?.listItems
            )
        }
    }

    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // When no PIN is required the click proceeds directly.
        goToDealWithClick(parentalPinPopupParams?.clickedObject, parentalPinPopupParams?.listItems, false)
    }

    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // Closing the popup without a PIN only clears the loading state, so the click is dropped.
        onPopupDismiss()
    }

    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // A failed validation shows the response message and leaves the item unopened.
        onPinCheck(
            false,
            parentalControlValidationResponse.message,
            parentalPinPopupParams?.clickedObject,
            parentalPinPopupParams?.listItems
        )
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        onPinCheck(true, null, parentalPinPopupParams?.clickedObject, parentalPinPopupParams?.listItems)
    }

    override fun onPinCheck(
        successful: Boolean,
        message: String?,
        clickedObject: Contents?,
        listItems: List<Contents>?
    ) {
        if (successful) {
            // The popup may already be closed, so it is dismissed only if still showing.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
            goToDealWithClick(clickedObject, listItems, false)
        } else {
            // A null message still shows a toast, with empty text.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showToastMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPinInserted(pin: String, clickedObject: Contents?, listItems: List<Contents>?) {
        // The presenter validates the PIN against the item so the result can be tied to the tapped
        // content.
        presenter.checkParentalPin(pin, clickedObject, listItems)
    }

    override fun onPopupDismiss() {
        // Keeps the list visible while removing the progress bar.
        displayLoading(false, true)
    }

    private fun loadMyStuff() {
        // Highlights this fragment's menu entry in the host; a missing option id is sent as -1.
        if (activityCallbacks != null && menuOptions != null) {
            activityCallbacks!!.selectMenu(menuOptions?.id ?: -1)
        }
        if (activityCallbacks != null &&
            categoryTitle != null && activityCallbacks != null
        ) {
            val activityCallbacks = activityCallbacks
            // The toolbar title uses the logo url and navigation flag from the presenter's app
            // settings and the page title accessibility ID.
            activityCallbacks!!.setToolbarTitle(
                categoryTitle!!,
                presenter.appSettings?.logoImage?.url,
                presenter.showLogoNavigation(),
                App.showTitleOnScreen,
                accessibilityIDs?.titlePage
            )
        }
        // Requests the layout once views and listeners are ready.
        loadContents()
    }

    /**
     * Load category specific content
     */
    private fun loadContents() {
        // Without a category no request is made and the screen keeps its initial state.
        if (categoryToLoad != null) {
            presenter.loadLayout(categoryToLoad!!)
        }
    }

    /**
     * Hide playlist title for the tabs widget
     */
    private fun clearPlayListTitle(blocksList: List<Blocks>): List<Blocks>? {
        for (blocks in blocksList) {
            // Block types are compared without case; every widget inside a tab block gets its
            // playlist title turned off with 0.
            if (blocks.blockType.equals("tab", ignoreCase = true)) {
                for (widgets in blocks.content) {
                    widgets.layout.setShowPlaylistTitle(0)
                }
            }
        }
        // The same list is returned after being changed in place, not a copy.
        return blocksList
    }

    override fun setCanUpdateFavourite(canUpdateFavourite: Boolean) {
        // Not implemented
    }

    override fun displayContent(menuOptionResponseData: MenuOptionResponse.Data?) {
        // Not implemented
    }

    override fun handleListingContent(menuOptionResponseData: MenuOptionResponse.Data?) {
        // Not implemented
    }

    override fun displayPlaylistPage(widget: BasicWidget?, content: List<Contents>?, nextPageUrl: String?) {
        // Not implemented
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        // Not implemented
    }

    override fun displayNoContent() {
        // Not implemented
    }

    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        // Not implemented
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Not implemented
    }

    override fun displayPlaylistRefContent(menuOption: Options?) {
        // Not implemented
    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
        // Not implemented
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending request and detaches the presenter so no callbacks reach the
        // destroyed fragment.
        presenter.cancelRequest()
        presenter.detach()
    }

    /**
     * Subclasses show the given no-content, error or login message in their own text view.
     */
    abstract fun setNoContentText(text: String?)
    /**
     * Called once from loadViewStyles after the BlockList listeners are set.
     */
    abstract fun setBlockListStyle()

    companion object {
        // Public so callers can place accessibility IDs in the arguments, where onCreateView
        // prefers them over the ones built from the menu option.
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"
        private const val ARG_CATEGORY_TO_LOAD = "ARG_CATEGORY_TO_LOAD"
        private const val ARG_MENU_OPTION = "ARG_MENU_OPTION"
        private const val ARG_CATEGORY_TITLE = "ARG_CATEGORY_TITLE"
        /**
         * Create new instance for MyStuffCategoryFragment with the default style
         *
         * @param option         Menu option to display
         * @param categoryToLoad Which category is required (ex. assetType=sport)
         * @return new instance of MyStuffCategoryFragment (MyStuffCategoryAFragment)
         */
        @JvmStatic
        fun newInstance(option: Options?, categoryToLoad: String?, accessibilityIDs: MyStuffAccessibilityIDs?) =
            newInstance(option, MyStuffCategoryStyle.STYLE_A).apply {
                // Adds the category to the bundle already holding the menu option; this overload
                // always builds the STYLE_A fragment.
                this.arguments = (this.arguments ?: Bundle()).apply {
                    putString(ARG_CATEGORY_TO_LOAD, categoryToLoad)
                }
            }

        @JvmStatic
        fun newInstance(option: Options?, categoryToLoad: String?, title: String?,
            myStuffCategoryStyle: MyStuffCategoryStyle?) =
            newInstance(option, myStuffCategoryStyle).apply {
                // Adds both the category and the title to the same bundle, so onCreateView finds
                // all three keys.
                this.arguments = (this.arguments ?: Bundle()).apply {
                    putString(ARG_CATEGORY_TO_LOAD, categoryToLoad)
                    putString(ARG_CATEGORY_TITLE, title)
                }
            }

        /**
         * Create new instance for MyStuffCategoryFragment for specific style
         *
         * @param option         Menu option to display
         * @return new instance of MyStuffCategoryFragment for specific style (ex. MyStuffCategoryAFragment)
         */
        @JvmStatic
        fun newInstance(option: Options?, myStuffCategoryStyle: MyStuffCategoryStyle?): MyStuffCategoryFragment<*> {
            // A null style falls back to STYLE_A.
            val fragment: MyStuffCategoryFragment<*> = when (myStuffCategoryStyle) {
                null, MyStuffCategoryStyle.STYLE_A -> MyStuffCategoryAFragment()
                MyStuffCategoryStyle.STYLE_B -> MyStuffCategoryBFragment()
            }

            val bundle = Bundle()
            // Parceler wraps the option so it can be stored in the Bundle; onCreateView unwraps it
            // again.
            bundle.putParcelable(ARG_MENU_OPTION, Parcels.wrap(option))
            fragment.arguments = bundle
            return fragment
        }
    }
}
