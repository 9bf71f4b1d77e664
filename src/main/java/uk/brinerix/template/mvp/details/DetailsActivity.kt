/*
 * Shows the details screen for one asset and connects a presenter, a template fragment and the
 * playback, purchase, rating and parental-control flows. onCreate reads the asset identifiers from
 * the launch intent into detailsAssetParams. The first fetch is started by the connectivity
 * observer through loadContents. Results come back through DetailsView callbacks such as
 * displayAssetDetails, displayEpisodes and updateFavourite, and most of them are passed on to the
 * fragment held in baseFragment. Button taps arrive as action strings in dealWithAPIButtonClick,
 * which runs the entitlement and parental-control checks before a stream is requested;
 * displayStream then starts a player, a cast session or an external app.
 */
package uk.brinerix.template.mvp.details

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.extensions.billing
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.google.firebase.analytics.FirebaseAnalytics
import com.stripe.android.model.Card
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.parceler.Parcels
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapterDetailsH
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.databinding.ActivityDetailsContainerBinding
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.template.TemplateDirectory
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.details.viewAllEpisodes.ViewAllEpisodesActivity
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.ViewModelFactory
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseDetailsActivity::class)
class DetailsActivity : Hilt_DetailsActivity(), PaymentMethodsView, DetailsView,
    PopupUtils.StarRatingPopupCallbacks, PopupUtils.DownloadPopupCallbacks, ParentalControlView,
    SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener, FavouritesHandler,
    BillingManager.OnPurchaseUpdateListener {

    /**
     * These injected factories and handlers override members declared by the implemented
     * interfaces or by the base activity. The lazily built presenters further down are made from
     * them by passing this activity to create.
     */
    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    /**
     * Its connectivityLiveData is observed from onCreate. Each emission decides whether the
     * details or the offline container is shown, and the first emission is what starts the first
     * content load.
     */
    @Inject
    lateinit var watcher: ConnectivityWatcher

    /**
     * Fixed at true; showRatingOnTouch checks it before opening the star-rating popup.
     */
    private val isRatingAllowed = true
    /**
     * -1 means no user rating is known. updateUserRating sets it, displayAssetDetails lets a value
     * above 0 replace the server rating, and it is passed to the template fragment and to every
     * star-rating popup as the preselected value.
     */
    private var userRating = -1
    /**
     * Starts as an empty PopupWindow rather than null. This lets showRatingBar's null check and
     * the "rate" action's isShowing == false check pass on first use; a null here would make both
     * skip the popup. Later it holds whichever rating or PIN popup was shown last, so onPinCheck
     * can dismiss it.
     */
    private var popupWindow: PopupWindow? = PopupWindow()
    /**
     * Held as the generic binding type and cast to ActivityDetailsContainerBinding wherever the
     * offline or details containers are needed.
     */
    private var binding: ViewDataBinding? = null
    private var playlist: MutableList<PlayerContent>? = null
    /**
     * Set only by loadTemplate, so it stays null until the first asset response with a screen
     * layout arrives. All forwarding uses safe calls, so updates that arrive earlier reach the
     * fragment only through the values loadTemplate puts in its arguments bundle.
     */
    private var baseFragment: DetailsBaseFragment<*>? = null
    private var paymentMethodsPresenter: PaymentMethodsPresenter? = null
    /**
     * Created in onCreate and detached in onDestroy. It also serves as the live-events presenter
     * through liveEventsPresenter.
     */
    var presenter: DetailsPresenter? = null
    /**
     * Id of the episode chosen for playback. setCurrentEpisode assigns it; displayAssetDetails
     * sets it to the current episode's id or -1. playEpisodes and getListForPlayer use it to find
     * the episode in episodesToPlay.
     */
    private var assetIdToPlay = 0

    /**
     * Screen type of the last asset layout, or empty before one arrives. It picks the template
     * class in loadTemplate and decides the toolbar title in setToolbar and buildTitle.
     */
    private var screenType = ""

    /**
     * Compared with each new connectivity state in handleConnectivityChange to detect a change,
     * and cleared to false in onPause.
     */
    private var hasNetworkConnectivity = false
    /**
     * Kept from updateEventStatus. It is passed to new template fragments, and in
     * startPlayerActivity an events asset whose status is known and not in VOD status opens the
     * live player.
     */
    private var eventStatusResponse: LiveEventStatusResponse? = null

    /**
     * Read from the launch intent. It hides the search menu item and is passed on when another
     * item is opened from this screen.
     */
    private var hideSearch = false

    /**
     * Saved when a subscription or in-app purchase is launched, so onPurchaseUpdated can send that
     * product's type, gateway and id once billing reports back.
     */
    private var storeProductIds: StoreProductIds? = null

    /**
     * The value reaches the fragment only if the fragment already exists when the value is
     * assigned. A fragment set later keeps its own value. It indicates that assetResponse should
     * update the user rating value with the asset rate information.
     */
    var isUpdateUserRateWithAssetRate = false
        set(value) {
            // getUserRateOrDefaultAssetRate also reads this flag: when true and the asset data is
            // present, the asset's own rating is shown instead of the user's rating.
            field = value
            if (baseFragment != null) {
                baseFragment?.updateUserRateWithAssetRate = value
            }
        }

    /**
     * Built in displayAssetDetails from the loaded asset. It is handed to the fragment, the
     * toolbar description, the view-all screen and the multiple-info text.
     */
    private var accessibilityIDs: DetailsAccessibilityIDs? = null
    /**
     * Filled by the getAccountAssetInfo callback in loadContents and by updateAccountAssetInfo.
     * Its recent episode sets the season to show, and it is passed to new fragments.
     */
    private var accountAssetInfoResponse: AccountAssetInfoResponse? = null
    /**
     * Attached to the series asset in setCurrentEpisode before the conditional buttons are rebuilt
     * for the new episode.
     */
    private var accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
    /**
     * Set by onCheckEntitlements. playVideo and onPlayEpisodeItemClicked treat a missing or empty
     * data list as not entitled, and setCurrentEpisode rebuilds the buttons only when this is
     * present.
     */
    private var assetEntitlementResponse: AssetEntitlementResponse? = null
    /**
     * Null until displayAssetDetails stores a response. onError closes the screen when an error
     * with a description arrives while this is still null.
     */
    var assetResponse: AssetResponse? = null
        private set
    /**
     * Stored in milliseconds by displayStream, with -1 meaning no bookmark was given; it is used
     * when a stream is cast.
     */
    private var bookmark: Long = 0

    // Created on first access when nothing has been assigned yet
    var detailsAssetParams: DetailsAssetParams? = null
        get() {
            if (field == null) {
                field = DetailsAssetParams.createDetailsAssetParams()
            }
            return field
        }
        private set

    /**
     * The episode currently selected. currentEpisode reads it, and only setCurrentEpisode assigns
     * it from inside this class.
     */
    var episodeToPlay: Contents? = null
        private set
    /**
     * The episode list that playback works from. displayAssetDetails fills it from the asset's
     * episode playlist, and setCurrentEpisode replaces it with whatever list it is given.
     */
    override var episodesToPlay: List<Contents>? = null
    /**
     * Set when the intent carries "player_mode". displayAssetDetails then replays that action
     * once, one second after the details are shown.
     */
    private var isAutoLoginSubscribe = false
    /**
     * Only playEpisodes assigns it, setting it to true. From then on displayStream sends
     * non-trailer streams through the episode branch, and getListForPlayer looks for the episode
     * matching assetIdToPlay.
     */
    private var isEpisode = false
    /**
     * Decides whether the "favorite" action removes or adds; updateFavourite keeps it in step with
     * the server result.
     */
    override var isFavourite = false
    /**
     * Guards loadMoreEpisodes so that only one page request is open at a time; onMoreEpisodes
     * clears it.
     */
    private var isLoadingEpisodes = false
    /**
     * Set after a successful login or an account change. The next onResume then removes the
     * fragment and reloads. loadContents clears it once the user is logged in and not anonymous,
     * turning it into a full refresh.
     */
    private var isLoggedInFromDetails = false
    /**
     * URL of the next page of episodes, or null when there is none. It is read from the pagination
     * of the second screen block and updated by displayEpisodes, onMoreEpisodes and the view-all
     * result.
     */
    private var nextEpisodesUrl: String? = null
    /**
     * These three come from the last displayStream call and are reused when the player is started
     * or a trailer is played.
     */
    private var playerLayout: Layout? = null
    private var playerType: String? = null
    private var stream: VideoInfo? = null
    /**
     * The last toast shown; showToastMessage cancels it first so that messages replace each other
     * instead of queueing.
     */
    private var toast: Toast? = null


    // ---------------------------------------------------------------------------------------------
    // Companion object
    // ---------------------------------------------------------------------------------------------
    companion object {

        /**
         * Keys for the launch extras and the fragment arguments. onCreate and loadTemplate use
         * string literals with the same values, so renaming a constant alone does not change what
         * is read or written.
         */
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"
        const val ARG_ASSET_ID = "ARG_ASSET_ID"
        const val ARG_EPISODE_ID = "ARG_EPISODE_ID"
        const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        const val ARG_ASSET_NAME = "ARG_ASSET_NAME"
        const val ARG_ASSET_TYPE = "ARG_ASSET_TYPE"
        const val ARG_ASSET_RESPONSE = "ARG_ASSET_RESPONSE"
        const val ARG_ENTITLEMENT_RESPONSE = "ARG_ENTITLEMENT_RESPONSE"
        const val ARG_EVENT_STATUS_RESPONSE = "ARG_EVENT_STATUS_RESPONSE"
        const val ARG_ASSET_MAIN_RESPONSE = "ARG_ASSET_MAIN_RESPONSE"
        const val ARG_IS_FAVOURITE = "ARG_IS_FAVOURITE"
        const val ARG_CURRENT_EPISODE = "ARG_CURRENT_EPISODE"
        const val ARG_ASSET_SERIES_ID = "ARG_ASSET_SERIES_ID"
        const val ARG_ASSET_SEASON_ID = "ARG_ASSET_SEASON_ID"
        const val ARG_USER_RATING = "ARG_USER_RATING"
        const val ARG_HIDE_SEARCH = "ARG_HIDE_SEARCH"

        const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 11

        val TAG = "DetailsActivity"
        /**
         * Request code for the view-all episodes screen; onActivityResult takes the next-page URL
         * from its OK result and passes the result to the fragment.
         */
        const val VIEW_ALL_REQUEST_CODE = 13

        /**
         * Request code used when an episode player is started; an OK result is passed to the
         * fragment.
         */
        const val START_PLAYER_CODE = 13244
        const val START_LOGIN_ACTIVITY = 20


    }

    // ---------------------------------------------------------------------------------------------
    // View Model
    // ---------------------------------------------------------------------------------------------
    private val viewModel by viewModels<DetailsViewModel> {
        ViewModelFactory.createViewModelFactory(this)
    }

    /**
     * On an OK login result, with a presenter present, it requests active subscriptions and marks
     * a login from this screen so onResume reloads. It also stores the current episode id, or -1,
     * as the selected episode.
     */
    var loginLauncher: ActivityResultLauncher<Intent>? = AppUtils.createLoginLauncher(this) { result ->
        val presenter = presenter
        if (presenter != null && result.resultCode == Activity.RESULT_OK) {
            presenter.getActiveSubscriptions(this@DetailsActivity)
            isLoggedInFromDetails = true
            val episodeId = currentEpisode?.id ?: -1
            SharedPreferencesUtils.setSelectedEpisodeId(episodeId)
        }
    }

    /**
     * Set through isEpisodeClickedFromViewAll. For a logged-in user the next loadContents shows
     * the cached asset response again instead of fetching account data, and then clears the flag.
     */
    private var isFromViewAll = false
    /**
     * Set back to true after every favourite result; a null passed to setCanUpdateFavourite counts
     * as false. While false, further "favorite" taps send no add or remove request. It is cleared
     * just before each request goes out.
     */
    private var canUpdateFavourite: Boolean = true

    /**
     * The details presenter also serves as the live-events presenter, so reminder and event
     * callbacks reach this activity through the same presenter.
     */
    override val liveEventsPresenter: BaseLiveEventsPresenter<*>?
        get() = presenter
    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null
    override var liveEventsHandler: LiveEventsHandler? = null

    /**
     * Both presenters are built on first access, after injection, and are bound to this activity
     * as their view.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    /**
     * Assigned in onCreate and used for the "add_to_favourites", share and "rating" events.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Forces loadContents to fetch again even when an asset response is cached. While it is true,
     * displayLoading hides the details container during loading and setCurrentEpisode moves the
     * season to the chosen episode; displayAssetDetails clears it.
     */
    private var refreshContent = false


    /**
     * Steps run in a fixed order: super.onCreate for injection, then the intent extras into
     * detailsAssetParams, then the binding and presenters, and only then the connectivity
     * observer, whose callback needs the binding and the presenter. No content is requested
     * directly here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets are locked to sensor landscape and phones to sensor portrait.
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        setupDownloadView(DownloadSettings.Companion.disableDownloadsFeaturesSettings)
        TemplateDirectory.initTemplate()

        // Resets the stored player and cast episode ids to -1. updateCurrentEpisode only acts on
        // ids above 0, so a selection from an earlier screen is not picked up.
        SharedPreferencesUtils.setPlayerEpisodeSelectedId(-1)
        SharedPreferencesUtils.setCastEpisodeId(-1)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        intent.apply {
            // An intent without an asset id gives 0; the string extras stay null when missing.
            val assetId = getIntExtra("ARG_ASSET_ID", 0)
            val assetName = getStringExtra("ARG_ASSET_NAME")
            val assetType = getStringExtra("ARG_ASSET_TYPE")
            val seriesId = getStringExtra("ARG_ASSET_SERIES_ID")
            val seasonId = getStringExtra("ARG_ASSET_SEASON_ID")
            val playlistId = getStringExtra("ARG_PLAYLIST_ID")
            hideSearch = getBooleanExtra("ARG_HIDE_SEARCH", false)

            // Reading detailsAssetParams creates the object on first access, so this call reaches
            // a fresh params object even on the first launch.
            detailsAssetParams?.updateAssetParams(
                assetId,
                assetName,
                assetType,
                seriesId,
                seasonId,
                playlistId
            )

        }

        val binding: ActivityDetailsContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_details_container)
        this.binding = binding
        // Each presenter receives its own new repository instances.
        presenter = DetailsPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
        paymentMethodsPresenter = PaymentMethodsPresenter(this, CrmRepositoryImpl())

        // The observer's first emission triggers the first loadContents call, so this must come
        // after the binding and presenter exist.
        observeConnectivityChange()

        setupActionBar(binding.root.findViewById<Toolbar>(R.id.toolbar))

        // A valid series id marks an episode id as selected. In setCurrentEpisode this lets
        // Details A layouts switch to the episode whose id matches the asset id.
        if (detailsAssetParams?.isValidSeriesId() == true) {
            presenter?.isEpisodeIdSelected = true
        }

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // The background is applied from the current menu option before any asset data exists;
        // displayAssetDetails applies it again once the toolbar is set up.
        val detailsLayout = binding.root.findViewById<ViewGroup?>(R.id.details_rl)
        val backgroundView = binding.root.findViewById<ImageView?>(R.id.background_iv)
        if (detailsLayout != null && backgroundView != null) {
            AppUtils.setBackground(
                detailsLayout,
                backgroundView,
                presenter ?: BasePresenter.getInstance(),
                App.currentMenuOption
            )
        }

        // Registers this activity to receive purchase updates; they arrive in onPurchaseUpdated.
        billing { billingManager: BillingManager? ->
            billingManager?.onPurchaseUpdateListener = this
        }


        // Only the presence of the extra is checked here; its value is read later, in the delayed
        // step of displayAssetDetails, as an action name.
        if (intent.extras != null && intent.hasExtra("player_mode")) {
            isAutoLoginSubscribe = true
        }
    }

    /**
     * An account change is handled like a login from this screen: the next onResume reloads the
     * contents, and the current episode id, or -1, is stored as the selected episode.
     */
    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        super.onAccountChanged(account)
        isLoggedInFromDetails = true
        SharedPreferencesUtils.setSelectedEpisodeId(currentEpisode?.id ?: -1)
    }

    /**
     * The search item's title comes from the presenter's string table. Its content description is
     * set only on API 26 and above, where MenuItem supports it, and the item is hidden when the
     * intent asked to hide search.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_details_top_menu, menu)

        menu.findItem(R.id.search).apply {
            title = presenter?.loadString(getString(R.string.search_key_title))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                contentDescription = getString(R.string.appium_all_views_search_icon)
            }

            isVisible = !hideSearch
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun startSearchView(v: MenuItem) {
        AppUtils.showSearchView(this)
    }

    /**
     * With logo navigation the text title is removed and the configured logo is loaded into the
     * toolbar image. Otherwise the image is hidden and the title depends on the screen type.
     * Example: on a page whose type matches details_page_g and an asset of type "series", the
     * title becomes the loaded series label. If buildTitle returns empty, the asset name is used
     * instead. An empty screen type, or one matching details_page_i, leaves the title blank.
     */
    private fun setToolbar(assetName: String?, assetType: String?, screenType: String) {
        baseFragment?.setTitle(assetName, assetType, screenType)

        if (presenter?.showLogoNavigation() == true) {
            supportActionBar?.setTitle(null)
            ImageUtils.setImage(
                binding?.root?.findViewById<ImageView>(R.id.image_toolbar),
                presenter?.appSettings?.logoImage?.url
            )
        } else {
            binding?.root?.findViewById<View?>(R.id.image_toolbar)?.visibility = View.GONE

            if (screenType.isNotEmpty() && !screenType.equals(
                    resources.getString(R.string.details_page_i),
                    ignoreCase = true
                )
            ) {
                val newTitle = buildTitle(
                    assetResponse?.data?.asset?.type ?: assetType,
                    screenType
                )
                supportActionBar?.title = if (TextUtils.isEmpty(newTitle)) assetName else newTitle
            } else {
                supportActionBar?.title = ""
            }

            if (accessibilityIDs != null) {
                setToolbarContentDescription(
                    binding?.root?.findViewById<View>(R.id.toolbar) as? Toolbar,
                    accessibilityIDs?.titlePage,
                    false
                )
            }

            supportActionBar?.setHomeActionContentDescription(R.string.appium_all_views_back_arrow)
        }
    }

    /**
     * Steps run in order: first pick up any episode chosen in the player, then, after a login from
     * this screen, remove the fragment and load again. Finally, if the player screen is still
     * marked active, it is told to finish.
     */
    override fun onResume() {
        super.onResume()

        updateCurrentEpisode()

        if (isLoggedInFromDetails) {
            destroyDetailsFragment()
            loadContents()
        }

        if (PlayerActivity.isPlayerScreenActive) {
            sendPlayerFinishBroadcast()
        }
    }

    /**
     * Public entry point for a forced reload that ignores the cached asset response.
     */
    fun refreshContent() {
        refreshContent = true
        loadContents()
    }

    /**
     * A logged-in user who is not coming back from view all gets account asset info first. Its
     * callback stores the response, takes the season from the recent episode, and then asks for
     * the favourite state and the user rating. A user who is not logged in goes straight to
     * loadAssetDetails. Nothing is fetched while an asset response is cached and no refresh is
     * requested.
     */
    private fun loadContents() {
        // A login from this screen is turned into a forced refresh only once the user is really
        // logged in and not anonymous; otherwise the flag stays set for a later call.
        if (isLoggedInFromDetails && presenter?.isUserLoggedIn == true && presenter?.isAnonymousUser() == false) {
            refreshContent = true
            isLoggedInFromDetails = false
        }

        // During a refresh the toolbar is left as it is until displayAssetDetails sets it from the
        // new response.
        if (!refreshContent) {
            setToolbar(detailsAssetParams?.assetName, detailsAssetParams?.assetType, screenType)
        }

        if (assetResponse == null || refreshContent) {
            binding?.setVariable(52, null)

            val presenter = this.presenter
            if (presenter != null && presenter.isUserLoggedIn) {
                if (!isFromViewAll) {
                    val id = detailsAssetParams?.assetId ?: -1

                    presenter.getAccountAssetInfo(id, false) { acc ->
                        this.accountAssetInfoResponse = acc
                        accountAssetInfoResponse?.data?.recentEpisode?.let {
                            detailsAssetParams?.seasonId =
                                accountAssetInfoResponse?.getRecentEpisodeSeasonId().toString()
                        }

                        presenter.getIsFavourite(detailsAssetParams?.getAssetIdOrDefault() ?: -1)
                        presenter.getUserRating(detailsAssetParams, accountAssetInfoResponse)
                        false
                    }

                } else {
                    isFromViewAll = false
                    displayAssetDetails(assetResponse)
                }
            } else {
                presenter?.loadAssetDetails(detailsAssetParams, accountAssetInfoResponse)
            }

        }
    }


    /**
     * Applies the episode the player last selected. Example: a stored id of 57 with episode 57 in
     * the asset's episode playlist updates the account info, the fragment and the current episode.
     * An id of 0 or -1, an empty playlist, or an id not in the playlist changes nothing.
     */
    private fun updateCurrentEpisode() {
        val selectedEpisodeId = SharedPreferencesUtils.getPlayerEpisodeSelectedId()

        if (selectedEpisodeId > 0 && !assetResponse?.episodePlaylist.isNullOrEmpty()) {
            val selectedEpisode =
                ListUtils.findFirstOrNull(assetResponse?.episodePlaylist) { content: Contents? ->
                    content?.id == selectedEpisodeId
                } ?: return

            accountAssetInfoResponse?.updateEpisode(selectedEpisode)
            baseFragment?.currentEpisode = selectedEpisode
            setCurrentEpisode(assetResponse?.episodePlaylist, selectedEpisode)
        }
    }

    /**
     * When the presenter's string for the offline title or message equals the literal key name,
     * the text is taken from the local offline config object instead.
     */
    private fun showOffLineMsg(binding: ActivityDetailsContainerBinding?) {
        val offlineUtil = LocalConfigUtils.getOfflineObject()

        //title
        binding?.apply {
            offlineContainer?.offlineTitleTv?.text =
                if (presenter?.loadString(getString(R.string.offline_title)) == "MOBILE_APP_OFFLINE_TITLE")
                    offlineUtil?.title else presenter?.loadString(getString(R.string.offline_title))
            offlineContainer?.offlineMessageTv?.text =
                if (presenter?.loadString(getString(R.string.offline_message)) == "MOBILE_APP_OFFLINE_CHECK_INTERNET")
                    offlineUtil?.description else presenter?.loadString(
                    getString(R.string.offline_message)
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    override fun onPause() {
        super.onPause()
        hasNetworkConnectivity = false
    }

    /**
     * Removes whatever fragment sits in the details container. baseFragment still points at the
     * removed fragment until loadTemplate replaces it.
     */
    private fun destroyDetailsFragment() {
        supportFragmentManager.findFragmentById(R.id.details_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * The observer sets hasNetworkConnectivity to the opposite of the new state just before
     * handleConnectivityChange compares the two, so that comparison finds a change on every
     * emission. The refresh of the offline text runs when the emission is "not connected" and the
     * offline container is already visible.
     */
    private fun observeConnectivityChange() {
        watcher.connectivityLiveData.observe(this) { connected: Boolean ->
            hasNetworkConnectivity = !connected

            if (hasNetworkConnectivity) {
                val detailsBinding = binding as? ActivityDetailsContainerBinding
                if (detailsBinding?.offlineContainer?.root?.visibility == View.VISIBLE) {
                    showOffLineMsg(detailsBinding)
                }
            }
            // Shows the details or the offline message and loads the details when the screen
            // comes online; nothing else starts the first load.
            handleConnectivityChange(connected)
        }
    }


    /**
     * Returns early when a fragment exists and its download settings are missing or enabled. So
     * this logic runs with no fragment yet, or with a fragment whose downloads are disabled.
     * Example: on first launch baseFragment is null, so a connected emission shows the details
     * container and, unless the loading view is visible, calls loadContents.
     */
    private fun handleConnectivityChange(isInternetConnection: Boolean) {
        // Handle only for online no-download features
        if (videoFeaturesView != null && videoFeaturesView?.downloadSettings?.isDownloadEnabled != false) {
            return
        }

        val root = (binding as? ActivityDetailsContainerBinding?)?.root
        val loadingView: View? =
            root?.findViewById(R.id.loading_container)
        // A visible loading view means a request is already running, so no second load is started.
        val isNoneOrShowLoading: Boolean = loadingView != null && loadingView.visibility == View.VISIBLE

        (binding as? ActivityDetailsContainerBinding?)?.detailsContainer?.visibility = if (isInternetConnection) View.VISIBLE else View.GONE
        (binding as? ActivityDetailsContainerBinding?)?.offlineContainer?.root?.visibility = if (!isInternetConnection) View.VISIBLE else View.GONE
        val hasConnectivityChanged = isInternetConnection != hasNetworkConnectivity
        hasNetworkConnectivity = isInternetConnection

        if (hasNetworkConnectivity) {
            if (!isNoneOrShowLoading && hasConnectivityChanged) {
                loadContents()
            }
        } else {
            showOffLineMsg(binding as? ActivityDetailsContainerBinding?)
            displayLoading(false)
        }
    }

    /**
     * The details container is only hidden during loading while a refresh is running, so the first
     * load keeps the container as it is; the loading view itself follows isLoading every time.
     */
    override fun displayLoading(isLoading: Boolean) {
        if (refreshContent) {
            binding?.root
                ?.findViewById<View>(R.id.details_container)
                ?.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        binding?.root
            ?.findViewById<View>(R.id.loading_container)
            ?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * An error with a description that arrives before any asset is loaded shows the description
     * and closes the screen. Otherwise the fragment gets the error, and an error with no
     * description shows a generic message. Example: onError(null) after a cast failure on asset
     * "News" shows "News: " followed by the loaded error string.
     */
    override fun onError(error: Error?) {
        if (assetResponse == null && error?.description?.length?:0 > 0) {
            showToastMessage(error?.description ?: "")
            finish()
            return
        }
        baseFragment?.onError(error)

        if (error?.description.isNullOrEmpty()) {
            showToastMessage("${detailsAssetParams?.assetName}: ${presenter?.loadString(getString(R.string.error_occurred_key))}")
        }
    }

    override fun onCastStreamLoading() {
        super.onCastStreamLoading()
        displayLoading(true)
    }

    /**
     * The cast episode id is stored only when the current content is an episode; then the loading
     * view is hidden and the expanded controller opened.
     */
    override fun onCastStreamLoaded() {
        super.onCastStreamLoaded()
        if (currentEpisode != null && currentEpisode?.isEpisode == true) {
            currentEpisode?.let { SharedPreferencesUtils.setCastEpisodeId(it.id) }
        }
        displayLoading(false)
        showExpandedController()
    }

    override fun showTapToCast() {
        displayLoading(false)
    }

    override fun onCastError() {
        super.onCastError()
        displayLoading(false)
        onError(null)
    }

    /**
     * Passes the main asset to the fragment's button adapters so that its download state can be
     * shown; both variants send false for isLoadingImages.
     */
    fun onFabsAdapterSet() {
        assetResponse?.let { setDownloadTaskOnFabButtonsAdapters(it.dataAsset) }
    }

    override fun onFullAdapterSet() {
        assetResponse?.let { setDownloadTaskOnFullButtonsAdapters(it.dataAsset) }
    }

    private fun setDownloadTaskOnFabButtonsAdapters(content: Contents?) {
        setDownloadTaskOnFabButtonsAdapters(false, content)
    }

    /**
     * A null isLoadingImages counts as false.
     */
    private fun setDownloadTaskOnFabButtonsAdapters(isLoadingImages: Boolean?, content: Contents?) {
        baseFragment?.setOnDownloadTaskFabButtonAdapters(true == isLoadingImages, content)
    }

    private fun setDownloadTaskOnFullButtonsAdapters(content: Contents?) {
        setDownloadTaskOnFullButtonsAdapters(false, content)
    }

    private fun setDownloadTaskOnFullButtonsAdapters(isLoadingImages: Boolean?, content: Contents?) {
        baseFragment?.setDownloadTaskOnFullButtonsAdapters(true == isLoadingImages, content)
    }

    private fun setDownloadTaskOnEpisodesAdapter(content: Contents?) {
        baseFragment?.setDownloadTaskOnEpisodesAdapter(content)
    }

    /**
     * Order matters here. The asset response and accessibility ids are stored first. The template
     * is loaded as soon as a screen layout exists, before the asset itself is checked. Then
     * pagination, country, rating, toolbar and background follow. A response without data stops
     * after the series step, and one without an asset stops after the template has been loaded.
     */
    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        if (assetResponse == null) {
            return
        }
        this.assetResponse = assetResponse
        accessibilityIDs = DetailsAccessibilityIDs.createAccessibilityIDs(this, assetResponse)
        if (assetResponse.dataAsset != null) {
            if (assetResponse.dataAsset?.isSeries == true) {
                try {
                    // assetIdToPlay takes the id of the episode already selected, or -1, not an
                    // episode from the new playlist. This first pass reaches only a fragment from
                    // an earlier load; the same step runs again below, after loadTemplate, for the
                    // new fragment.
                    episodesToPlay = assetResponse.episodePlaylist
                    assetIdToPlay = episodeToPlay?.id ?: -1
                    baseFragment?.episodesToPlay = episodesToPlay ?: listOf()
                } catch (e: IndexOutOfBoundsException) {
                } catch (e: NullPointerException) {
                }
            }
        }
        if (assetResponse.data == null) {
            return
        }

        assetResponse.data?.screen?.layout?.let {
            screenType = it.screenType ?: ""
            loadTemplate(screenType!!, assetResponse)
        }
        if (assetResponse.data?.asset == null) {
            return
        }

        try {
            // The next-episodes URL sits in the playlist of the first content of the second block.
            // A screen with fewer than two blocks, or a block with no contents, throws inside this
            // try and leaves the URL null.
            val secondBlock = assetResponse.data?.screen?.blocks?.get(1)
            var contents = secondBlock?.content
            var item = contents?.get(0)?.playlist
            val pagination = item?.pagination
            nextEpisodesUrl = pagination?.url?.next
        } catch (e: Exception) {
            nextEpisodesUrl = null
            Log.e(TAG, "Exception - displayAssetDetails", e)
        }

        assetResponse.data?.asset?.countryCode = presenter?.getUserCountry()

        /* If a new rate set by user update Asset rate with this value
            otherwise display server rate*/
        val rate: Int = if (userRating > 0) getUserRateOrDefaultAssetRate(userRating, assetResponse) else assetResponse.data?.asset?.rating ?: 0
        assetResponse.data?.asset?.rating = rate
        // The refresh is counted as finished here, so later displayLoading calls stop hiding the
        // details container.
        refreshContent = false

        assetResponse.dataAsset?.let {
            if (it.isSeries) {
                try {
                    episodesToPlay = assetResponse.episodePlaylist
                    assetIdToPlay = episodeToPlay?.id ?: -1
                    baseFragment?.episodesToPlay = episodesToPlay ?: listOf()
                } catch (e: IndexOutOfBoundsException) {
                } catch (e: NullPointerException) {
                }
            }
        }

        val toolbar = binding?.root?.
                findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        val detailsContent = binding?.root?.findViewById<ViewGroup>(R.id.details_rl)

        // BACKGROUND COLOR
        val background = binding?.root?.findViewById<ImageView>(R.id.background_iv)
        if (detailsContent != null && background != null) {
            AppUtils.setBackground(detailsContent, background, presenter ?: BasePresenter.getInstance(), App.currentMenuOption)
        }

        baseFragment?.assetType = assetResponse.data?.asset?.type
        baseFragment?.assetName = assetResponse.data?.asset?.name
        setToolbar(assetResponse.data?.asset?.name, assetResponse.data?.asset?.type, screenType)
        // Clears the episode id stored at login now that the asset has been shown again.
        SharedPreferencesUtils.setSelectedEpisodeId(-1)

        // The delayed runnable replays the "player_mode" action one second after the details are
        // shown and then clears the flag, so it runs once per launch. If the extra has no string
        // value, the flag stays set and the next displayAssetDetails tries again.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAutoLoginSubscribe) {
                intent.getStringExtra("player_mode")?.let { playerMode ->
                    dealWithAPIButtonClick(playerMode, currentEpisode)
                    isAutoLoginSubscribe = false
                }
            }
        }, 1000L)
    }

    /**
     * The class name found for the screen type is created by reflection with its no-argument
     * constructor. A class that is not a DetailsBaseFragment sets baseFragment to null and shows
     * nothing. The fragment receives the cached asset params, favourite state, rating,
     * entitlement, account info, event status, current episode and accessibility ids as arguments.
     */
    private fun loadTemplate(templateKey: String, assetResponse: AssetResponse?) {
        val templateClassName = TemplateDirectory.searchTemplate(templateKey)
        try {
            val fragment = Class.forName(templateClassName).newInstance() as? DetailsBaseFragment<*>
            baseFragment = fragment
            if (fragment != null) {
                val bundle = Bundle()
                bundle.putInt("ARG_ASSET_ID", detailsAssetParams?.assetId ?: -1)
                bundle.putString("ARG_ASSET_NAME", detailsAssetParams?.assetName)
                bundle.putString("ARG_ASSET_TYPE", detailsAssetParams?.assetType)
                bundle.putString("ARG_ASSET_SERIES_ID", detailsAssetParams?.seriesId)
                bundle.putString("ARG_ASSET_SEASON_ID", detailsAssetParams?.seasonId)
                bundle.putBoolean("ARG_IS_FAVOURITE", isFavourite)
                bundle.putInt("ARG_USER_RATING", userRating)
                bundle.putParcelable("ARG_ENTITLEMENT_RESPONSE", Parcels.wrap(assetEntitlementResponse))
                bundle.putParcelable("ARG_ASSET_RESPONSE", Parcels.wrap(accountAssetInfoResponse))
                bundle.putParcelable("ARG_EVENT_STATUS_RESPONSE", Parcels.wrap(eventStatusResponse))
                bundle.putParcelable("ARG_CURRENT_EPISODE", Parcels.wrap(currentEpisode))
                bundle.putParcelable("ARG_ACCESSIBILITY_IDS", Parcels.wrap(accessibilityIDs))
                fragment.arguments = bundle
                val fm = supportFragmentManager
                val transaction = fm.beginTransaction()
                transaction.replace(R.id.details_container, fragment)
                // The commit may happen after the state has been saved, because this runs from
                // network callbacks. The presenter and rating flag are set on the instance right
                // after the commit is scheduled, and the asset response is stored in the view
                // model only when a fragment was created.
                transaction.commitAllowingStateLoss()
                fragment.detailsPresenter = presenter
                fragment.updateUserRateWithAssetRate = isUpdateUserRateWithAssetRate
                storeAssetResponse(assetResponse)
            }
        } catch (e: ClassNotFoundException) {
            Log.d(TAG, " Cannot instantiate template class : Cause : $e")
        } catch (e: IllegalArgumentException) {
            Log.d(TAG, " Cannot instantiate template class : Cause : $e")
        } catch (e: InstantiationException) {
            Log.d(TAG, " Cannot instantiate template class : Cause : $e")
        } catch (e: IllegalAccessException) {
            Log.d(TAG, " Cannot instantiate template class : Cause : $e")
        }
    }

    private fun storeAssetResponse(assetResponse: AssetResponse?) {
        assetResponse?.let { viewModel.storeAssetResponse(it) }
    }

    /**
     * Example: a bookmark of 90 is stored as 90000 ms; a null bookmark is stored as -1. The player
     * type starts as the layout type, is replaced by the asset's video provider type when that is
     * not empty, and falls back to the configured default. "website" and "deeplinking" open the
     * stream URL, or an empty one, in another app.
     */
    override fun displayStream(data: VideoInfoResponse.Data?, bookmark: Long?,
                               isPinSuccessful: Boolean?) {
        this.stream = data?.stream
        // -1 marks that the caller gave no bookmark. Bookmarks are kept in seconds; the player seeks in milliseconds.
        val bookmarkValue = bookmark?.let { TimeUnit.SECONDS.toMillis(it) } ?: -1L
        this.bookmark = bookmarkValue
        this.playerType = data?.screen?.layout?.type
        playerLayout = try {
            data?.screen?.blocks?.get(0)?.content?.get(0)?.layout
        } catch (e: Exception) {
            null
        }
        val url = this.stream?.url ?: ""

        // The asset's own video provider takes precedence, then the configured default
        val videoProvider = assetResponse?.data?.asset?.videoProvider
        var playerType = this.playerType
        val providerPlayerType = videoProvider?.playerType
        if (!providerPlayerType.isNullOrEmpty()) {
            playerType = providerPlayerType
        }
        if (playerType.isNullOrEmpty()) {
            playerType = LocalConfigUtils.getDefaultVideoProvider()
        }

        if (playerType != null && (playerType == "website" || playerType == "deeplinking")) {
            startOtherApp(url)
        } else {
            // The trailer check uses the layout type kept in the field, not the type resolved
            // above. Example: the first trailer request reaches here with a trailer stream and a
            // layout type, and playTrailer then starts the player in trailer mode.
            if (this.stream?.isTrailer == true && !this.playerType.isNullOrEmpty()) {
                playTrailer()
                return
            }
            // Episode streams are cast when a session exists and a stream came back. Otherwise the
            // player is started for a result, which onActivityResult passes to the fragment.
            // Non-episode content goes through goToPlayer.
            if (isEpisode) {
                if (isCastSessionAvailable()) {
                    val currentStream = this.stream
                    if (currentStream != null) {
                        castVideo(currentStream.createPlayVideoParams(bookmarkValue, assetResponse?.dataAsset))
                        return
                    }
                }
                presenter?.isEpisodeIdSelected = false
                startPlayerActivity(START_PLAYER_CODE, isPinSuccessful == true)
            } else {
                goToPlayer(isPinSuccessful == true)
            }
        }
    }

    /**
     * The widget is built with an empty list, and a grid carousel's next page URL is cleared so it
     * stops asking for more pages.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        if (widget != null) {
            widget.setVideoFeaturesView(this)?.addItems(ArrayList<Contents>())?.build()
            if (widget is GridCarousel) {
                widget.nextPageUrl = null
            }
        }
    }

    /**
     * Adds the page to the widget. A grid carousel keeps the next page URL, and a null URL ends
     * paging for it.
     */
    override fun displayPlaylistPage(widget: BasicWidget?, content: List<Contents>?,
                                     nextPageUrl: String?) {
        val list = ArrayList<Contents?>()
        if (content != null) {
            list.addAll(content)
        }
        val updatedWidget = widget?.setVideoFeaturesView(this)?.addItems(content)
        if (updatedWidget is GridCarousel) {
            updatedWidget.nextPageUrl = nextPageUrl
        }
    }

    /**
     * Asks for the next page only when a URL exists and no request is open; the result arrives in
     * onMoreEpisodes.
     */
    fun loadMoreEpisodes() {
        val nextUrl = nextEpisodesUrl
        if (!nextUrl.isNullOrEmpty() && isLoadingEpisodes.not()) {
            isLoadingEpisodes = true
            presenter?.loadMoreEpisodes(nextEpisodesUrl)
        }
    }

    /**
     * The loaded episodes replace the contents of the cached second-block playlist, so later reads
     * of assetResponse see the new season. The season id is then taken from the first episode, or
     * set to null for an empty page, and copied to the fragment.
     */
    override fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean?,
                                 loadLimitedEpisodes: Boolean?) {
        val playlist = assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist
        playlist?.contents = episodesResponse?.data

        try {
            nextEpisodesUrl = episodesResponse?.pagination?.url?.next
        } catch (e: Exception) {
            nextEpisodesUrl = null
            Log.e(TAG, "Exception - displayEpisodes", e)
        }

        baseFragment?.displayEpisodes(episodesResponse, isEntitled == true, loadLimitedEpisodes == true)

        detailsAssetParams?.let { params ->
            val episodes = episodesResponse?.data
            params.seasonId = if (!episodes.isNullOrEmpty()) episodes[0]?.seasonId else null
        }
        baseFragment?.seasonId = detailsAssetParams?.seasonId
    }

    /**
     * The fragment is updated only while the activity is at least resumed. The stored flag and the
     * favourite gate are updated in every case, so the next tap sends the matching add or remove.
     */
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        if (baseFragment != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            baseFragment?.updateFavourite(assetId, isFavourite)
            baseFragment?.isFavourite = isFavourite
        }
        this.isFavourite = isFavourite
        setCanUpdateFavourite(true)
    }

    override fun updateEventStatus(eventStatusResponse: LiveEventStatusResponse?) {
        this.eventStatusResponse = eventStatusResponse
        baseFragment?.updateEventStatus(eventStatusResponse)
    }

    /**
     * Example: updateUserRating(12, 3) stores 3 and writes it into the asset when the loaded
     * asset's id is 12. The fragment then gets 3, or the asset's own rating when
     * isUpdateUserRateWithAssetRate is true. Null ids and ratings become -1.
     */
    override fun updateUserRating(assetId: Int?, rating: Int?) {
        val id = assetId ?: -1
        val newRating = rating ?: -1
        userRating = newRating
        if (assetResponse?.data?.asset?.id == id) {
            assetResponse?.data?.asset?.rating = userRating
        }
        val userRateOrDefaultAssetRate = getUserRateOrDefaultAssetRate(newRating, assetResponse)
        baseFragment?.updateUserRating(id, userRateOrDefaultAssetRate)
    }

    override fun updateAccountAssetInfo(
        accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        this.accountAssetInfoResponse = accountAssetInfoResponse
        baseFragment?.updateAccountAssetInfoResponse(accountAssetInfoResponse)
    }

    override fun updateAccountEpisodesInfo(
        accountEpisodesInfoResponse: AccountEpisodesInfoResponse?
    ) {
        this.accountEpisodesInfoResponse = accountEpisodesInfoResponse
    }

    override fun setCanUpdateFavourite(canUpdateFavourite: Boolean?) {
        this.canUpdateFavourite = canUpdateFavourite == true
    }

    /**
     * The handler reports back through onAssetEntitled, onAssetNotEntitled or onEntitlementsError,
     * each carrying these request params and the optional callback.
     */
    override fun checkEntitlements(assetId: String, callback: ((AssetEntitlementResponse?) -> Unit)?) {
        entitlementsHandler.checkEntitlements(this, EntitlementsRequestParams(
                assetId = assetId,
                callback = callback))
    }

    /**
     * Carries the clicked episode and its page, so the answer is routed to displayEpisodes instead
     * of the asset display.
     */
    override fun checkEpisodeEntitlements(currentEpisode: Contents?,
                                          episodesResponse: EpisodesResponse?, loadFromNewSeason: Boolean?) {
        entitlementsHandler.checkEntitlements(this, EntitlementsRequestParams(
                assetId = currentEpisode?.id.toString(),
                clickedObject = currentEpisode,
                episodesResponse = episodesResponse,
                loadFromNewSeason = loadFromNewSeason))
    }

    /**
     * The response is stored on the presenter and the fragment before routing. A request with both
     * a clicked object and an episodes page refreshes account info and shows the episodes with the
     * given entitlement. A request with a callback hands the response to it. Any other request
     * shows the presenter's asset response again.
     */
    private fun processEntitlementsResponse(assetEntitlementResponse: AssetEntitlementResponse?,
                                            requestParams: EntitlementsRequestParams?, isEntitled: Boolean) {
        presenter?.assetEntitlementResponse = assetEntitlementResponse
        displayLoading(false)
        onCheckEntitlements(assetEntitlementResponse)

        val clickedObject: Any? = requestParams?.clickedObject
        val episodesResponse = requestParams?.episodesResponse

        when {
            clickedObject != null && episodesResponse != null -> {
                updateAccountAssetInfo(accountAssetInfoResponse = presenter?.accountAssetInfoResponse)
                displayEpisodes(episodesResponse = episodesResponse, isEntitled = isEntitled,
                        loadLimitedEpisodes = requestParams.loadFromNewSeason)
            }

            requestParams?.callback != null -> {
                requestParams.callback.invoke(assetEntitlementResponse)
            }

            else -> displayAssetDetails(assetResponse = presenter?.assetResponse)
        }
    }

    private fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        this.assetEntitlementResponse = assetEntitlementResponse
        baseFragment?.onCheckEntitlements(assetEntitlementResponse)
    }

    /**
     * Content marked free to play counts as entitled even when the server response does not grant
     * it.
     */
    override fun onAssetEntitled(requestParams: EntitlementsRequestParams?,
                                 responseParams: EntitlementsResponseParams?) {
        // check for entitlement
        val isEntitled = (requestParams?.clickedObject?.isFreeToPlay == true) || (responseParams?.assetEntitlementResponse?.isEntitled() == true)
        processEntitlementsResponse(responseParams?.assetEntitlementResponse, requestParams, isEntitled)
    }

    override fun onAssetNotEntitled(requestParams: EntitlementsRequestParams?,
                                    responseParams: EntitlementsResponseParams?) {
        processEntitlementsResponse(responseParams?.assetEntitlementResponse, requestParams, false)
    }

    /**
     * The callback receives null, so a caller waiting on it can go on without a response.
     */
    override fun onEntitlementsError(e: Throwable, requestParams: EntitlementsRequestParams?) {
        super<DetailsView>.onEntitlementsError(e, requestParams)
        requestParams?.callback?.invoke(null)
    }


    /**
     * On success the PIN popup is closed. The main asset's stream is fetched or played when no
     * episode list exists; otherwise the episode at assetIdToPlay is played. On failure the
     * message is shown and the parental-control check starts again for the same content.
     */
    override fun onPinCheck(successful: Boolean?, message: String?, contents: Contents?) {
        if (true == successful) {
            if (popupWindow?.isShowing == true) popupWindow?.dismiss()
            if (episodesToPlay == null) {
                checkStreamsAndGotoPlayer(true)
            } else {
                playEpisodes(assetIdToPlay)
            }
        } else {
            showToastMessage(message)
            handleParentalControlValidation(contents)
        }
    }

    /**
     * On success setCurrentEpisode stores the given list and sets assetIdToPlay to the episode's
     * id before onPinCheck runs. Example: episode 31 chosen from a list is played through
     * playEpisodes(31); if the list was null, episodesToPlay becomes null and the main-asset path
     * is taken instead.
     */
    override fun onPinCheckForEpisodes(
        successful: Boolean?,
        message: String?,
        episodes: List<Contents>?,
        positionToShow: Int?,
        episode: Contents?
    ) {
        if (true == successful) {
            if (popupWindow?.isShowing == true) popupWindow?.dismiss()
            baseFragment?.currentEpisode = episode
            onClickEpisodeDetails(true, episodes, positionToShow, episode)
            onPinCheck(successful, message, episode)
        } else {
            showToastMessage(message)
            handleParentalControlValidationForEpisodeList(
                episodes,
                episode,
                positionToShow
            )
        }
    }

    /**
     * Example: a stored URL "p2" and a new URL "p3" keep "p3". A new URL equal to the stored one,
     * or a stored URL that is already null, leaves null, which stops further loading.
     */
    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl : String?) {
        nextEpisodesUrl = if (nextEpisodesUrl != null && nextEpisodesUrl != nextUrl) nextUrl else null
        isLoadingEpisodes = false
        baseFragment?.onMoreEpisodes(newEpisodes, nextUrl)
    }

    /**
     * The add, remove and failure results all only release the presenter's favourite request; the
     * gate itself is reopened by updateFavourite or setCanUpdateFavourite.
     */
    override fun onFavouriteAdd() {
        presenter?.detachFavouriteDisposable(this)
    }


    override fun onFavouriteRemoved() {
        presenter?.detachFavouriteDisposable(this)
    }

    override fun onFavouriteFailed() {
        presenter?.detachFavouriteDisposable(this)
    }

    /**
     * Setting this goes through setCurrentEpisode with the current list. The stored value can
     * therefore differ from what was assigned when an episode matches the asset id, and a null
     * value leaves the selection unchanged.
     */
    override var currentEpisode: Contents?
        get() = episodeToPlay
        set(value) {
            this.setCurrentEpisode(this.episodesToPlay, value)
        }

    /**
     * Only the horizontal episodes adapter is updated; it gets the new list and selects the
     * current episode's id, or -1 when there is none.
     */
    override fun updateEpisodeList(data: List<Contents>?, currentEpisode: Contents?) {
        val recyclerView = binding?.root?.findViewById<RecyclerView>(R.id.episodes_rv)
        val adapter = recyclerView?.adapter
        if (adapter == null || adapter is EpisodesAdapterDetailsH) {
            (adapter as? EpisodesAdapterDetailsH)?.updateItems(data)
            (adapter as? EpisodesAdapterDetailsH)?.selectItemById(currentEpisode?.id ?: -1)
        }
    }

    override fun onAssetNotSubscribed(currentEpisode: Contents?) {
        PopupUtils.showSubscribeBuyRentPopup(this, currentEpisode, this)
    }

    /**
     * An episode whose id equals the screen's asset id takes priority: always on the first call,
     * when no asset or episode is loaded yet, and afterwards only on Details A layouts with an
     * episode id selected. Example: opened on episode 42 and called with episode 40, the first
     * call selects 42. A null result changes nothing; otherwise the fragment, assetIdToPlay and
     * both episode fields are updated.
     */
    override fun setCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?) {
        var localCurrentEpisode = currentEpisode
        val matchingEpisode = ListUtils.findFirstOrNull(episodesList) { it != null && it.id == detailsAssetParams?.assetId }
        if (null != matchingEpisode) {
            if (null != assetResponse && null != this.episodeToPlay) {
                // Details A layouts only switch to the requested episode when an episode id was selected
                if (assetResponse?.layout?.isDetailsA() == true && presenter?.isEpisodeIdSelected == true) {
                    localCurrentEpisode = matchingEpisode
                }
            } else {
                localCurrentEpisode = matchingEpisode
            }
        }
        if (null != localCurrentEpisode) {
            if (refreshContent)
                detailsAssetParams?.seasonId = localCurrentEpisode.seasonId
            baseFragment?.run {
                this.episodesToPlay = episodesList ?: listOf()
                this.currentEpisode = localCurrentEpisode
            }
            assetIdToPlay = localCurrentEpisode.id
            this.episodeToPlay = localCurrentEpisode
            this.episodesToPlay = episodesList
            // With an entitlement response known, the series asset is given the per-episode
            // account info and the conditional buttons are rebuilt for the selected episode.
            this.assetResponse?.run {
                val entitlementResponse = this@DetailsActivity.assetEntitlementResponse
                if (null != entitlementResponse) {
                    this.dataAsset?.setAccountEpisodesInfoResponse(this@DetailsActivity.accountEpisodesInfoResponse)
                    setupFilteredConditionalButtons(
                        entitlementResponse,
                        localCurrentEpisode,
                        null)
                }
            }
        }
    }

    /**
     * The previous toast is cancelled first. A message equal to either loaded "login required"
     * string also opens the login screen after the toast.
     */
    override fun showToastMessage(message: String?) {
        fun startLoginActivityIfRequired(message: String?) {
            if (message == presenter?.loadString(getString(R.string.login_required_key)) ||
                message == presenter?.loadString(getString(R.string.login_required_playback_key))
            )
                startLoginActivity()
        }

        if (toast != null) {
            toast?.cancel()
        }
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast?.show()
        message?.run { startLoginActivityIfRequired(this) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.search -> startSearchView(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Logged-in users get the star popup unless one is already showing; it is built from the
     * loaded asset and the current user rating. Other users see the login-required message, which
     * also starts the login screen.
     */
    fun showRatingOnTouch() {
        val loggedIn = presenter?.isUserLoggedIn == true
        if (loggedIn) {
            if ((popupWindow == null || !popupWindow!!.isShowing) && isRatingAllowed) {
                assetResponse?.run {
                    popupWindow = PopupUtils.showPopupStarRating(
                        this@DetailsActivity,
                        this.dataAsset?.name,
                        this@DetailsActivity,
                        presenter,
                        userRating
                    )
                }
            }
        } else {
            showToastMessage(presenter?.loadString(getString(R.string.login_required_key)))
        }
    }

    /**
     * Opens the rating popup for the given content only when popupWindow is not null and not
     * showing; the empty initial PopupWindow counts as not showing.
     */
    fun showRatingBar(currentContent: Contents?) {
        if (null != popupWindow && !popupWindow!!.isShowing && null != currentContent) {
            popupWindow = PopupUtils.showPopupStarRating(
                this,
                currentContent.name,
                this@DetailsActivity,
                presenter,
                userRating
            )
        }
    }

    /**
     * The view-all screen starts from the current next-page URL, and its OK result brings back a
     * new one through onActivityResult.
     */
    fun launchViewAllActivity(
        scaleType: String?,
        seasonName: String?,
        assetName: String?
    ) {
        val intent = Intent(this, ViewAllEpisodesActivity::class.java).apply {
            putExtra("ARG_NEXT_URL", nextEpisodesUrl)
            putExtra("ARG_SCALE_TYPE", scaleType)
            putExtra("ARG_SHOW_NAME", assetName)
            putExtra("ARG_SEASON_NAME", seasonName)
            putExtra("ARG_ACCESSIBILITY_IDS", Parcels.wrap<Any>(accessibilityIDs))
        }
        startActivityForResult(intent, VIEW_ALL_REQUEST_CODE)
    }

    /**
     * Example: with no cast session and no player type yet, the trailer stream is fetched. It
     * comes back through displayStream, which sets the player type and calls this again, and then
     * the player starts in trailer mode. With a cast session, a trailer stream already loaded is
     * cast directly; any other stream makes it fetch the trailer first.
     */
    fun playTrailer() {
        Log.d(javaClass.simpleName, "Playing trailer ")
        // A null presenter does not count as logged out here, so only a presenter that reports
        // false blocks the trailer.
        if (LocalConfigUtils.requiresAuthToPlayTrailers() && presenter?.isUserLoggedIn == false) {
            showToastMessage(presenter?.loadString(getString(R.string.login_required_playback_key)))
            return
        }
        if (isCastSessionAvailable()) {
            if (stream?.type.equals("trailer")) {
                castVideo(stream?.createPlayVideoParams(bookmark, assetResponse?.dataAsset))
            } else {
                presenter?.getStream(assetResponse?.data?.asset?.id?.toString(), assetResponse?.data?.asset?.getStreamFromType("trailer")?.id, currentEpisode, isParentalPinAlreadyValidated())
            }
        } else {
            if (playerType.isNullOrEmpty()) {
                presenter?.getStream(assetResponse?.data?.asset?.id?.toString(), assetResponse?.data?.asset?.getStreamFromType("trailer")?.id, currentEpisode, isParentalPinAlreadyValidated())
            } else {
                startPlayerActivity(trailerMode = true)
            }
        }
    }


    private fun playVideo() {
        var contentsToPlay: Contents? = assetResponse?.dataAsset
        var contentsListToPlay: List<Contents>? = null

        // For series-related assets the content to play is the current episode, then the episode
        // matching assetIdToPlay, then the first playlist episode; the list passed on is the one
        // the episode was taken from.
        if (contentsToPlay?.isSeriesRelatedAssetType() == true) {
            //take the current episode, else the episode matching assetIdToPlay, else the first episode of the playlist
            if (currentEpisode != null) {
                contentsToPlay = currentEpisode
                contentsListToPlay = episodesToPlay
            } else if (episodesToPlay?.firstOrNull { it.id == assetIdToPlay } != null) {
                contentsToPlay = episodesToPlay?.firstOrNull { it.id == assetIdToPlay }
                contentsListToPlay = episodesToPlay
            } else {
                // In this fallback the list comes from episodePlaylist rather than
                // episodesToPlay, so the first episode and the list to play share one source.
                contentsToPlay = assetResponse?.episodePlaylist?.firstOrNull()
                contentsListToPlay = assetResponse?.episodePlaylist
            }
        }

        //next check if the asset has a stream
        if (contentsToPlay?.getStreamFromType("stream") == null) {
            showToastMessage(presenter?.loadString(getString(R.string.error_occurred_key)))
            return
        }

        if (LocalConfigUtils.requiresAuthToPlayFullVideo()
            && presenter?.isUserLoggedIn == false
        ) {
            showToastMessage(presenter?.loadString(getString(R.string.login_required_playback_key)))
            return
        }

        //then check entitlements
        if (contentsToPlay.isFreeToPlay().not() && assetEntitlementResponse?.data.isNullOrEmpty()) {
            showToastMessage(presenter?.loadString(getString(R.string.not_entitled)))
            return
        }

        //if all seems okay, run the parental control check before playing
        if (contentsToPlay.isEpisode()) {
            handleParentalControlValidationForEpisodeList(contentsListToPlay, contentsToPlay)
        } else {
            handleParentalControlValidation(contentsToPlay)
        }

    }

    /**
     * Opens the given url in another app.
     */
    private fun startOtherApp(url: String) {
        // Opens the URL in a new task. When no installed app can handle it, an alert with the
        // loaded "not installed" string is shown instead.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            PopupUtils.displayAlertDialog(
                this,
                presenter?.loadString(getString(R.string.not_installed)),
                "Ok",
                null,
                null,
                null
            )
        }
    }

    /**
     * Without a loaded stream, a movie, episode or event asset has its own stream requested, and
     * any other asset type has the current episode's stream requested; the answer comes back
     * through displayStream. A loaded stream goes straight to the player or cast.
     */
    private fun checkStreamsAndGotoPlayer(isPinCheckSuccessful: Boolean) {
        val asset = currentEpisode
        //check if we have the stream
        if (stream == null) {

            if (assetResponse?.dataAsset?.isMovie() == true || assetResponse?.dataAsset?.isEpisode() == true || assetResponse?.dataAsset?.isEvent() == true) {
                presenter?.getStream(
                    assetResponse?.data?.asset?.id?.toString(),
                    assetResponse?.data?.asset?.getStreamFromType("stream")?.id,
                    asset,
                    isPinCheckSuccessful
                )
            } else asset?.let {
                presenter?.getStream(
                    it.id.toString(),
                    it.getStreamFromType("stream")?.id,
                    it,
                    isPinCheckSuccessful
                )
            }
        } else {
            goToPlayer(isPinCheckSuccessful)
        }
    }

    /**
     * Casting needs both a session and a loaded stream, and uses the stored bookmark; otherwise
     * the player activity is started without a request code.
     */
    private fun goToPlayer(isPinSuccessful: Boolean) {
        if (isCastSessionAvailable() && stream != null) {
            castVideo(
                stream?.createPlayVideoParams(
                    bookmark,
                    assetResponse?.dataAsset
                )
            )
        } else {
            startPlayerActivity(isPinSuccessful = isPinSuccessful)
        }
    }

    /**
     * The live player is used only for an events asset whose status is known, is not in VOD
     * status, and when a trailer was not requested. An empty playlist id is sent as -1. Otherwise
     * the player data is stored through storePlayerViewData before PlayerActivity starts, and a
     * request code, when given, makes the start return a result.
     */
    private fun startPlayerActivity(
        requestCode: Int? = null,
        isPinSuccessful: Boolean? = false,
        trailerMode: Boolean? = false
    ) {
        val isEventsLive =
            detailsAssetParams?.isAssetTypeEvents() == true && eventStatusResponse != null && eventStatusResponse?.isEventInVodStatus
                ?.not() == true && trailerMode == false

        if (isEventsLive) {
            LivePlayerActivity.startActivity(
                this,
                assetResponse?.dataAsset?.id,
                if (assetResponse?.dataAsset?.playlistId.isNullOrEmpty())
                    -1 else assetResponse?.dataAsset?.playlistId?.toInt()
            )
        } else {
            val intent = PlayerActivity.createIntent(this)
            val listToPlay =
                getListForPlayer(trailerMode == true).toMutableList()

            storePlayerViewData(
                PlayerViewData.createInstance(
                    content = listToPlay.toMutableList<PlayerContent?>(),
                    trailerMode = trailerMode == true,
                    playerType = playerType,
                    playerLayout = playerLayout,
                    assetType = detailsAssetParams?.assetType,
                    isPinEnteredAlready = isParentalPinAlreadyValidated()
                )
            )

            if (requestCode != null) {
                startActivityForResult(intent, requestCode)
            } else {
                startActivity(intent)
            }
        }
    }

    /**
     * checks whether the parental pin was already validated for the asset
     *
     */
    private fun isParentalPinAlreadyValidated(
        contentsToPlay: Contents? = if (assetResponse?.dataAsset?.isSeriesRelatedAssetType() == true && currentEpisode != null)
            currentEpisode else assetResponse?.dataAsset
    ): Boolean {
        return this.isParentalPinAlreadyValidated(
            ParentalPinPopupParams(
                contentsToPlay
            )
        )
    }

    /**
     * handle parental pin check if asset has parental rating
     *
     */
    private fun handleParentalControlValidation(
        clickedObject: Contents?
    ): Boolean {
        return this.handleParentalControlValidation(
            ParentalPinPopupParams(
                clickedObject
            )
        )
    }



    /**
     * handle parental pin check if asset has parental rating Used for episodes.
     *
     */
    private fun handleParentalControlValidationForEpisodeList(
        listItems: List<Contents>?,
        clickedObject: Contents?,
        positionToShow: Int? = listItems?.indexOfFirst { clickedObject != null && it.id == clickedObject.id }
    ): Boolean {
        return this.handleParentalControlValidation(
            ParentalPinPopupParams(
                clickedObject = clickedObject,
                listItems = listItems,
                positionToShow = positionToShow
            )
        )
    }

    /**
     * Non-episode content, or no content, gets the plain PIN popup with playback accessibility
     * ids. Episodes get the series variant, which shows the list at the given position, or -1.
     * Both are stored in popupWindow so a successful check can dismiss them.
     */
    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (parentalControlPinPopupResponse: ParentalControlPinPopupResponse) -> Unit
    ) {

        val clickedObject = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow

        val popupCallbacks =
            PopupUtils.createDefaultParentalPinPopupCallbacks(callback)

        when {
            clickedObject == null || clickedObject.isEpisode().not() -> {
                popupWindow = PopupUtils.displayInsertPinPopup(
                    this,
                    presenter?.loadString(getString(R.string.insert_pin_key)),
                    presenter?.loadString(getString(R.string.pin_key)),
                    presenter?.loadString(getString(R.string.confirm)),
                    presenter?.loadString(getString(R.string.cancel)),
                    presenter?.loadString(getString(R.string.pin_length_wrong_key)),
                    popupCallbacks,
                    ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(
                        PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(this)
                    )
                )
            }
            else -> {
                popupWindow = PopupUtils.displayInsertPinPopupForSeriesClick(
                    this,
                    listItems,
                    positionToShow ?: -1,
                    clickedObject,
                    presenter?.loadString(getString(R.string.insert_pin_key)),
                    presenter?.loadString(getString(R.string.pin_key)),
                    presenter?.loadString(getString(R.string.confirm)),
                    presenter?.loadString(getString(R.string.cancel)),
                    presenter?.loadString(getString(R.string.pin_length_wrong_key)),
                    popupCallbacks
                )
            }
        }
    }

    /**
     * Content that needs no PIN is treated exactly like a successful PIN entry. Episodes go
     * through onPinCheckForEpisodes with their list and position, and everything else goes through
     * onPinCheck.
     */
    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        val clickedObject = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow
        if (clickedObject != null && clickedObject.isEpisode()) {
            onPinCheckForEpisodes(
                true,
                null,
                listItems,
                positionToShow,
                clickedObject
            )
        } else {
            onPinCheck(true, null, clickedObject)
        }
    }

    /**
     * A failed check passes the server message on, so it is shown as a toast and the PIN flow
     * starts again.
     */
    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        val clickedObject = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow ?: null


        if (clickedObject != null && clickedObject.isEpisode()) {
            onPinCheckForEpisodes(
                false,
                parentalControlValidationResponse.message,
                listItems,
                positionToShow,
                clickedObject
            )
        } else {
            onPinCheck(false, parentalControlValidationResponse.message, clickedObject)
        }
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        val clickedObject = parentalPinPopupParams?.clickedObject
        val listItems = parentalPinPopupParams?.listItems
        val positionToShow = parentalPinPopupParams?.positionToShow

        if (clickedObject != null && clickedObject.isEpisode()) {
            onPinCheckForEpisodes(true, null, listItems, positionToShow, clickedObject)
        } else {
            onPinCheck(true, null, clickedObject)
        }
    }

    /**
     * Null content is ignored. Otherwise the download is handled by the fragment as the video
     * features view, which does nothing while no fragment exists.
     */
    private fun onDownloadButtonClick(content: Contents?) {
        if (content == null) return
        // Series on the "G" details layout open the full episode list for download instead
        if (assetResponse?.layout?.isDetailsG() == true && assetResponse?.dataAsset?.isSeries == true) {
            launchViewAllEpisodes()
            return
        }
        videoFeaturesView?.handleDownloadButtonClick(content)
    }

    /**
     * Opens the episode list in download mode, starting from the current next-page URL. It is
     * started without a request code, so no result comes back here.
     */
    private fun launchViewAllEpisodes() {
        val intent = Intent(this, ViewAllEpisodesActivity::class.java)
        intent.putExtra("ARG_NEXT_URL", nextEpisodesUrl)
        assetResponse?.episodePlaylistWidget?.layout?.let { intent.putExtra("ARG_SCALE_TYPE", it.imageResizeType) }
        intent.putExtra("ARG_IS_DOWNLOAD", true)
        intent.putExtra("ARG_SHOW_NAME", detailsAssetParams?.assetName)
        startActivity(intent)
    }


    private fun dealWithAPIButtonClick(action: String, currentContent: Contents?) {
        val dataAsset = assetResponse?.dataAsset
        val layout = assetResponse?.data?.screen?.layout
        when (action) {
            "play" -> playVideo()
            "trailer" -> playTrailer()
            "rent" -> PopupUtils.showSubscribeBuyRentPopup(this, dataAsset, this)
            "buy" -> PopupUtils.showSubscribeBuyRentPopup(this, dataAsset, this)
            "purchase" -> PopupUtils.showSubscribeBuyRentPopup(this, dataAsset, this)
            "subscribe" -> if (presenter?.isAnonymousUser()?.not() == true && presenter?.isUserLoggedIn == true) {
                startSubscribeFlow()
            } else {
                showToastMessage(presenter?.loadString(getString(R.string.login_required_key)))
            }

            "signin" -> startLoginActivity()
            "download" -> {
                // For a series, the download targets the current episode when one is selected,
                // otherwise the series itself, and the series episode list is handed to
                // DetailsUtils first.
                val content = if (dataAsset?.isSeries == true) episodeToPlay ?: dataAsset else dataAsset
                if (dataAsset?.isSeries == true) {
                    assetResponse?.apply { DetailsUtils.setEpisodesList(episodePlaylist, dataAsset) }
                }
                onDownloadButtonClick(content)
            }

            "favorite" -> {
                // The gate closes before the request is sent, so repeated taps are ignored until
                // the favourite result reopens it. Only additions are logged to analytics.
                if (presenter?.isUserLoggedIn == true) {
                    if (canUpdateFavourite) {
                        canUpdateFavourite = false
                        val id = dataAsset?.id ?: -1
                        if (isFavourite) {
                            presenter?.removeFavourite(id)
                        } else {
                            presenter?.setFavourite(id)
                            // Only log add to favourites.
                            dataAsset?.let {
                                val bundle = Bundle()
                                bundle.putString("item_title", it.name)
                                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, it.type)
                                mFirebaseAnalytics?.logEvent("add_to_favourites", bundle)
                            }
                        }
                    }
                } else {
                    showToastMessage(presenter?.loadString(getString(R.string.login_required_key)))
                }
            }

            "more_info" -> {
                // Rating is offered in the more-info popup only when the profile rating feature is
                // configured as 1.
                val canRate = presenter?.appSettings?.userConfigurations?.profileFeatures?.rating == 1
                PopupUtils.showMoreInfoPopup(this, layout, dataAsset, episodeToPlay, canRate, presenter)
            }

            "reminder" -> {
                toggleReminderNotification(assetResponse)
            }

            "rate" -> {
                if (presenter?.isUserLoggedIn == true) {
                    if (popupWindow?.isShowing == false) {
                        if (currentContent != null) {
                            this.popupWindow = PopupUtils.showPopupStarRating(this, currentContent.name, this, presenter, userRating)
                        }
                    }
                } else {
                    showToastMessage(presenter?.loadString(getString(R.string.login_required_key)))
                }
            }

            "share" -> generateShareIntent(dataAsset?.name, dataAsset?.socialUrl, currentContent?.type)

            else -> showToastMessage("TODO: $action")
        }
    }

    /**
     * The "{{TITLE}}" placeholder in the loaded share message is replaced with the asset name, or
     * removed when there is none. The link goes in as the share text, and a share event with
     * method "not set" and the profile tokens is logged after the chooser starts.
     */
    private fun generateShareIntent(assetName: String?, socialUrl: String?, contentType: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val shareTitle = presenter?.loadString(getString(R.string.share_action_message))?.replace("{{TITLE}}", assetName ?: "", false)
        shareIntent.putExtra(Intent.EXTRA_TEXT, socialUrl)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
        shareIntent.putExtra(Intent.EXTRA_TITLE, shareTitle)
        startActivity(Intent.createChooser(shareIntent, presenter?.loadString(getString(R.string.share_action_title))))
        val bundle = Bundle()
        bundle.putString("method", "not set")
        bundle.putString("item_title", assetName)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        presenter?.addAccountProfileTokens(bundle)
        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
    }

    /**
     * The callback given to dealWithItemClick closes this screen unless stacking of details
     * screens is enabled.
     */
    fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int?, clickedObject: Contents?) {
        AppUtils.dealWithItemClick(null, this, clickedObject, 0L, System.currentTimeMillis(), hideSearch) {
            if (!LocalConfigUtils.detailsStackEnabled()) finish()
        }
    }

    fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        presenter?.loadMoreForPlaylist(widget, nextPageUrl)
    }

    fun onConditionalButtonItemClicked(
        button: AssetLayout.ConditionalButtonImpl?,
        currentContent: Contents?
    ) {
        val action = button?.action ?: ""
        dealWithAPIButtonClick(action, currentContent)
    }

    /**
     * The product type is compared in lower case: "svod" starts a subscription purchase, while
     * "rent" and "buy" start an in-app purchase. Both need a Google Play gateway, and the product
     * ids are kept for onPurchaseUpdated. Example: type "SVOD" with no gateway shows the
     * missing-gateway message and launches nothing.
     */
    override fun onSubscribeBuyRentItemClicked(
        storeProductIds: StoreProductIds?,
        popUpListener: PopupUtils.PopUpDismissCallBack?
    ) {
        val gateways = storeProductIds?.googlePlayGateway
        val productType = storeProductIds?.productType
        val productId = storeProductIds?.googlePlayGateway?.productId ?: ""
        productType?.apply {
            when (productType.lowercase()) {
                "svod" -> {
                    gateways?.let {
                        this@DetailsActivity.storeProductIds = storeProductIds
                        billing(SubsPurchaseLauncher(productId, this@DetailsActivity, popUpListener))
                    } ?: run {
                        showToastMessage("Google play gateway not found")
                    }
                }

                "rent", "buy" -> {
                    gateways?.let {
                        this@DetailsActivity.storeProductIds = storeProductIds
                        billing(InAppPurchaseLauncher(productId, this@DetailsActivity))
                    } ?: run {
                        showToastMessage("Google play gateway not found")
                    }
                }

                else -> {
                    showToastMessage("TransactionHistory type not found.")
                }
            }
        } ?: run {
            showToastMessage("Store product IDs not found.")
        }
    }


    fun startSubscribeFlow() {
        SelectSubscriptionPlansActivity.startActivityForResult(this, false, false)
    }

    /**
     * The OAuth screen is used when it reports that it should be shown, otherwise the regular
     * login screen. The result comes back through loginLauncher.
     */
    fun startLoginActivity() {
        val intent = if (OAuthEmptyActivity.presentOAuth()) {
            Intent(this, OAuthEmptyActivity::class.java)
        } else {
            Intent(this, LoginActivity::class.java)
        }
        loginLauncher?.launch(intent)
    }

    fun onFabButtonItemClicked(button: AssetLayout.ConditionalButtonImpl?, currentContent: Contents?) {
        val action = button?.action ?: ""
        dealWithAPIButtonClick(action, currentContent)
    }

    fun onClickEpisodeDetails(
        isPinVerified: Boolean?,
        episodes: List<Contents>?,
        positionToShow: Int?,
        episode: Contents?
    ) {
        setCurrentEpisode(episodes, episode)
    }

    /**
     * Unknown episode ids are ignored. Paid content first needs a logged-in, non-anonymous user,
     * then available store products or entitlement data, then entitlement data to avoid the
     * subscribe popup. Only then does the parental-control check run. A null entitlement response
     * or null data list passes both entitlement checks, since only an empty list compares true.
     */
    fun onPlayEpisodeItemClicked(
        episodes: List<Contents>?,
        assetIdToPlay: Int,
        currentContent: Contents?
    ) {
        val contentToPlay = ListUtils.findFirstOrNull(episodes) { it.id == assetIdToPlay } ?: return
        if (!contentToPlay.isFreeToPlay && (presenter?.isUserLoggedIn == false || presenter?.isAnonymousUser() == true)) {
            PopupUtils.showPopupPlaybackUnavailable(
                this,
                PopupUtils.PopupPlaybackType.SIGN_IN,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onCancel() {}
                    override fun onAccept() {
                        startLoginActivity()
                    }
                })

            return
        }

        if (!contentToPlay.areStoreProductsAvailable() && assetEntitlementResponse?.data?.isEmpty() == true) {
            this.showToastMessage(presenter?.loadString(getString(R.string.not_entitled)))
            return
        }

        if (!contentToPlay.isFreeToPlay && assetEntitlementResponse?.data?.isEmpty() == true) {
            PopupUtils.showPopupPlaybackUnavailable(
                this,
                PopupUtils.PopupPlaybackType.SUBSCRIBE,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onCancel() {
                    }

                    override fun onAccept() {
                        this@DetailsActivity.startSubscribeFlow()
                    }
                }
            )

            return
        }

        handleParentalControlValidationForEpisodeList(episodes, contentToPlay)
    }

    /**
     * Reminder results are only forwarded to the fragment; with no fragment they are dropped.
     */
    override fun onReminderAdded() {
        baseFragment?.onReminderAdded()
    }

    override fun onReminderRemoved() {
        baseFragment?.onReminderRemoved()
    }

    override fun onReminderFound(reminderList: List<LiveEventReminder>, assetData: AssetResponse.Data) {
        baseFragment?.onReminderFound(reminderList, assetData)
    }

    override fun onReminderNotFound(assetData: AssetResponse.Data) {
        baseFragment?.onReminderNotFound(assetData)
    }

    override fun onReminderExistsUpdateButton(reminderList: List<LiveEventReminder>) {
        baseFragment?.onReminderExistsUpdateButton(reminderList)
    }

    /**
     * The clicked item's id is used as the season id, starting at page 1 with the layout id of the
     * first content in the second block, or -1; the last argument is true here and false in
     * onLoadSeasonItemClicked.
     */
    fun onLoadSeasonAItemClicked(content: Contents?, position: Int, totalSize: Int) {
        presenter?.loadEpisodes(
            content?.seriesId,
            content?.id ?: -1,
            1,
            totalSize,
            assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.layout?.id ?: -1,
            true
        )
    }

    /**
     * For an episode item, its season id string is converted to an int and used instead of the
     * item's id.
     */
    fun onLoadSeasonItemClicked(content: Contents?, position: Int, totalSize: Int) {
        content ?: return
        var seasonId: Int? = content.id
        if (content.isEpisode) {
            seasonId = content.seasonId.toInt()
        }
        presenter?.loadEpisodes(
            content.seriesId,
            seasonId,
            1,
            totalSize,
            assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.layout?.id ?: -1,
            false
        )
    }

    /**
     * False when there is no presenter; otherwise the presenter's own flag.
     */
    override fun isFavouriteProcessing(): Boolean =
        presenter != null && presenter!!.isFavouriteProcessing

    fun onDownloadSeasonItemClicked(content: Contents?) {
        showToastMessage("season download")
    }

    fun onShareSeasonItemClicked(content: Contents?) {
        generateShareIntent(
            content?.name,
            content?.socialUrl,
            content?.type
        )
    }

    /**
     * Every episode becomes a player entry, with "no image" when the episode has none. The stream
     * of the episode matching the given id is then requested, with the stored PIN state. An id not
     * in the list, or an episode without a "stream" stream, ends in the generic error toast.
     */
    private fun playEpisodes(assetIdToPlay: Int?) {
        playlist = ArrayList()
        episodesToPlay?.forEach { episode ->
            playlist?.add(
                PlayerContent.create(
                    episode.id.toString(),
                    if (episode.image == null) "no image" else episode.image?.imageUrl,
                    episode.name,
                    episode.playlistId,
                    false,
                    false,
                    false,
                    episode
                )
            )
        }

        isEpisode = true

        val episodeToPlay = ListUtils.findFirstOrNull(episodesToPlay) { it != null && it.id == assetIdToPlay }

        if (episodeToPlay?.getStreamFromType("stream") != null) {
            presenter?.getStream(
                episodeToPlay.id.toString(),
                episodeToPlay.getStreamFromType("stream")?.id,
                episodeToPlay,
                isParentalPinAlreadyValidated()
            )
        } else {
            onError(null)
        }
    }

    /**
     * Episodes get the loaded series attached before the download starts, so the download carries
     * its parent asset.
     */
    fun onDownloadEpisodeItemClicked(content: Contents?) {
        if (content != null && content.isEpisode) {
            content.series = assetResponse?.dataAsset
        }
        onDownloadButtonClick(content)
    }

    fun onShareEpisodeItemClicked(content: Contents?) {
        generateShareIntent(
            content?.name,
            content?.socialUrl,
            content?.type
        )
    }

    /**
     * Saves the currently selected episode, which may be null, through the presenter.
     */
    fun saveLastEpisode() {
        presenter?.saveLastEpisode(episodeToPlay)
    }

    fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
    }

    fun onSearchItemClicked() {
    }

    fun onSeasonAdapterSet() {
    }

    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {

    }

    /**
     * The template fragment is the video features view, so the download and connectivity logic
     * sees null before the first template is loaded.
     */
    override val videoFeaturesView: AppVideoFeaturesView?
        get() {
            return baseFragment
        }

    /**
     * @param tv
     */
    fun updateMultipleInfoA(tv: TextView?) {
        // Phones showing content with a type use the A layout with a bottom margin chosen for
        // series or for other content; other devices, or content without a type, fall back to
        // updateMultipleInfo. Nothing happens until both the asset and the screen are loaded.
        assetResponse?.dataAsset?.let { dataAsset ->
            assetResponse?.data?.screen?.let { screen ->
                if (App.isPhone && dataAsset.type != null) {
                    val marginBottom =
                        if (dataAsset.type.equals("series", ignoreCase = true)) {
                            resources.getDimension(R.dimen.series_actors_margin_bottom)
                        } else {
                            resources.getDimension(R.dimen.movies_actors_margin_bottom)
                        }
                    DetailsUtils.setMultipleInfoA(
                        tv,
                        dataAsset,
                        accessibilityIDs,
                        presenter,
                        screen,
                        marginBottom,
                        episodeToPlay
                    )
                } else {
                    updateMultipleInfo(tv)
                }
            }

        }
    }

    /**
     * @param tv
     */
    fun updateMultipleInfo(tv: TextView?) {
        // Needs both the loaded asset and its screen; the selected episode is passed along for the
        // episode-specific fields.
        assetResponse?.dataAsset?.let { asset ->
            assetResponse?.data?.screen?.let { screen ->
                DetailsUtils.setMultipleInfo(
                    tv,
                    asset,
                    accessibilityIDs,
                    presenter,
                    screen,
                    episodeToPlay
                )
            }

        }
    }

    fun isEpisodeClickedFromViewAll(value: Boolean) {
        isFromViewAll = value
    }

    /**
     * Example: a user rating of 4 with the flag false returns 4. With the flag true and asset data
     * present, it returns the asset's rating, or 0 when that rating is null; without asset data it
     * returns 4.
     */
    private fun getUserRateOrDefaultAssetRate(
        userRating: Int,
        assetResponse: AssetResponse?
    ): Int {
        val isUserRation =
            !isUpdateUserRateWithAssetRate || assetResponse == null || assetResponse.dataAsset == null
        return if (isUserRation) userRating else assetResponse?.dataAsset?.rating ?: 0
    }

    /**
     * Reads and writes the type on the loaded asset, so setting it before an asset exists has no
     * effect.
     */
    override var assetType: String?
        get() = assetResponse?.dataAsset?.type
        set(value) {
            assetResponse?.dataAsset?.type = value
        }

    /**
     * Only pages matching details_page_g, details_page_f or details_page_h get a type label.
     * details_page_a and every other page return an empty string, and so do an empty asset type or
     * a missing presenter. Example: "episodes" on an F page returns the loaded episodes label; an
     * unlisted type such as "clip" gets the movies label.
     */
    private fun buildTitle(assetType: String?, screenType: String?): String {
        var titleBuilt: String = ""

        if (TextUtils.isEmpty(assetType) || screenType == null) return titleBuilt

        if (screenType.equals(resources.getString(R.string.details_page_a), ignoreCase = true)) {
            return ""
        } else if (
            !screenType.equals(resources.getString(R.string.details_page_g), ignoreCase = true)
            && !screenType.equals(resources.getString(R.string.details_page_f), ignoreCase = true)
            && !screenType.equals(resources.getString(R.string.details_page_h), ignoreCase = true)
        ) {
            return ""
        }

        presenter?.let {
            titleBuilt = when {
                assetType.equals("series", ignoreCase = true) ->
                    it.loadString(
                        resources.getString(R.string.asset_type_series)
                    ) ?: ""
                assetType.equals("episodes", ignoreCase = true) ->
                    it.loadString(
                        resources.getString(R.string.asset_type_episodes)
                    ) ?: ""
                assetType.equals("channels", ignoreCase = true) ->
                    it.loadString(
                        resources.getString(R.string.asset_type_channels)
                    ) ?: ""
                assetType.equals("events", ignoreCase = true) ->
                    it.loadString(
                        resources.getString(R.string.asset_type_events)
                    ) ?: ""
                else ->
                    it.loadString(
                        resources.getString(R.string.asset_type_movies)
                    ) ?: ""
            }
        }

        return titleBuilt
    }

    private fun checkForSeriesTitle(): String {
        if (screenType.equals(resources.getString(R.string.details_page_h), ignoreCase = true) ||
            screenType.equals(resources.getString(R.string.details_page_f), ignoreCase = true)
        ) {
            if (detailsAssetParams?.isAssetTypeSeries() == true) {
                return "Series"
            }
        }
        return ""
    }

    override fun onStripeCustomerId(
        stripeCustomerIdResponse: StripeCustomerIdResponse?,
        card: Card?
    ) {

    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {

    }


    /**
     * Sent through the local broadcast manager, so only receivers registered in this app process
     * receive the finish request.
     */
    private fun sendPlayerFinishBroadcast() {
        val playerFinishIntent = Intent(PlayerActivity.ACTION_PLAYER_FINISH)
        LocalBroadcastManager.getInstance(this).sendBroadcast(playerFinishIntent)
    }

    override fun updateStaticText(terms: String?, policy: String?) {

    }


    /**
     * Builds the player list holding the selected episode, the current episode
     * or, failing those, the main asset
     *
     * @param isTrailer show trailer or not
     */
    private fun getListForPlayer(isTrailer: Boolean): MutableList<PlayerContent> {
        val mediaList: MutableList<PlayerContent> = ArrayList()
        var episodeToPlay: Contents? = null
        if (!isTrailer) {
            // Unless a trailer is wanted, the episode matching assetIdToPlay is used only after
            // playEpisodes has run, then the current episode. The main asset is the last fallback.
            // Example: a trailer request skips the episodes and always builds a single entry for
            // the main asset.
            episodeToPlay = ListUtils.findFirstOrNull(episodesToPlay) { it != null && it.id == assetIdToPlay }
            if (!isEpisode || episodeToPlay == null) {
                episodeToPlay = null
            }
            if (episodeToPlay == null && currentEpisode != null) {
                episodeToPlay = currentEpisode
            }
        }
        if (episodeToPlay == null) {
            episodeToPlay = assetResponse?.dataAsset
        }
        mediaList.add(
            PlayerContent.create(
                episodeToPlay?.id.toString(),
                if (episodeToPlay?.image == null) "no image" else episodeToPlay?.image?.imageUrl,
                episodeToPlay?.name,
                episodeToPlay?.getFormattedMultipleInfoFields(true),
                episodeToPlay?.playlistId,
                "",
                false,
                isTrailer,
                false,
                episodeToPlay
            )
        )
        return mediaList
    }

    /**
     * The star value is passed through MathUtils.upscaleRating before being saved for the loaded
     * asset, or -1. The analytics event records the raw value cut to an int, so 3.5 stars is
     * logged as 3.
     */
    override fun onContentRated(rating: Float) {
        presenter?.let {
            it.setUserRating(
                assetResponse?.dataAsset?.id ?: -1,
                MathUtils.upscaleRating(rating).toInt()
            )
        }
        val bundle = Bundle()
        bundle.putInt("stars", rating.toInt())
        bundle.putString("item_title", assetResponse?.dataAsset?.name)
        bundle.putString(
            "content_type",
            assetResponse?.dataAsset?.type
        )
        mFirebaseAnalytics?.logEvent("rating", bundle)
    }

    /**
     * The view-all result updates the next-page URL before the fragment sees it. Player results
     * are passed to the fragment as they are. An OK result for request code 9102 only marks a
     * refresh, which the next loadContents call carries out.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VIEW_ALL_REQUEST_CODE && resultCode == RESULT_OK && baseFragment != null) {
            nextEpisodesUrl = data?.getStringExtra("ARG_NEXT_URL")
            baseFragment?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
        if (requestCode == START_PLAYER_CODE && resultCode == RESULT_OK) {
            baseFragment?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
        if (requestCode == 9102 && resultCode == RESULT_OK) {
            refreshContent = true
        }
    }

    /**
     * A confirmed subscription is passed to the billing extension to confirm the purchased item;
     * without an item nothing is done.
     */
    override fun onSubscriptionSuccess(
        successResponse: SuccessResponse?,
        purchaseItem: PurchaseItem?
    ) {
        // The purchased item is confirmed through the billing extension; without one there is
        // nothing to confirm.
        purchaseItem?.let { billing(ConfirmPurchaseAction(it)) }
    }

    /**
     * Passes a successful purchase of the current asset on to the payment presenter.
     *
     * @param billingState
     * @param purchases
     */
    override fun onPurchaseUpdated(
        billingState: BillingState?,
        purchases: List<PurchaseItem>?
    ) {
        // Only an OK billing state with a loaded asset, at least one purchase, saved product ids
        // with a Google Play gateway, and a payment presenter sends a purchase. Only the first
        // purchase in the list is sent, and a missing gateway name is sent as an empty string.
        if (billingState != null && billingState === BillingState.OK) {
            if ((assetResponse?.dataAsset != null) && purchases != null && !purchases.isEmpty() && storeProductIds != null && storeProductIds?.googlePlayGateway != null && paymentMethodsPresenter != null) {
                paymentMethodsPresenter!!.performPurchase(
                    assetResponse?.dataAsset!!.id.toString(),
                    storeProductIds?.productType,
                    storeProductIds?.googlePlayGateway?.gateway ?: "",
                    storeProductIds?.productId,
                    "",
                    purchases[0]
                )
            }
        } else {
            presenter?.loadString(getString(R.string.error_occurred_key))
        }
    }

}
