package uk.brinerix.template.mvp.details

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.extensions.billing
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.google.firebase.analytics.FirebaseAnalytics
import com.stripe.android.model.Card

import dagger.hilt.android.AndroidEntryPoint

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.utils.MathUtils

@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity(), PaymentMethodsView, DetailsView,
    PopupUtils.StarRatingPopupCallbacks, PopupUtils.DownloadPopupCallbacks, ParentalControlView,
    SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener, FavouritesHandler,
    BillingManager.OnPurchaseUpdateListener {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    internal var presenter: DetailsPresenter? = null
    private var paymentMethodsPresenter: PaymentMethodsPresenter? = null

    private var storeProductIds: StoreProductIds? = null

    private var assetResponse: AssetResponse? = null

    private var playlist: MutableList<PlayerContent>? = null
    private var nextEpisodesUrl: String? = null

    private var episodeToPlay: Contents? = null
    private var episodesToPlay: List<Contents>? = null

    private var isFromViewAll = false
    private var isEpisode = false
    private var assetIdToPlay = 35

    /*
     * Indicates that assetReponse should update user rating value with assetRate information
     */
    private var isUpdateUserRateWithAssetRate = false
    private var refreshContent = false

    private var accessibilityIDs: DetailsAccessibilityIDs? = null
    private var baseFragment: DetailsBaseFragment<*>? = null

    private var detailsAssetParams: DetailsAssetParams? = null
    private var screenType: String? = null

    fun onLoadSeasonAItemClicked(content: Contents?, position: Int, totalSize: Int) {
        // The layout id comes from the first content of the second block, or -1 when any step is
        // null. The season is the content id, or -1 when content is null.
        presenter?.loadEpisodes(
            content?.seriesId,
            content?.id ?: -1,
            1,
            totalSize,
            assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.layout?.id ?: -1,
            true
        )
    }

    fun onLoadSeasonItemClicked(content: Contents?, position: Int, totalSize: Int) {
        content ?: return
        var seasonId: Int? = content.id
        // For an episode, the season is taken from its seasonId instead of its own id.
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

    override val isFavouriteProcessing: Boolean
        get() = presenter != null && presenter!!.isFavouriteProcessing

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

    private fun playEpisodes(assetIdToPlay: Int?) {
        // The playlist is rebuilt on every call, so earlier entries are dropped.
        playlist = ArrayList()
        getEpisodesToPlay()?.forEach { episode ->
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

        // getListForPlayer depends on this flag to prefer the matched episode.
        isEpisode = true

        // Looks up the episode whose id equals the argument. No match, an empty list or a null
        // list all fall through to onError(null).
        val episodeToPlay = ListUtils.findFirstOrNull(getEpisodesToPlay()) { it != null && it.id == assetIdToPlay }

        // Only a stream of type "stream" starts playback. Its id is read again inside the call, so
        // both reads must use the same type string.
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

    fun onDownloadEpisodeItemClicked(content: Contents?) {
        if (content != null && content.isEpisode) {
            // Episodes carry their series asset into the download flow.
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

    fun saveLastEpisode() {
        presenter?.saveLastEpisode(episodeToPlay)
    }

    fun onClickEpisodeDetails(episodes: List<Contents?>, positionToShow: Int) {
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

    override val videoFeaturesView: AppVideoFeaturesView?
        get() {
            // A null fragment gives null. A non-null fragment must implement AppVideoFeaturesView,
            // or the cast throws.
            return baseFragment as AppVideoFeaturesView?
        }

    /**
     * @param tv
     */
    fun updateMultipleInfoA(tv: TextView?) {
        // Nothing is updated unless both the asset and its screen are present.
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

    private fun getUserRateOrDefaultAssetRate(
        userRating: Int,
        assetResponse: AssetResponse?
    ): Int {
        val isUserRation =
            !isUpdateUserRateWithAssetRate || assetResponse == null || assetResponse.dataAsset == null
        // The user's rating is returned unless the flag is set and asset data exists. A null asset
        // rating then becomes 0.
        return if (isUserRation) userRating else assetResponse?.dataAsset?.rating ?: 0
    }

    override var assetType: String?
        get() = assetResponse?.dataAsset?.type
        set(value) {
            // Setting the type has no effect while asset data is absent.
            assetResponse?.dataAsset?.type = value
        }

    private fun buildTitle(assetType: String?, screenType: String?): String {
        var titleBuilt: String = ""

        // A blank asset type or a null screen type yields an empty title.
        if (TextUtils.isEmpty(assetType) || screenType == null) return titleBuilt

        // Only screen types g, f and h get a title. Matching ignores case.
        if (screenType.equals(resources.getString(R.string.details_page_a), ignoreCase = true)) {
            return ""
        } else if (
            !screenType.equals(resources.getString(R.string.details_page_g), ignoreCase = true)
            && !screenType.equals(resources.getString(R.string.details_page_f), ignoreCase = true)
            && !screenType.equals(resources.getString(R.string.details_page_h), ignoreCase = true)
        ) {
            return ""
        }

        // With no presenter, or when the string lookup returns null, the title stays empty.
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
        // A null screenType compares as unequal, so it returns an empty string.
        if (screenType.equals(resources.getString(R.string.details_page_h), ignoreCase = true) ||
            screenType.equals(resources.getString(R.string.details_page_f), ignoreCase = true)
        ) {
            if (getDetailsAssetParams()?.isAssetTypeSeries == true) {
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


    private fun sendPlayerFinishBroadcast() {
        val playerFinishIntent = Intent(PlayerActivity.ACTION_PLAYER_FINISH)
        // The broadcast is local, so only receivers in this app's process see it.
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
            episodeToPlay = ListUtils.findFirstOrNull(getEpisodesToPlay()) { it != null && it.id == assetIdToPlay }
            // A matching episode counts only after playEpisodes has set isEpisode. Otherwise the
            // current episode or, failing that, the main asset is played.
            if (!isEpisode || episodeToPlay == null) {
                episodeToPlay = null
            }
            if (episodeToPlay == null && getCurrentEpisode() != null) {
                episodeToPlay = getCurrentEpisode()
            }
        }
        // Trailers always skip the episode lookup and use the main asset.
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

    override fun onContentRated(rating: Float) {
        presenter?.let {
            // The presenter gets the upscaled rating. The analytics event logs the raw stars
            // truncated, so 3.7 is logged as 3.
            it.setUserRating(
                assetResponse?.dataAsset?.id ?: -1,
                MathUtils.upscaleRating(rating).toInt()
            )
        }
        val bundle = Bundle()
        // The analytics bundle keeps the item name and type null when there is no asset.
        bundle.putInt("stars", rating.toInt())
        bundle.putString("item_title", assetResponse?.dataAsset?.name)
        bundle.putString(
            "content_type",
            assetResponse?.dataAsset?.type
        )
        mFirebaseAnalytics?.logEvent("rating", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The next-episodes URL is stored only when a fragment is present to receive the same
        // result. Other codes or non-OK results are ignored.
        if (requestCode == 13 && resultCode == RESULT_OK && baseFragment != null) {
            nextEpisodesUrl = data?.getStringExtra("ARG_NEXT_URL")
            baseFragment?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
        if (requestCode == 13244 && resultCode == RESULT_OK) {
            baseFragment?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
        if (requestCode == 9102 && resultCode == RESULT_OK) {
            // This only marks the content for refresh; nothing is reloaded here.
            refreshContent = true
        }
    }

    override fun onSubscriptionSuccess(
        successResponse: SuccessResponse?,
        purchaseItem: PurchaseItem?
    ) {
        // Details are prepared through the billing extension with the purchased item, which may be
        // null.
        billing { prepareDetails(onSubscriptionSuccessAction(purchaseItem)) }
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
        // Any state other than OK, including null, only loads the error string and performs no
        // purchase.
        if (billingState != null && billingState === BillingState.OK) {
            // Only the first purchase is sent to the presenter. The isEmpty check keeps
            // purchases[0] in range.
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

    companion object {
        /**
         * Log tag
         */
        val TAG: String = DetailsActivity::class.java.simpleName
    }
}
