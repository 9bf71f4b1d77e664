/*
 * Base fragment for search screens: it inflates a binding supplied by a subclass, reads menu
 * options and accessibility IDs from its arguments, sets the toolbar title, and sends item clicks
 * through login, entitlement and parental-control checks before handing them to
 * AppUtils.dealWithItemClick. A click on a "channels" item goes to the entitlements handler, and
 * onAssetEntitled then either asks the presenter for asset details or continues to
 * goToDealWithClick. The PIN popup is kept in popupWindow so that onPinCheck can dismiss it after
 * a successful check. The three presenters are created lazily from injected factories, so
 * injection must finish before the first access. Subclasses supply the binding, the search view,
 * the query listener, analytics, keyboard launch and the display of results.
 */
package uk.brinerix.template.mvp.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView as AppCompatSearchView
import androidx.core.text.TextUtilsCompat
import androidx.databinding.ViewDataBinding

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import javax.inject.Inject

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.unparcel
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SearchPresenterFactory
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget

/**
 * T is the binding type that the subclass creates in getBindingFromLayout; its root is the view
 * returned from onCreateView.
 */
abstract class BaseSearchFragment<T : ViewDataBinding> : BaseOptionsFragment(), SearchView,
    EntitlementsView, ParentalControlView {
    /**
     * Assigned first in onCreateView; reading it before then throws, because it is lateinit.
     */
    protected lateinit var binding: T
        private set

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler
    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler
    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory
    /**
     * The annotation targets the setter. inflateParentalPinPopup replaces the injected instance,
     * so onPinCheck always acts on the most recently shown popup, or on the injected one if none
     * has been shown.
     */
    @set:Inject
    lateinit var popupWindow: PopupWindow
    @Inject
    lateinit var presenterFactory: SearchPresenterFactory
    @Inject
    lateinit var searchAccessibilityIDs: SearchAccessibilityIDs

    /**
     * Built on first use, which is normally in onCreateView, so presenterFactory must already be
     * injected; onDestroy detaches it.
     */
    protected val presenter: SearchPresenter by lazy {
        presenterFactory.create(this)
    }

    /**
     * Null when the host activity does not implement ActivityCallbacks or the fragment is
     * detached; every call made through it is then skipped.
     */
    protected val activityCallbacks: ActivityCallbacks? get() = activity as? ActivityCallbacks


    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getBindingFromLayout(inflater, container)

        // Stays null when the argument is absent, and onResume then keeps the default search
        // title.
        menuOptions = arguments?.unparcel<Options>(ARG_SEARCH_MENU_OPTION)
        // An accessibility-ID set passed in the arguments overrides the injected one; without it
        // the injected instance is kept.
        searchAccessibilityIDs = arguments?.unparcel<SearchAccessibilityIDs>(ARG_ACCESSIBILITY_IDS) ?: searchAccessibilityIDs

        // takeUnless yields null for a right-to-left locale, so the elvis picks RTL; for example,
        // an app language of "ar" gives TEXT_DIRECTION_RTL and "en" gives LTR.
        getSearchView()?.let { searchView ->
            searchView.setTextDirection(
                View.TEXT_DIRECTION_LTR
                    .takeUnless { TextUtilsCompat.getLayoutDirectionFromLocale(Locale(presenter.getAppLanguage())) == View.LAYOUT_DIRECTION_RTL }
                    ?: View.TEXT_DIRECTION_RTL
            )

            /* Replace the default clear action of the close button with a no-op */
            searchView.findViewById<AppCompatImageView>(R.id.search_close_btn)?.setOnClickListener { }
        }

        // Sets an initial title; onResume sets it again and may replace it with the menu name.
        activityCallbacks?.setToolbarTitle(
            loadString(presenter, R.string.search_key_title),
            presenter.appSettings?.logoImage?.url.orEmpty(),
            presenter.showLogoNavigation(),
            presenter.showLogoNavigation(),
            searchAccessibilityIDs.pageTitle
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        var title = loadString(presenter, R.string.search_key_title)
        // A menu id of 0 counts as no menu, so no menu item is selected and the title stays the
        // default. For example, Options(id = 4, name = "Movies") selects menu 4 and shows
        // "Movies".
        menuOptions?.let {
            if (it.id != 0) {
                activityCallbacks?.selectMenu(it.id)
                title = it.name
            }
        }

        activityCallbacks?.setToolbarTitle(
            title,
            presenter.appSettings?.logoImage?.url.orEmpty(),
            presenter.showLogoNavigation(),
            presenter.showLogoNavigation(),
            searchAccessibilityIDs.pageTitle
        )
    }

    override fun onPause() {
        super.onPause()
        // Closes any open soft keyboard so it does not stay on screen after the fragment leaves
        // the foreground.
        activityCallbacks?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches in onDestroy, not onDestroyView, so the presenter outlives a destroyed view
        // while the fragment still exists.
        presenter.detach()
    }

    /**
     * Clears the current focus first, then waits at least 300 ms: a request for 100 still waits
     * 300, while 500 waits 500.
     */
    protected fun launchKeyboardWithDelay(delayMillis: Long = 300L) {
        activity?.currentFocus?.clearFocus()
        // Posting to the main looper makes onLaunchKeyboard run on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed(
            { onLaunchKeyboard() },
            delayMillis.coerceAtLeast(300)
        )
    }

    abstract override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    protected abstract fun getBindingFromLayout(inflater: LayoutInflater, container: ViewGroup?): T
    protected abstract fun getSearchView(): AppCompatSearchView?
    protected abstract fun getOnQueryTextListener(): OnSearchTextViewListener
    protected abstract fun sendAnalyticsSearch(query: String?)
    protected abstract fun onLaunchKeyboard()

    override fun onTabClicked(tabIndex: Int, content: List<Contents?>?, tabWidget: TabWidget?) = Unit

    override fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>?) {
        // Hides the loading indicator one second later, whatever the click handling does.
        Handler().postDelayed({ displayLoading(false) }, 1000)
        AppUtils.dealWithItemClick(this, clickedObject = clickedObject)
    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    abstract override fun displaySearchResults(searchResponse: SearchResponse?)

    abstract override fun displayNoResults()

    abstract override fun onError(error: Error?)

    override fun displayPlaylistPage(widget: BasicWidget?, contents: List<Contents>?, nextPageUrl: String?) {
        // A GridCarousel only appends items and records the next page URL for later paging; other
        // widgets append and then rebuild, and a null widget does nothing.
        if (widget is GridCarousel) {
            widget.addItems(contents)
            widget.nextPageUrl = nextPageUrl
        } else {
            widget?.addItems(contents)
            widget?.build()
        }
    }

    abstract override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)

    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (ParentalControlPinPopupResponse) -> Unit
    ) {
        // Keeping the returned popup lets onPinCheck dismiss it; the PIN entry is reported through
        // ParentalPinPopupCallback, which wraps the given callback.
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(
            activity,
            loadString(presenter, R.string.insert_pin_key),
            loadString(presenter, R.string.pin_key),
            loadString(presenter, R.string.confirm),
            loadString(presenter, R.string.cancel),
            loadString(presenter, R.string.pin_length_wrong_key),
            parentalPinPopupCallbacks = ParentalPinPopupCallback(callback),
            clickedObject = parentalPinPopupParams?.clickedObject,
            listItems = parentalPinPopupParams?.listItems
        )
    }

    override fun onPinCheck(
        successful: Boolean,
        message: String?,
        clickedObject: Contents?,
        listItems: List<Contents>?
    ) {
        // On success the popup closes and the click proceeds; on failure only a toast with the
        // message is shown and the popup stays open for another try.
        if (successful) {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
            goToDealWithClick(clickedObject, listItems)
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When no PIN is needed, the stored click target goes straight to goToDealWithClick.
     */
    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) = goToDealWithClick(parentalPinPopupParams?.clickedObject, parentalPinPopupParams?.listItems)

    /**
     * Dismissing the popup cancels the click, so only the loading indicator is cleared.
     */
    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) = displayLoading(false)

    /**
     * Reported as a failed pin check, so the response message appears as a toast.
     */
    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) = onPinCheck(
        successful = false,
        message = parentalControlValidationResponse.message,
        clickedObject = parentalPinPopupParams?.clickedObject,
        listItems = parentalPinPopupParams?.listItems
    )

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) = onPinCheck(
        successful = true,
        message = null,
        clickedObject = parentalPinPopupParams?.clickedObject,
        listItems = parentalPinPopupParams?.listItems
    )

    /**
     * Wraps the click target in ParentalPinPopupParams and hands it to the overload that takes
     * those params.
     */
    override fun handleParentalControlValidation(clickedObject: Contents?, listItems: List<Contents>?) {
        handleParentalControlValidation(
            ParentalPinPopupParams(clickedObject = clickedObject, listItems = listItems)
        )
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        // A SearchActivity host shows its own loading container; any other host uses the shared
        // loading indicator.
        activity.let {
            if (it is SearchActivity)
                it.changeLoadingContainerVisibility(true)
            else
                displayLoading(true)
        }
        presenter.loadMoreForPlaylist(widget, nextPageUrl)
    }

    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {
        // ignoreCase makes "Channels" or "CHANNELS" match, and a null type does not match, so such
        // items go to dealWithItemClick.
        if (clickedObject?.type.equals("channels", true)) {
            // When full playback needs authentication and the user is logged out, a toast is shown
            // and the login screen opens instead of checking entitlements.
            if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn) {
                Toast.makeText(activity, loadString(presenter, R.string.login_required_playback_key), Toast.LENGTH_SHORT).show()
                startActivity(Intent(activity, LoginActivity::class.java))
            } else
                entitlementsHandler.checkEntitlements(
                    this,
                    EntitlementsRequestParams(
                        clickedObject = clickedObject,
                        listItems = arrayListOf()
                    )
                )
        } else AppUtils.dealWithItemClick(this, clickedObject = clickedObject)
    }

    override fun onAssetEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        // A null request falls back to an empty asset id, a null clicked object and an empty list.
        val assetId: String = requestParams?.assetId.orEmpty()
        val clickedObject: Contents? = requestParams?.clickedObject
        val listItems: List<Contents> = requestParams?.listItems ?: arrayListOf()

        // A setting id of 0 skips the PIN flow. A null setting id is not equal to 0, so it still
        // goes through getAssetDetails while parental controls are active.
        if (presenter.hasParentalControlsActive() && presenter.getUserInfo().parentalControls?.setting?.id != 0) {
            presenter.getAssetDetails(assetId = assetId, clickedObject = clickedObject, listItems = listItems)
        } else {
            goToDealWithClick(clickedObject, listItems)
        }
    }

    override fun onAssetNotEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        // Hides the loading indicator before reporting, so the error is not shown behind a
        // spinner.
        displayLoading(false)

        // The not_entitled text is passed through presenter.loadString and then given to the
        // subclass's onError.
        onError(
            error = Error(
                presenter.loadString(App.getInstance().resources.getString(R.string.not_entitled))
            )
        )
    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
    }


    companion object {
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"
        const val ARG_SEARCH_MENU_OPTION: String = "ARG_SEARCH_MENU_OPTION"
    }

    /**
     * Turns a null query into an empty string so that neither lambda ever receives null; their
     * Boolean results are passed back to the SearchView.
     */
    class OnSearchTextViewListener(
        val onQueryTextSubmitFun: (String) -> Boolean,
        val onQueryTextChangeFun: (String) -> Boolean
    ) : AppCompatSearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?) = onQueryTextSubmitFun(query.orEmpty())

        override fun onQueryTextChange(newText: String?) = onQueryTextChangeFun(newText.orEmpty())
    }

    /**
     * Inner, so it is bound to this fragment instance. It turns popup events into
     * ParentalControlPinPopupResponse values, where a dismissal carries no pin.
     */
    inner class ParentalPinPopupCallback(
        val callback: (ParentalControlPinPopupResponse) -> Unit
    ) : PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {
        override fun onPopupDismiss() {
            callback(
                ParentalControlPinPopupResponse(ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.POPUP_DISMISSED
                )
            )
        }

        /**
         * Only the pin is forwarded; clickedObject and listItems are not included in the response.
         */
        override fun onPinInserted(
            pin: String,
            clickedObject: Contents?,
            listItems: List<Contents>?
        ) {
            callback(
                ParentalControlPinPopupResponse(ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.PIN_INSERTED,
                    pin = pin
                )
            )
        }
    }
}
