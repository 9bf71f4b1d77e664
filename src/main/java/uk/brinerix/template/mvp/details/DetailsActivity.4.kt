package uk.brinerix.template.mvp.details

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.brightcove.inap_billing.BillingManager
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.template.TemplateDirectory
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Hosts one details template fragment picked by key and passes presenter results on to it, keeping
 * the latest state so a newly loaded template starts with current values.
 */
@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity(), PaymentMethodsView, DetailsView, PopupUtils.StarRatingPopupCallbacks,
        PopupUtils.DownloadPopupCallbacks, ParentalControlView, SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener,
        FavouritesHandler, BillingManager.OnPurchaseUpdateListener {

    companion object {
        private lateinit var TAG: String
    }

    internal var presenter: DetailsPresenter? = null
    private var baseFragment: DetailsBaseFragment<*>? = null

    private var accessibilityIDs: DetailsAccessibilityIDs? = null
    private var stream: VideoInfo? = null
    private var bookmark: Long = 0
    private var isEpisode = false
    private var playerType: String? = null
    var isFavourite = false
    private var userRating = 0
    private var assetEntitlementResponse: AssetEntitlementResponse? = null
    private var accountAssetInfoResponse: AccountAssetInfoResponse? = null
    private var accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
    private var eventStatusResponse: LiveEventStatusResponse? = null
    private var playerLayout: Layout? = null
    private var isUpdateUserRateWithAssetRate = false

    private var nextEpisodesUrl: String? = null
    private var isLoadingEpisodes = false

    private var assetResponse: AssetResponse? = null
    private var detailsAssetParams: DetailsAssetParams? = null

    /**
     * Set back to true after every favourite result; a null passed to setCanUpdateFavourite counts
     * as false.
     */
    private var canUpdateFavourite = true

    /**
     * If the class is not a DetailsBaseFragment, the safe cast gives null, so nothing is shown and
     * baseFragment is cleared. Reflection failures are only logged.
     */
    private fun loadTemplate(templateKey: String, assetResponse: AssetResponse?) {
        val templateClassName = TemplateDirectory.searchTemplate(templateKey)
        try {
            val fragment = Class.forName(templateClassName).newInstance() as? DetailsBaseFragment<*>
            baseFragment = fragment
            if (fragment != null) {
                val bundle = Bundle()
                // -1 stands for a missing asset id when no params were set.
                bundle.putInt("ARG_ASSET_ID", detailsAssetParams?.assetId ?: -1)
                bundle.putString("ARG_ASSET_NAME", detailsAssetParams?.assetName)
                bundle.putString("ARG_ASSET_TYPE", detailsAssetParams?.assetType)
                bundle.putString("ARG_ASSET_SERIES_ID", detailsAssetParams?.seriesId)
                bundle.putString("ARG_ASSET_SEASON_ID", detailsAssetParams?.seasonId)
                bundle.putBoolean("ARG_IS_FAVOURITE", isFavourite)
                bundle.putInt("ARG_USER_RATING", userRating)
                // These are the latest values stored by the update callbacks, so the fragment
                // starts from the current state.
                bundle.putParcelable("ARG_ENTITLEMENT_RESPONSE", Parcels.wrap(assetEntitlementResponse))
                bundle.putParcelable("ARG_ASSET_RESPONSE", Parcels.wrap(accountAssetInfoResponse))
                bundle.putParcelable("ARG_EVENT_STATUS_RESPONSE", Parcels.wrap(eventStatusResponse))
                bundle.putParcelable("ARG_CURRENT_EPISODE", Parcels.wrap(currentEpisode))
                bundle.putParcelable("ARG_ACCESSIBILITY_IDS", Parcels.wrap(accessibilityIDs))
                fragment.arguments = bundle
                val fm = supportFragmentManager
                val transaction = fm.beginTransaction()
                transaction.replace(R.id.details_container, fragment)
                // The commit is scheduled, not run at once, so the setters below reach the
                // fragment before it is attached. If state was already saved, this change can be
                // lost on restore.
                transaction.commitAllowingStateLoss()
                fragment.setDetailsPresenter(presenter)
                fragment.setUpdateUserRateWithAssetRate(isUpdateUserRateWithAssetRate)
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
        viewModel.storeAssetResponse(assetResponse)
    }

    override fun displayStream(data: VideoInfoResponse.Data?, bookmark: Long?,
                               isPinSuccessful: Boolean?) {
        this.stream = data?.stream
        // -1 marks that the caller gave no bookmark.
        val bookmarkValue = bookmark ?: -1L
        this.bookmark = bookmarkValue
        this.playerType = data?.screen?.layout?.type
        // An empty blocks or content list makes get(0) throw; that case and any other leave the
        // layout null.
        playerLayout = try {
            data?.screen?.blocks?.get(0)?.content?.get(0)?.layout
        } catch (e: Exception) {
            null
        }
        val url = this.stream?.url ?: ""

        // The asset's own video provider takes precedence, then the configured default
        val videoProvider = assetResponse?.data?.asset?.videoProvider
        // Starts from the screen layout type and is only overridden by a non-empty provider type,
        // then by the default.
        var playerType = this.playerType
        val providerPlayerType = videoProvider?.playerType
        if (!providerPlayerType.isNullOrEmpty()) {
            playerType = providerPlayerType
        }
        if (playerType.isNullOrEmpty()) {
            playerType = LocalConfigUtils.getDefaultVideoProvider()
        }

        // These types open the stream URL in another app, which is an empty string when there is
        // no stream.
        if (playerType != null && (playerType == "website" || playerType == "deeplinking")) {
            startOtherApp(url)
        } else {
            // This tests the screen layout type, not the resolved one, so a trailer plays here
            // only when the screen declared a type.
            if (this.stream?.isTrailer == true && !this.playerType.isNullOrEmpty()) {
                playTrailer()
                return
            }
            if (isEpisode) {
                // Casting needs both a session and a stream. Otherwise this falls through to the
                // local player.
                if (isCastSessionAvailable()) {
                    val currentStream = this.stream
                    if (currentStream != null) {
                        castVideo(currentStream.createPlayVideoParams(bookmarkValue, assetResponse?.dataAsset))
                        return
                    }
                }
                presenter?.setEpisodeIdSelected(false)
                // A null PIN result counts as not successful.
                startPlayerActivity(13244, isPinSuccessful == true)
            } else {
                goToPlayer(isPinSuccessful == true)
            }
        }
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        if (widget != null) {
            // Adding an empty page and clearing the next URL stops a GridCarousel from asking for
            // more.
            widget.setVideoFeaturesView_2(this as VideoFeaturesView)?.addItems(ArrayList<Contents>())?.build()
            if (widget is GridCarousel) {
                widget.setNextPageUrl(null)
            }
        }
    }

    override fun displayPlaylistPage(widget: BasicWidget?, content: List<Contents?>?,
                                     nextPageUrl: String?) {
        val list = ArrayList<Contents?>()
        if (content != null) {
            list.addAll(content)
        }
        // A null widget makes this a no-op. Only a GridCarousel keeps the next page URL.
        val updatedWidget = widget?.setVideoFeaturesView_2(this as VideoFeaturesView)?.addItems(content)
        if (updatedWidget is GridCarousel) {
            updatedWidget.setNextPageUrl(nextPageUrl)
        }
    }

    fun loadMoreEpisodes() {
        val nextUrl = nextEpisodesUrl
        // There is no request without a next URL, and the flag keeps a second request from
        // starting while one is pending.
        if (!nextUrl.isNullOrEmpty() && isLoadingEpisodes.not()) {
            isLoadingEpisodes = true
            presenter?.loadMoreEpisodes(nextEpisodesUrl)
        }
    }

    override fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean?,
                                 loadLimitedEpisodes: Boolean?) {
        val playlist = assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist
        // The episodes replace the playlist of the second block's first content.
        playlist?.contents = episodesResponse?.data

        try {
            // A null next URL ends episode paging.
            nextEpisodesUrl = episodesResponse?.pagination?.url?.next
        } catch (e: Exception) {
            nextEpisodesUrl = null
            Log.e(TAG, "Exception - displayEpisodes", e)
        }

        baseFragment?.displayEpisodes(episodesResponse, isEntitled == true, loadLimitedEpisodes == true)

        detailsAssetParams?.let { params ->
            val episodes = episodesResponse?.data
            // The season comes from the first episode. A null or empty list clears it.
            params.seasonId = if (!episodes.isNullOrEmpty()) episodes[0]?.seasonId else null
        }
        baseFragment?.setSeasonId(detailsAssetParams?.seasonId)
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // The fragment is only touched while resumed, but the flag is always stored so the next
        // template gets it.
        if (baseFragment != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            baseFragment?.updateFavourite(assetId, isFavourite)
            baseFragment?.setFavourite(isFavourite)
        }
        this.isFavourite = isFavourite
        setCanUpdateFavourite(true)
    }

    override fun updateEventStatus(eventStatusResponse: LiveEventStatusResponse?) {
        this.eventStatusResponse = eventStatusResponse
        baseFragment?.updateEventStatus(eventStatusResponse)
    }

    override fun updateUserRating(assetId: Int?, rating: Int?) {
        // A null id or rating becomes -1.
        val id = assetId ?: -1
        val newRating = rating ?: -1
        userRating = newRating
        // The rating is copied into the asset only when it is the same asset.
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
        // This is only stored and not forwarded to the fragment.
        this.accountEpisodesInfoResponse = accountEpisodesInfoResponse
    }

    override fun setCanUpdateFavourite(canUpdateFavourite: Boolean?) {
        this.canUpdateFavourite = canUpdateFavourite == true
    }

    override fun checkEntitlements(assetId: String, callback: ((AssetEntitlementResponse?) -> Unit)?) {
        entitlementsHandler.checkEntitlements(this as EntitlementsView, EntitlementsRequestParams(
                assetId = assetId,
                callback = callback))
    }

    override fun checkEpisodeEntitlements(currentEpisode: Contents?,
                                          episodesResponse: EpisodesResponse?, loadFromNewSeason: Boolean?) {
        entitlementsHandler.checkEntitlements(this as EntitlementsView, EntitlementsRequestParams(
                assetId = currentEpisode?.id.toString(),
                clickedObject = currentEpisode,
                episodesResponse = episodesResponse,
                loadFromNewSeason = loadFromNewSeason,
                isEpisode = true))
    }

    private fun processEntitlementsResponse(assetEntitlementResponse: AssetEntitlementResponse?,
                                            requestParams: EntitlementsRequestParams?, isEntitled: Boolean) {
        // The presenter, the loading state and the fragment are updated before branching, so every
        // path sees the new response.
        presenter?.assetEntitlementResponse = assetEntitlementResponse
        displayLoading(false)
        onCheckEntitlements(assetEntitlementResponse)

        val clickedObject: Any? = requestParams?.clickedObject
        val episodesResponse = requestParams?.episodesResponse

        // An episode click that carries an episodes response wins over a callback. With neither,
        // the asset details are shown again.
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
        // Kept so a template loaded later receives it in its arguments.
        this.assetEntitlementResponse = assetEntitlementResponse
        baseFragment?.onCheckEntitlements(assetEntitlementResponse)
    }
}
