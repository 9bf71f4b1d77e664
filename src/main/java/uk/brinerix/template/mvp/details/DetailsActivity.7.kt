package uk.brinerix.template.mvp.details

import android.content.Intent
import android.os.Bundle
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import com.android.billingclient.api.BillingClient
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.extensions.billing
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.details.viewAllEpisodes.ViewAllEpisodesActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

// This file holds one section of the DetailsActivity class: the handlers that react to
// details-screen buttons, episode selection and playback, sharing, subscription billing
// and reminder callbacks. Members used here but declared in other sections:
//   fun toggleReminderNotification(response: AssetResponse?)
//   val detailsAssetParams: DetailsAssetParams?
//   fun isFavourite(): Boolean
//   var currentEpisode: Contents?
//   fun setCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?)
//   fun showToastMessage(message: String?)
//   fun playTrailer()
//   private fun playVideo()
//   fun handleParentalControlValidationForEpisodeList(episodes: List<Contents>?, contents: Contents, position: Int? = null)
//   val videoFeaturesView: AppVideoFeaturesView?
@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity(),
    PaymentMethodsView, DetailsView, PopupUtils.StarRatingPopupCallbacks, PopupUtils.DownloadPopupCallbacks,
    ParentalControlView, SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener, FavouritesHandler,
    BillingManager.OnPurchaseUpdateListener {

    /**
     * While false, further "favorite" taps send no add or remove request. It is cleared just
     * before each request goes out.
     */
    private var canUpdateFavourite = true
    private var loginLauncher: ActivityResultLauncher<Intent>? = null
    private var baseFragment: DetailsBaseFragment<*>? = null
    private var storeProductIds: StoreProductIds? = null

    private var assetResponse: AssetResponse? = null

    private fun onDownloadButtonClick(content: Contents?) {
        if (content == null) return
        // Series on the "G" details layout open the full episode list for download instead
        if (assetResponse?.layout?.isDetailsG == true && assetResponse?.dataAsset?.isSeries == true) {
            launchViewAllEpisodes()
            return
        }
        videoFeaturesView?.handleDownloadButtonClick(content)
    }

    private fun launchViewAllEpisodes() {
        val intent = Intent(this, ViewAllEpisodesActivity::class.java)
        // The list opens in download mode at nextEpisodesUrl. The scale type extra is added only
        // when the episode widget has a layout.
        intent.putExtra("ARG_NEXT_URL", nextEpisodesUrl)
        assetResponse?.episodePlaylistWidget?.layout?.let { intent.putExtra("ARG_SCALE_TYPE", it.imageResizeType) }
        intent.putExtra("ARG_IS_DOWNLOAD", true)
        intent.putExtra("ARG_SHOW_NAME", detailsAssetParams?.assetName)
        startActivity(intent)
    }

    private var isFavourite: Boolean = false
    private var assetEntitlementResponse: AssetEntitlementResponse? = null
    private var userRating = 0

    @JvmField
    @Inject
    var presenter: DetailsPresenter? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var popupWindow: PopupWindow? = null
    private var nextEpisodesUrl: String? = null

    private var episodeToPlay: Contents? = null

    private var hideSearch: Boolean = false

    /**
     * Routes a server-defined button action. An empty or unknown action falls to the else branch
     * and only shows a toast.
     */
    private fun dealWithAPIButtonClick(action: String, currentContent: Contents?) {
        val dataAsset = assetResponse?.dataAsset
        val layout = assetResponse?.data?.screen?.layout
        when (action) {
            "play" -> playVideo()
            "trailer" -> playTrailer()
            "rent" -> PopupUtils.showSubscribeBuyRentPopup(this, dataAsset, this)
            "buy" -> PopupUtils.showSubscribeBuyRentPopup(this, dataAsset, this)
            "purchase" -> PopupUtils.showSubscribeBuyRentPopup(this, dataAsset, this)
            "subscribe" -> if (presenter?.isAnonymousUser()?.not() == true && presenter?.isUserLoggedIn() == true) {
                startSubscribeFlow()
            } else {
                showToastMessage(presenter?.loadString(getString(R.string.login_required_key)))
            }

            "signin" -> startLoginActivity()
            "download" -> {
                // For a series, the selected episode is downloaded, or the series asset if none is
                // selected. The asset's episode list is filled first.
                val content = if (dataAsset?.isSeries == true) episodeToPlay ?: dataAsset else dataAsset
                if (dataAsset?.isSeries == true) {
                    assetResponse?.apply { DetailsUtils.setEpisodesList(episodePlaylist, dataAsset) }
                }
                onDownloadButtonClick(content)
            }

            "favorite" -> {
                if (presenter?.isUserLoggedIn() == true) {
                    if (canUpdateFavourite) {
                        canUpdateFavourite = false
                        // Without an asset, the request is sent with id -1.
                        val id = dataAsset?.id ?: -1
                        if (isFavourite()) {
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
                // Rating is offered in the popup only when the profile feature flag equals 1.
                val canRate = presenter?.getAppSettings()?.userConfigurations?.profileFeatures?.rating == 1
                PopupUtils.showMoreInfoPopup(this, layout, dataAsset, episodeToPlay, canRate, presenter)
            }

            "reminder" -> {
                toggleReminderNotification(assetResponse)
            }

            "rate" -> {
                if (presenter?.isUserLoggedIn() == true) {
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
     * The chooser shares the social URL as text. The subject and title come from a template whose
     * "{{TITLE}}" is replaced case-sensitively; for example "Watch {{TITLE}}" with name "Film"
     * becomes "Watch Film", and a null name becomes "". The share event is logged as soon as the
     * chooser is launched, whether or not the user completes a share.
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

    fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int?, clickedObject: Contents?) {
        AppUtils.dealWithItemClick(null, this, clickedObject, 0L, 0L, hideSearch) {
            // When stacked details screens are disabled, this screen closes after the click is
            // handled, so only one details screen stays open.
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
     * Product type is matched case-insensitively. "svod" buys a subscription (SUBS), and "rent"
     * and "buy" buy a one-time item (INAPP). A null product set or null type shows the "Store
     * product IDs not found." toast. The chosen product set is stored in the field only once a
     * Google Play gateway exists.
     */
    override fun onSubscribeBuyRentItemClicked(
        storeProductIds: StoreProductIds?,
        popUpListener: PopupUtils.PopUpDismissCallBack?
    ) {
        val gateways = storeProductIds?.googlePlayGateway
        val productType = storeProductIds?.productType
        // The id is empty only when a gateway exists without a product id. A missing gateway never
        // reaches purchase.
        val productId = storeProductIds?.googlePlayGateway?.productId ?: ""
        productType?.apply {
            when (productType.lowercase()) {
                "svod" -> {
                    gateways?.let {
                        this@DetailsActivity.storeProductIds = storeProductIds
                        billing {
                            purchase(this@DetailsActivity, productId, BillingClient.SkuType.SUBS) { result ->
                                popUpListener?.dismissPopUp()
                                showToastMessage(result.toString())
                            }
                        }
                    } ?: run {
                        showToastMessage("Google play gateway not found")
                    }
                }

                "rent", "buy" -> {
                    gateways?.let {
                        this@DetailsActivity.storeProductIds = storeProductIds
                        billing {
                            purchase(this@DetailsActivity, productId, BillingClient.SkuType.INAPP) { result ->
                                showToastMessage(result.toString())
                            }
                        }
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

    fun startLoginActivity() {
        val intent = if (OAuthEmptyActivity.presentOAuth()) {
            Intent(this, OAuthEmptyActivity::class.java)
        } else {
            Intent(this, LoginActivity::class.java)
        }
        // Nothing is launched while loginLauncher is null.
        loginLauncher?.launch(intent)
    }

    fun onFabButtonItemClicked(button: AssetLayout.ConditionalButtonImpl?, currentContent: Contents?) {
        val action = button?.action ?: ""
        dealWithAPIButtonClick(action, currentContent)
    }

    /**
     * Only the episode list and the episode are used; the PIN flag and position are ignored.
     */
    fun onClickEpisodeDetails(
        isPinVerified: Boolean?,
        episodes: List<Contents>?,
        positionToShow: Int?,
        episode: Contents?
    ) {
        setCurrentEpisode(episodes, episode)
    }

    /**
     * Checks run in this order, and the first that fails stops playback. An id missing from the
     * list does nothing. Paid content for a logged-out or anonymous user asks the user to sign in.
     * Content with no store products and no entitlements shows "not entitled". Paid content with
     * no entitlements offers a subscription. Only after all pass does the parental-control check
     * decide on play.
     */
    fun onPlayEpisodeItemClicked(
        episodes: List<Contents>?,
        assetIdToPlay: Int,
        currentContent: Contents?
    ) {
        val contentToPlay = ListUtils.findFirstOrNull(episodes) { it.id == assetIdToPlay } ?: return
        if (!contentToPlay.isFreeToPlay && (presenter?.isUserLoggedIn() == false || presenter?.isAnonymousUser() == true)) {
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

        // Both entitlement checks fire only when the data list is present and empty. A null
        // response or null data skips them and goes on to the parental-control check.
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
     * Reminder callbacks are forwarded to the current fragment and dropped when none is attached.
     */
    override fun onReminderAdded() {
        baseFragment?.onReminderAdded()
    }

    override fun onReminderRemoved() {
        baseFragment?.onReminderRemoved()
    }

    override fun onReminderFound(reminderList: MutableList<LiveEventReminder>, assetData: AssetResponse.Data) {
        baseFragment?.onReminderFound(reminderList, assetData)
    }

    override fun onReminderNotFound(assetData: AssetResponse.Data) {
        baseFragment?.onReminderNotFound(assetData)
    }

    override fun onReminderExistsUpdateButton(reminderList: MutableList<LiveEventReminder>) {
        baseFragment?.onReminderExistsUpdateButton(reminderList)
    }
}
