/*
 * Shows the details page of a live event. It reads the asset from the launching intent and asks
 * the presenter for asset details on every resume. The result goes through an entitlement check
 * and a favourite lookup, and only then are the buttons, poster, description and related-items
 * carousel built. Button taps are routed by action string to the playback, trailer, sign-in,
 * purchase, rating, reminder, share and favourite flows. Playback fetches video info, passes
 * parental-control validation, then picks the live or on-demand stream by the event's tracked
 * status and either casts it or opens a player screen. The last rendered AssetResponse and the
 * cached video info are shared state that the click handlers read later.
 */
package uk.brinerix.template.mvp.liveEvents

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections

import java.util.concurrent.TimeUnit
import javax.inject.Inject

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.databinding.ActivityLiveEventDetailsBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.getStringOrEmpty
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsAssetParams
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.SubscriptionsDialogFragment
import uk.brinerix.template.mvp.details.VerticalFullButtonItemDecorator
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.mvp.details.BaseDetailsActivity

/**
 * Details screen for a single live event. It is its own view for the live-event, parental-control
 * and entitlement flows, so the handlers and presenters call back into the methods below.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseDetailsActivity::class)
class LiveEventDetailsActivity : Hilt_LiveEventDetailsActivity(), LiveEventDetailsView,
    ParentalControlView,
    EntitlementsView {

    /**
     * Runs the check started in checkEntitlements and reports back through onAssetEntitled or
     * onAssetNotEntitled.
     */
    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler
    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    /**
     * Runs the PIN check before playback; results come back through the parental-control callbacks
     * further down.
     */
    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler
    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider

    /**
     * Replaced by the window that inflateParentalPinPopup displays, so its isShowing state tells
     * later calls whether a PIN popup is already open.
     */
    @Inject
    lateinit var popupWindow: PopupWindow

    /**
     * Holds the asset id, name, type and playlist id read in onCreate. Presenter requests for
     * details, favourites, ratings and video info all use this one instance.
     */
    private val detailsAssetParams: DetailsAssetParams by lazy { DetailsAssetParams.createDetailsAssetParams() }

    private var reminderNotificationId: Int = -1

    /**
     * Last response rendered by showAssetDetailsFrom. It is assigned only after rendering
     * finishes, and onError closes the screen while it is still null because nothing has been
     * shown.
     */
    private var assetResponse: AssetResponse? = null

    private var assetData: AssetResponse.Data? = null

    /**
     * Cached video info for the live stream and the on-demand stream. onVideoInfo stores them, and
     * loadVideoToPlay reuses them when both are present instead of asking again.
     */
    private var eventVideoInfo: VideoInfoResponse? = null
    private var vodVideoInfo: VideoInfoResponse? = null
    private var eventStatusResponse: LiveEventStatusResponse? = null

    /**
     * Kept so each new message cancels the one still on screen rather than queueing behind it.
     */
    private var toast: Toast? = null

    /**
     * Set while a play request is in flight so repeated taps do not start a second fetch;
     * onVideoInfo and onError clear it.
     */
    private var isLoadVideoToPlay: Boolean = false

    override var episodesToPlay: List<Contents>? = null

    /**
     * Created on the first logged event.
     */
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * Created together with the activity and detached in onDestroy.
     */
    val presenter: LiveEventDetailsPresenter = LiveEventDetailsPresenter(this)

    override val eventScheduledTime: TextView
        get() = binding.eventScheduledTime

    override val eventStatus: TextView
        get() = binding.eventStatus

    override val eventStatusProgressBar: ProgressBar
        get() = binding.eventStatusProgressBar

    override val fullButtonsRecyclerView: RecyclerView
        get() = binding.fullButtonsRecyclerView

    override val fabsRecyclerView: RecyclerView
        get() = binding.fabsRecyclerView

    /**
     * No separate events container is supplied to the live-event handling.
     */
    override val eventsLayout: ViewGroup?
        get() = null

    override val liveEventsPresenter: BaseLiveEventsPresenter<*>
        get() = presenter

    /**
     * Lazy, so the factory is read on first use, after injection has filled it in.
     */
    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    /**
     * Both stay null until set from outside this code. While the handler is null the current
     * status is unknown, so refreshViewContent asks for "waiting" and displayLoading keeps the
     * spinner up.
     */
    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null
    override var liveEventsHandler: LiveEventsHandler? = null

    private lateinit var binding: ActivityLiveEventDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate runs first; the injected fields can be used after it returns.
        super.onCreate(savedInstanceState)
        // Lock the orientation according to the device type
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = ActivityLiveEventDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras fall back to 0 for the id and empty strings for name, type and playlist
        // id.
        val assetId = intent.getIntExtra("ARG_ASSET_ID", 0)
        val assetName = intent.getStringExtra("ARG_ASSET_NAME") ?: ""
        val assetType = intent.getStringExtra("ARG_ASSET_TYPE") ?: ""
        val playlistId = intent.getStringExtra("ARG_PLAYLIST_ID") ?: ""

        // The name stored here becomes the toolbar title in onResume until the loaded asset's name
        // replaces it in showAssetDetailsFrom.
        detailsAssetParams.updateAssetParams(
            assetId,
            assetName,
            assetType,
            null,
            null,
            playlistId
        )
        setupActionBar(binding.toolbar)
        // With this config flag the up arrow is drawn as a close icon; only the icon changes.
        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        AppUtils.setBackground(
            binding.containerLayout,
            binding.backgroundLayout.backgroundIv,
            presenter,
            App.currentMenuOption
        )
    }

    override fun onResume() {
        super.onResume()
        // Reminders whose time has passed are dropped before the screen reloads, using the current
        // time as the cut-off.
        presenter.removePastReminders(System.currentTimeMillis())
        // Details reload on every resume, so changes made while this screen was in the background
        // show when the user returns.
        refreshViewContent()
        binding.imageToolbar.visibility = View.GONE
        supportActionBar?.title = detailsAssetParams.assetName
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after the base teardown so the presenter stops reaching this view.
        presenter.detach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.activity_details_top_menu, menu)
        val searchItem = menu.findItem(R.id.search)
        // The title comes from the presenter's localized lookup, keyed by the resource string.
        searchItem.title = presenter.loadString(getString(R.string.search_key_title))

        // MenuItem content descriptions can only be set from API 26, so older devices skip the
        // accessibility ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            searchItem.contentDescription = getString(R.string.appium_all_views_search_icon)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        //noinspection SimplifiableIfStatement
        if (id == R.id.search) {
            // The search view opens, and the event is still passed on to the base handler for the
            // other items.
            AppUtils.showSearchView(this)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wraps the asset and its parameters into one request. The outcome arrives through
     * onAssetEntitled or onAssetNotEntitled.
     */
    override fun checkEntitlements(params: DetailsAssetParams, assetResponse: AssetResponse) {
        entitlementsHandler.checkEntitlements(
            entitlementsView = this,
            requestParams = EntitlementsRequestParams(
                assetResponse = assetResponse,
                detailsAssetParams = params,
                assetId = params.getAssetIdOrDefaultStr()
            )
        )
    }

    /**
     * Entitled and not-entitled results take the same path; the entitlement response itself
     * decides which buttons survive the filtering.
     */
    override fun onAssetEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) = processEntitlementsResponse(responseParams?.assetEntitlementResponse, requestParams)

    override fun onAssetNotEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) = processEntitlementsResponse(responseParams?.assetEntitlementResponse, requestParams)

    private fun processEntitlementsResponse(
        assetEntitlementResponse: AssetEntitlementResponse?,
        requestParams: EntitlementsRequestParams?
    ) {
        // Loading is hidden first. When the event status is known, this starts the delayed reveal
        // of the details layout.
        displayLoading(false)
        val assetResponse = requestParams?.assetResponse
        val params = requestParams?.detailsAssetParams
        // Stored on the presenter so later button filtering and play checks see the latest
        // entitlement.
        presenter.entitlementResponse = assetEntitlementResponse
        // Filters the response's conditional buttons against the entitlement and the event status
        // the presenter holds.
        assetResponse?.setupFilteredConditionalButtons(
            assetEntitlementResponse,
            presenter.eventStatusResponse
        )

        // The favourite state is fetched before rendering, because the button adapters read
        // isFavourite when they are built. A null params skips rendering entirely.
        params?.let { p ->
            presenter.getIsFavourite(p) {
                showAssetDetailsFrom(assetResponse)
            }
        }
    }

    override fun showAssetDetailsFrom(response: AssetResponse?) {
        // The previous status tracker is destroyed before anything is rebuilt, so each render
        // starts without the tracker of the one before.
        liveEventsHandler?.destroyStatusTracker()
        response?.let { assetResponse ->
            assetData = assetResponse.data

            val fullButtonsOnClickListener = ConditionalButtonClickListener {
                // Buttons are matched by their action string; unknown actions and a null button do
                // nothing. Rent, buy and subscribe all open the same subscription dialog.
                when (it?.action) {
                    "trailer" -> loadTrailer()
                    "signin" -> login()
                    "rent",
                    "buy",
                    "subscribe" -> showSubscriptionPopup(
                        assetResponse
                    )

                    "rate" -> showRatePopup(assetResponse)
                    "more_info" -> showMoreInfoPopup(
                        assetResponse
                    )

                    "play" -> loadVideoToPlay()
                    "reminder" -> toggleReminderNotification(
                        assetResponse
                    )
                }
            }

            val fabButtonsOnClickListener = ConditionalButtonClickListener {
                // Share falls back to an empty name and URL when the asset carries none.
                when (it?.action) {
                    "share" -> {
                        val name = assetResponse.dataAsset?.name ?: ""
                        val url = assetResponse.dataAsset?.socialUrl
                        shareAsset(name, url ?: "", assetResponse.dataAsset)
                    }

                    "favorite" -> markFavourite(assetResponse)
                }
            }
            // Both lists are filtered with the currently tracked live status, so the buttons shown
            // depend on the event's state. A missing layout list becomes an empty one.
            val fullButtons =
                presenter.filterFullButtons(
                    assetResponse,
                    liveEventsHandler?.currentStatus,
                    assetResponse.data?.screen?.layout?.buttonsPositioning?.unfilteredFullButtons
                        ?: ArrayList()
                )

            val fabButtons = presenter.filterFullButtons(
                assetResponse,
                liveEventsHandler?.currentStatus,
                assetResponse.data?.screen?.layout?.buttonsPositioning?.unfilteredIconButtons
                    ?: ArrayList()
            )

            // The presenter's canPlay flag is handed to the adapter as its entitlement flag.
            handleFullButtons(
                assetResponse.data?.screen?.layout?.screenType,
                binding.fullButtonsRecyclerView,
                fullButtons,
                fullButtonsOnClickListener,
                presenter.checker.canPlay
            )

            handleFabButtons(fabButtons, fabButtonsOnClickListener)

            // The reminder state is looked up only when a reminder button survived the filtering.
            var hasReminder = fullButtons.any { cb ->
                cb.action == "reminder"
            }

            supportActionBar?.title = assetResponse.dataAsset?.name
            if (hasReminder) {
                assetResponse.data?.let {
                    presenter.checkReminderAlreadyAdded(it)
                }
            }
        }

        response?.let { assetResponse ->
            val url = assetResponse.data?.asset?.getImageByCode(assetResponse.data?.screen?.layout?.image?.imageTemplate)
            val aspectRatio = assetResponse.data?.screen?.layout?.image?.aspectRatio
            DetailsUtils.loadImageWithResizeFullWidth(
                binding.posterImage, url, "fit", aspectRatio
            )
        }

        response?.let { assetResponse ->
            setupLiveEvents(assetResponse)
            // setupLiveEvents lays out the event section using the stored eventStatusResponse.
            binding.eventDescription.text = assetResponse.dataAsset?.detailsDescription
        }

        response?.let { assetResponse ->
            val itemClickListener = object : OnItemClickedListener {
                override fun onItemClicked(
                    basicWidget: BasicWidget?,
                    playlistName: String?,
                    newPosition: Int,
                    clickedContent: Contents?
                ) {
                    // Opens the tapped item. When stacking detail pages is disabled, this page
                    // closes so details screens do not pile up.
                    AppUtils.dealWithItemClick(null, this@LiveEventDetailsActivity, clickedContent)
                    if (!LocalConfigUtils.detailsStackEnabled()) finish()
                }
            }

            val loadMoreListener = object : OnLoadMoreListener {
                override fun loadMore(
                    basicWidget: BasicWidget?,
                    playlistName: String?,
                    nextPageUrl: String?
                ) {
                    // A missing next-page URL becomes an empty string, and no request is made
                    // without a widget.
                    val url: String = nextPageUrl ?: ""
                    basicWidget?.let {
                        presenter.loadMoreRelatedItems(basicWidget, url)
                    }
                }
            }

            //related items
            DetailsUtils.setRelatedOnly(
                binding.relatedGridCarouselWidget,
                assetResponse.data?.screen,
                this,
                DetailsAccessibilityIDs.createAccessibilityIDs(
                    this,
                    assetResponse
                ),
                assetResponse.data?.asset?.type,
                itemClickListener,
                loadMoreListener
            )
        }

        // Stored only now. The click handlers built above read this field when tapped, so by then
        // it holds this response.
        assetResponse = response
        // A missing rating counts as 0, which clears the rate button's on-image state.
        val userRating = assetResponse?.dataAsset?.rating ?: 0
        displayUserRating(userRating)
    }

    private fun setupLiveEvents(response: AssetResponse) {
        setupLiveEventsLayout(response, eventStatusResponse)
    }

    private fun loadVideoToPlay() {
        // Nothing happens without an asset or while a request is already in flight.
        assetResponse?.dataAsset?.let { asset ->
            if (!isLoadVideoToPlay) {
                isLoadVideoToPlay = true
                val eventInfo = eventVideoInfo
                val vodInfo = vodVideoInfo
                // Both infos must be cached to skip the fetch. If either is missing, the presenter
                // requests the live and stream ids again, and the result returns through
                // onVideoInfo.
                if (eventInfo != null && vodInfo != null) {
                    onVideoInfo(eventInfo, vodInfo)
                } else {
                    presenter.getVideoInfo(
                        detailsAssetParams,
                        asset.getStreamFromType("live")?.id,
                        asset.getStreamFromType("stream")?.id
                    )
                }

            }
        }
    }

    private fun loadTrailer() {
        val asset = assetResponse?.dataAsset
        // Only the trailer stream id is requested, in the on-demand slot with the live slot null.
        // The result comes back through onVideoInfo like a normal play request.
        presenter.getVideoInfo(
            detailsAssetParams,
            null,
            asset?.getStreamFromType("trailer")?.id
        )
    }

    override fun displayLoading(isLoading: Boolean) {
        // The flag is stored first because the delayed hide below checks it when it runs.
        this.isLoading = isLoading
        if (isLoading) {
            binding.loadingContainer.visibility = View.VISIBLE
        } else {
            // Without a known event status the spinner stays visible even when loading ends. With
            // one, the details appear after 3000 ms, and only if no new load has started in the
            // meantime.
            if (liveEventsHandler?.currentStatus != null) {
                Handler().postDelayed({
                    if (!this.isLoading) {
                        binding.loadingContainer.visibility = View.GONE
                        binding.detailsLayout.visibility = View.VISIBLE
                    }
                }, 3000)
            } else {
                binding.loadingContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onError(error: Error?) {
        isLoadVideoToPlay = false
        // A 403 code, compared case-insensitively, shows the server description. Any other error,
        // including the null one from onCastError, shows the asset name with a generic localized
        // message.
        if (error?.code.equals("403", true))
            showToastMessage(error?.getDescriptionOrDefault())
        else
            showToastMessage(
                detailsAssetParams.assetName + ": " + presenter.loadString(
                    getString(R.string.error_occurred_key)
                )
            )

        // With no details rendered yet there is nothing to show, so the screen closes.
        if (assetResponse == null) {
            finish()
        }
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        if (binding.fabsRecyclerView.adapter != null) {
            // Switches the favourite icon in the icon-button row to its on-image state when the
            // item is a favourite.
            val fabAdapter: FabButtonsAdapter = binding.fabsRecyclerView.adapter as FabButtonsAdapter
            fabAdapter.setUseOnImage("favorite", isFavourite)
        }
    }

    override fun displayUserRating(userRating: Int) {
        // Only a positive rating marks the rate button. The as? cast leaves nothing to update when
        // no button adapter is set yet.
        val shouldDisplay = userRating > 0
        val adapter = binding.fullButtonsRecyclerView.adapter as? ConditionalButtonsAdapter
        adapter?.setUseOnImage("rate", shouldDisplay)
    }

    override fun showToastMessage(message: String?) {
        toast?.cancel()
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast?.show()

        // These two localized login messages also open LoginActivity, so any caller passing them
        // both warns the user and redirects.
        if (message == presenter.loadString(getString(R.string.login_required_key))
            || message == presenter.loadString(
                getString(R.string.login_required_playback_key)
            )
        )
            startActivity(Intent(this, LoginActivity::class.java))

    }

    override val isFavourite: Boolean
        get() = presenter.isFavourite

    override fun isFavouriteProcessing(): Boolean {
        return presenter.isFavouriteProcessing
    }

    /**
     * Reads and writes the type on the current asset. With no asset loaded it reads null and
     * writes are dropped.
     */
    override var assetType: String?
        get() = assetResponse?.dataAsset?.type
        set(s) {
            assetResponse?.dataAsset?.type = s
        }

    override fun refreshViewContent() {
        // Until the live status is known, the details are requested for the "waiting" state.
        val eventValue = liveEventsHandler?.currentStatus?.apiValue ?: "waiting"
        presenter.getAssetDetails(detailsAssetParams, eventValue)

    }

    override fun onFullAdapterSet() {
    }

    override fun onVideoInfo(
        eventVideoInfo: VideoInfoResponse?,
        vodVideoInfo: VideoInfoResponse?
    ) {
        // The play guard is released and both infos are cached before the PIN check, so a later
        // play can reuse them.
        isLoadVideoToPlay = false
        this.eventVideoInfo = eventVideoInfo
        this.vodVideoInfo = vodVideoInfo
        handleParentalControlValidation()
    }

    /**
     * Defaults to the current asset. The content is wrapped in popup params and handed to the
     * inherited validation overload.
     */
    private fun handleParentalControlValidation(content: Contents? = assetResponse?.dataAsset) {
        handleParentalControlValidation(ParentalPinPopupParams(content))
    }

    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (ParentalControlPinPopupResponse) -> Unit
    ) {
        // A popup already on screen wins: the new request returns without calling the callback.
        val currentPopupWindow = popupWindow
        if (currentPopupWindow.isShowing) return

        // The displayed window replaces the field so the isShowing check above sees it next time.
        popupWindow = PopupUtils.displayInsertPinPopup(
            this,
            presenter.loadString(getString(R.string.insert_pin_key)),
            presenter.loadString(getString(R.string.pin_key)),
            presenter.loadString(getString(R.string.confirm)),
            presenter.loadString(getString(R.string.cancel)),
            presenter.loadString(getString(R.string.pin_length_wrong_key)),
            PopupUtils.createDefaultParentalPinPopupCallbacks(callback),
            ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(
                PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(this)
            )
        )
    }

    /**
     * No PIN needed and a correct PIN both lead to the same player launch through
     * handleGoToPlayer.
     */
    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        handleGoToPlayer()
    }

    /**
     * Dismissing the PIN popup drops the play request without further action.
     */
    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {

    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        handleGoToPlayer()
    }

    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // After a wrong PIN the message is shown and the same content is validated again, which
        // repeats the PIN step.
        showToastMessage(parentalControlValidationResponse.message)
        handleParentalControlValidation(parentalPinPopupParams?.clickedObject)
    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
    }

    private fun handleGoToPlayer() {
        // The on-demand info decides the route. A trailer stream opens the trailer player;
        // anything else, including missing info, goes to the event player.
        val isTrailer = vodVideoInfo?.data?.stream?.isTrailer == true
        if (isTrailer) {
            goToTrailer()
        } else {
            goToPlayer()
        }
    }

    private fun goToPlayer() {
        // The presenter's checker can block playback with a not-entitled message.
        if (presenter.checker.showErrorOnPlay) {
            Toast.makeText(
                this,
                presenter.loadString(this.resources.getString(R.string.not_entitled)),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // A finished event plays its on-demand stream; any other or unknown status plays the
            // live stream.
            val isFinished =
                liveEventsHandler?.statusTrackerCurrentStatus == LiveEventsUpdateTracker.EventStatus.FINISHED
            if (isFinished) {
                if (!castVideo(vodVideoInfo)) {
                    PlayerActivity.startActivity(this, assetResponse)
                }
            } else {
                if (!castVideo(eventVideoInfo)) {
                    val playlistId = assetResponse?.dataAsset?.playlistId
                    // A null or empty playlist id becomes -1; for example, "42" becomes 42.
                    val pId: Int =
                        (if (playlistId.isNullOrEmpty()) -1 else playlistId?.toInt()) ?: -1
                    LivePlayerActivity.startActivity(
                        this,
                        assetResponse?.dataAsset?.id,
                        pId
                    )
                }
            }
        }
    }

    private fun castVideo(videoInfo: VideoInfoResponse?): Boolean {
        val contents = assetResponse?.dataAsset
        // Casting happens only with a stream, an available cast session and a loaded asset. A true
        // result means the video went to the cast device and no local player opens.
        videoInfo?.getData()?.getStream()?.let { videoStream ->
            if (isCastSessionAvailable() && contents != null) {
                val bookmark = presenter.getBookmarkByAssetId(contents.id, false)
                // The bookmark is in seconds and becomes the start position in milliseconds; for
                // example, 90 becomes 90000.
                val playVideoParams = videoStream.createPlayVideoParams(TimeUnit.SECONDS.toMillis(bookmark), contents)
                castVideo(playVideoParams)
                return true
            }
        }

        return false
    }

    private fun goToTrailer() {
        // When the config requires sign-in for trailers, a logged-out user gets the login message,
        // which showToastMessage also turns into a LoginActivity launch.
        if (LocalConfigUtils.requiresAuthToPlayTrailers() && !presenter.isUserLoggedIn) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)))
        } else {
            val playerIntent = Intent(this, PlayerActivity::class.java)
            val listForPlayer = getListForPlayer()
            val playerViewData: PlayerViewData = PlayerViewData.createInstance(
                0,
                listForPlayer.toMutableList(),
                false,
                0,
                true
            )
            // The intent carries no extras; the player data is stored first, then the player
            // starts.
            storePlayerViewData(playerViewData)
            startActivity(playerIntent)
        }
    }

    private fun showMoreInfoPopup(assetResponse: AssetResponse) {
        // Ratings are offered in the popup only when the profile feature flag equals 1.
        val rating = presenter.appSettings?.userConfigurations?.profileFeatures?.rating == 1
        PopupUtils.showMoreInfoPopup(
            this,
            assetResponse.layout,
            assetResponse.data?.asset,
            null,
            rating,
            presenter
        )
    }

    private fun showSubscriptionPopup(assetResponse: AssetResponse) {
        if (presenter.isUserLoggedIn) {
            val dialog = SubscriptionsDialogFragment.newInstance(assetResponse.dataAsset)
            // A completed subscription reloads the details so the buttons reflect the new
            // entitlement.
            dialog.onSubscriptionCallback = (object : SubscriptionsDialogFragment.OnSubscriptionCallback {
                override fun onSubscribed(subscribed: Boolean) {
                    if (subscribed) {
                        refreshViewContent()
                    }
                }
            })
            dialog.show(supportFragmentManager, "subscription_dialog")
        } else {
            // This is the same message showToastMessage checks for, so it also opens the login
            // screen.
            showToastMessage(presenter.loadString(getString(R.string.login_required_key)))
        }
    }

    private fun getListForPlayer(): List<PlayerContent> {
        val list: MutableList<PlayerContent> = ArrayList()
        // Without an asset an empty Contents is used, so the list always has exactly one entry.
        val asset = assetResponse?.data?.asset ?: Contents()

        // Placeholders in the localized metadata template are filled from the asset. For example,
        // length 95 and year 2019 put "95" and "2019" in place of {{RUNTIME}} and
        // {{PRODUCTION_YEAR}}.
        val description = presenter.loadString(getString(R.string.metadata_format))
            .replace("{{RUNTIME}}", "" + asset.length)
            .replace("{{PRODUCTION_YEAR}}", "" + asset.productionYear)
            .replace("{{PARENTAL_RATING_ABREV}}", "" + asset.getAgeRatingForCountry())

        // A missing image is passed as the literal text "no image" instead of a URL.
        val content = PlayerContent.create(
            asset.id.toString(),
            asset.image.let { image -> if (image == null) "no image" else image.imageUrl },
            asset.name,
            description,
            asset.playlistId,
            "",
            true,
            false,
            false,
            asset
        )
        list.add(content)

        return list
    }

    private fun shareAsset(assetName: String, socialUrl: String, content: Contents?) {
        val share = presenter.loadString(getString(R.string.share_action_message))
            .replace("{{TITLE}}", assetName)
        // The URL is the shared text. The localized message, with {{TITLE}} replaced by the name,
        // fills both subject and title.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        shareIntent.putExtra(Intent.EXTRA_TEXT, socialUrl)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, share)
        shareIntent.putExtra(Intent.EXTRA_TITLE, share)

        startActivity(
            Intent.createChooser(
                shareIntent,
                presenter.loadString(getString(R.string.share_action_title))
            )
        )

        // The share is logged after the chooser opens. The event carries "not set" as method, the
        // content type only when known, and the account and profile tokens the presenter adds.
        val params = Bundle()
        params.putString("method", "not set")
        params.putString("item_title", assetName)
        if (content != null) params.putString("content_type", content.type)
        presenter.addAccountProfileTokens(params)

        analytics.logEvent("share", params)
    }

    private fun markFavourite(assetResponse: AssetResponse) {
        if (presenter.isUserLoggedIn) {
            // Taps are ignored while a favourite request is still running, so one tap cannot send
            // both add and remove.
            if (isFavouriteProcessing()) {
                return
            }
            val id = assetResponse.dataAsset?.id ?: -1
            // The favourite state fetched before rendering decides the direction; only adding is
            // logged to analytics.
            if (isFavourite) {
                presenter.removeFromFavourites(detailsAssetParams)
            } else {
                presenter.addToFavourites(detailsAssetParams)
                val params = Bundle()
                params.putString("item_title", assetResponse.dataAsset?.name)
                params.putString("content_type", assetResponse.dataAsset?.type)
                analytics.logEvent("add_to_favourites", params)
            }
        } else {
            showToastMessage(presenter.loadString(getString(R.string.login_required_key)))
        }
    }

    private fun showRatePopup(assetResponse: AssetResponse) {
        if (presenter.isUserLoggedIn) {
            if (assetResponse.dataAsset != null) {
                // The chosen star value is upscaled before it is saved, while analytics logs the
                // raw star count truncated to an integer.
                val callbacks = PopupUtils.StarRatingPopupCallbacks { starsValue ->
                    presenter.setUserRating(detailsAssetParams, MathUtils.upscaleRating(starsValue).toInt())
                    val params = Bundle()
                    params.putInt("stars", starsValue.toInt())

                    val asset = assetResponse.data?.asset
                    params.putString("item_title", asset?.name)
                    params.putString("content_type", asset?.type)

                    analytics.logEvent("rating", params)
                }
                // The popup opens at the user's own rating when that is positive, otherwise at the
                // asset's rating, otherwise at 0.
                PopupUtils.showPopupStarRating(
                    this,
                    assetResponse.dataAsset?.name,
                    callbacks,
                    presenter,
                    if (presenter.userRating > 0) presenter.userRating else assetResponse.data
                        ?.asset?.rating ?: 0
                )
            }
        } else {
            showToastMessage(presenter.loadString(getString(R.string.login_required_key)))
        }
    }

    /**
     * Created on first use and reused afterwards.
     */
    private var fullscreenLoadingPopup: LoadingProgressDialog? = null
    override fun showEventLoadingOverlayPopup() {
        if (fullscreenLoadingPopup == null) fullscreenLoadingPopup =
            LoadingProgressDialog(this)
        // Nothing is shown once the activity is finishing, since its window can no longer host a
        // new dialog.
        if (!isFinishing) fullscreenLoadingPopup?.show()
    }

    override fun dismissEventLoadingOverlayPopup() {
        if (!isFinishing) {
            // Dismissal happens only when the dialog exists and is showing.
            if (fullscreenLoadingPopup?.isShowing == true) fullscreenLoadingPopup?.dismiss()
        }
    }

    private fun handleFullButtons(
        screenType: String?,
        recyclerView: RecyclerView,
        buttonArrayList: List<AssetLayout.ConditionalButton>,
        listener: ConditionalButtonClickListener,
        isEntitled: Boolean
    ) {
        // Without a screen type no buttons are laid out, and the previous adapter stays in place.
        if(screenType == null) return
        // Only full-width buttons are bound here; icon buttons in the same list are skipped.
        val fullButtons = buttonArrayList.filterIsInstance(AssetLayout.FullButton::class.java)
        val resources = recyclerView.context.resources
        // Column count: tablets use the resource value except on layout f, which gets one column.
        // Phones use it only on layout a or its live variant. Every other case uses one column.
        val numberOfColumns = if(App.isTablet) {
            resources.getInteger(R.integer.full_buttons_grid_columns).let { numberOfColumns ->
                if(screenType.equals(resources.getString(R.string.details_page_f), true)) 1 else numberOfColumns
            }
        } else if(App.isPhone){
            if(screenType.equals(resources.getString(R.string.details_page_a), true) || screenType.equals(getStringOrEmpty(R.string.details_page_a_live), true))
                resources.getInteger(R.integer.full_buttons_grid_columns).let { numberOfColumns ->
                    if(screenType.equals(resources.getString(R.string.details_page_f), true)) 1 else numberOfColumns
                }
            else 1
        } else {
            1
        }

        // Layouts h and g use the DETAILS_H item view; all others use the default.
        val viewType = if (screenType.equals(resources.getString(R.string.details_page_h), true) ||
            screenType.equals(resources.getString(R.string.details_page_g), true))
            ConditionalButtonsAdapter.ViewType.DETAILS_H
        else ConditionalButtonsAdapter.ViewType.DEFAULT

        // The rate button always takes the on-image style, and on layout f the sign-in button does
        // too.
        val useOnImageActions = mutableListOf("rate")
        if(screenType.equals(resources.getString(R.string.details_page_f), true)){
            useOnImageActions.add("signin")
        }

        // Tablets on layout a or its live variant show the buttons in one reversed horizontal row.
        // All other cases use the vertical grid with the computed columns.
        val adapter = if(App.isTablet && (screenType.equals(resources.getString(R.string.details_page_a), true) || screenType.equals(getStringOrEmpty(R.string.details_page_a_live), true))) {
            Collections.reverse(buttonArrayList)

            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, true)

            ConditionalButtonsAdapter(
                this,
                viewType,
                fullButtons,
                useOnImageActions,
                listener,
                isEntitled,
                true
            )
        } else {
            recyclerView.layoutManager =
                GridLayoutManager(recyclerView.context, numberOfColumns, RecyclerView.VERTICAL, false)

            ConditionalButtonsAdapter(
                this,
                viewType,
                fullButtons,
                useOnImageActions,
                listener,
                isEntitled,
                false
            )
        }


        //clear out or set decorators
        val buttonDecoratorsCount: Int = recyclerView.itemDecorationCount
        for (i in 0 until buttonDecoratorsCount) {
            recyclerView.removeItemDecorationAt(i)
        }

        // Spacing between buttons is sized from the vertical spacing dimension.
        val verticalFullButtonItemDecorator = VerticalFullButtonItemDecorator(
            recyclerView.context.resources.getDimensionPixelSize(R.dimen.full_buttons_vertical_spacing)
        )
        recyclerView.addItemDecoration(verticalFullButtonItemDecorator)


        adapter.hideTrailerButton(false)

        // The favourite state, fetched before rendering, is applied before the adapter is
        // attached.
        adapter.setUseOnImage(
            "favorite",
            isFavourite
        )
        // Change animations are turned off right after, so toggling an on-image state rebinds
        // items without a cross-fade.
        recyclerView.adapter = adapter


        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Called once the adapter and animator are set; its body here is empty.
        onFullAdapterSet()
    }

    private fun handleFabButtons(
        buttonArrayList: List<AssetLayout.ConditionalButton>,
        listener: ConditionalButtonClickListener
    ) {
        // Only icon buttons go into the floating row. They are laid out horizontally in reverse
        // order, with change animations off like the full buttons.
        val fabButtons = buttonArrayList.filterIsInstance(AssetLayout.IconButton::class.java)
        val adapter = FabButtonsAdapter(this, fabButtons.toMutableList(), listener, presenter.checker.canPlay)

        binding.fabsRecyclerView.layoutManager =
            LinearLayoutManager(binding.fabsRecyclerView.context, RecyclerView.HORIZONTAL, true)

        adapter.setUseOnImage(
            "favorite",
            isFavourite
        )
        binding.fabsRecyclerView.adapter = adapter

        (binding.fabsRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    private fun login() {
        val loginIntent = OAuthEmptyActivity.newOauthOrLoginIntent(this)
        startActivity(loginIntent)
    }

    override fun onCastStreamLoading() {
        super.onCastStreamLoading()
        // Loading stays up while the cast stream loads. On success it hides and the expanded cast
        // controller opens.
        displayLoading(true)
    }

    override fun onCastStreamLoaded() {
        super.onCastStreamLoaded()
        displayLoading(false)
        showExpandedController()
    }

    override fun showTapToCast() {
        // Loading is hidden when the tap-to-cast prompt is shown.
        displayLoading(false)
    }

    override fun onCastError() {
        super.onCastError()
        // Cast failures go through onError with a null error, which gives the generic message and
        // releases the play guard.
        onError(null)
    }

    override fun onFavouriteAdd() {
        // Every favourite outcome, whether added, removed or failed, releases the presenter's
        // favourite subscription for this view.
        presenter.detachFavouriteDisposable(this)
    }

    override fun onFavouriteRemoved() {
        presenter.detachFavouriteDisposable(this)
    }

    override fun onFavouriteFailed() {
        presenter.detachFavouriteDisposable(this)
    }
}
