package uk.brinerix.template.mvp.details

import android.app.Activity
import android.content.Intent
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.brightcove.inap_billing.BillingManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.ViewModelFactory

@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity(), PaymentMethodsView, DetailsView, PopupUtils.StarRatingPopupCallbacks, PopupUtils.DownloadPopupCallbacks, ParentalControlView, SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener, FavouritesHandler, BillingManager.OnPurchaseUpdateListener {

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

    @Inject
    lateinit var watcher: ConnectivityWatcher

    private val isRatingAllowed = true
    private var userRating = -1
    private var popupWindow = PopupWindow()
    private var binding: ViewDataBinding? = null
    private var playlist: List<PlayerContent>? = null
    private var baseFragment: DetailsBaseFragment<*>? = null
    private var paymentMethodsPresenter: PaymentMethodsPresenter? = null
    var presenter: DetailsPresenter? = null
    private var assetIdToPlay = 0

    private var screenType = ""

    private var hasNetworkConnectivity = false
    private var eventStatusResponse: LiveEventStatusResponse? = null

    private var hideSearch = false

    private var storeProductIds: StoreProductIds? = null

    /**
     * The value reaches the fragment only if the fragment already exists when the value is
     * assigned. A fragment set later keeps its own value.
     */
    var isUpdateUserRateWithAssetRate = false
        set(value) {
            field = value
            if (baseFragment != null) {
                baseFragment?.isUpdateUserRateWithAssetRate = value
            }
        }

    private var accessibilityIDs: DetailsAccessibilityIDs? = null
    private var accountAssetInfoResponse: AccountAssetInfoResponse? = null
    private var accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
    private var assetEntitlementResponse: AssetEntitlementResponse? = null
    var assetResponse: AssetResponse? = null
        private set
    private var bookmark: Long = 0

    // Created on first access when nothing has been assigned yet
    var detailsAssetParams: DetailsAssetParams? = null
        get() {
            // The getter never returns null. If the field is set back to null, the next read
            // creates fresh params.
            if (field == null) {
                field = DetailsAssetParams.createDetailsAssetParams()
            }
            return field
        }
        private set

    var episodeToPlay: Contents? = null
        private set
    override var episodesToPlay: List<Contents>? = null
    private var isAutoLoginSubscribe = false
    private var isEpisode = false
    override var isFavourite = false
    private var isLoadingEpisodes = false
    private var isLoggedInFromDetails = false
    private var nextEpisodesUrl: String? = null
    private var playerLayout: Layout? = null
    private var playerType: String? = null
    private var stream: VideoInfo? = null
    private var toast: Toast? = null


    // ---------------------------------------------------------------------------------------------
    // Companion object
    // ---------------------------------------------------------------------------------------------
    companion object {

        /**
         * These are the intent extra keys. Whoever starts this screen and the code that reads the
         * extras must use the same strings, or the values come back missing.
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
         * Results are told apart only by their request code, so each of these codes must stay
         * distinct from the others used by this activity.
         */
        const val VIEW_ALL_REQUEST_CODE = 13

        const val START_PLAYER_CODE = 13244
        const val START_LOGIN_ACTIVITY = 20


    }

    // ---------------------------------------------------------------------------------------------
    // View Model
    // ---------------------------------------------------------------------------------------------
    private val viewModel by viewModels<DetailsViewModel> {
        ViewModelFactory.createViewModelFactory(this)
    }

    var loginLauncher: ActivityResultLauncher<Intent>? = AppUtils.createLoginLauncher(this) { result ->
        val presenter = presenter
        // The mutable property is copied to a local so the null check holds for the call. Nothing
        // happens unless the login succeeded. When there is no current episode, -1 is stored as
        // the selected episode id.
        if (presenter != null && result.resultCode == Activity.RESULT_OK) {
            presenter.getActiveSubscriptions(this@DetailsActivity)
            isLoggedInFromDetails = true
            val episodeId = currentEpisode?.id ?: -1
            SharedPreferencesUtils.setSelectedEpisodeId(episodeId)
        }
    }

    private var isFromViewAll = false
    private var canUpdateFavourite: Boolean = true

    /**
     * This getter reads the presenter each time, so it gives null until a presenter is assigned
     * and follows any later reassignment.
     */
    override val liveEventsPresenter: BaseLiveEventsPresenter<*>?
        get() = presenter
    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null
    override var liveEventsHandler: LiveEventsHandler? = null

    /**
     * Created on first read and then reused for the life of this activity. The factory is
     * injected, so the first read must come after injection.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    /**
     * Same rule as the parental control presenter: it is built once, on first read, after
     * injection.
     */
    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var refreshContent = false

}
