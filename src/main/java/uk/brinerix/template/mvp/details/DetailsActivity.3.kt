package uk.brinerix.template.mvp.details

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.brightcove.inap_billing.BillingManager
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.databinding.ActivityDetailsContainerBinding
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils

@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity(), PaymentMethodsView, DetailsView,
    PopupUtils.StarRatingPopupCallbacks, PopupUtils.DownloadPopupCallbacks, ParentalControlView,
    SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener,
    FavouritesHandler,
    BillingManager.OnPurchaseUpdateListener {

    companion object {
        private val TAG = DetailsActivity::class.java.simpleName
    }

    var presenter: DetailsPresenter? = null

    private var binding: ViewDataBinding? = null
    private var baseFragment: DetailsBaseFragment<*>? = null
    private var refreshContent = false
    private var userRating: Int = 0

    private var detailsAssetParams: DetailsAssetParams? = null
    private var screenType: String? = null

    private var episodeToPlay: Contents? = null
    private var assetIdToPlay = 0
    var episodesToPlay: List<Contents>? = null

    private var isAutoLoginSubscribe: Boolean = false
    private var nextEpisodesUrl: String? = null

    private var assetResponse: AssetResponse? = null

    private var accessibilityIDs: DetailsAccessibilityIDs? = null

    private var hasNetworkConnectivity = false
    private var playlist: MutableList<PlayerContent>? = null

    /**
     * Null download settings count as enabled, so this offline handling runs only when there is no
     * videoFeaturesView or downloads are explicitly disabled.
     */
    private fun handleConnectivityChange(isInternetConnection: Boolean) {
        // Handle only for online no-download features
        if (videoFeaturesView != null && videoFeaturesView?.downloadSettings?.isDownloadEnabled != false) {
            return
        }

        val root = (binding as? ActivityDetailsContainerBinding?)?.root
        val loadingView: View? =
            root?.findViewById(R.id.loading_container)
        // Read before the containers are toggled, so a load already in progress is not started a
        // second time.
        val isNoneOrShowLoading: Boolean = loadingView != null && loadingView.visibility == View.VISIBLE

        (binding as? ActivityDetailsContainerBinding?)?.detailsContainer?.visibility = if (isInternetConnection) View.VISIBLE else View.GONE
        (binding as? ActivityDetailsContainerBinding?)?.offlineContainer?.root?.visibility = if (!isInternetConnection) View.VISIBLE else View.GONE
        // Compared against the previous state before it is overwritten. Contents reload only on an
        // offline-to-online transition. The field starts false, so the first online call also
        // counts as a change.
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

    override fun displayLoading(isLoading: Boolean) {
        // The details container is hidden during loading only while a refresh is pending.
        // Otherwise only the loading overlay changes.
        if (refreshContent) {
            binding?.root
                ?.findViewById<View>(R.id.details_container)
                ?.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        binding?.root
            ?.findViewById<View>(R.id.loading_container)
            ?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        // With no asset shown yet, a described error closes the screen. The length defaults to 0,
        // so a null error or null description falls through.
        if (assetResponse == null && error?.description?.length?:0 > 0) {
            showToastMessage(error?.description ?: "")
            finish()
            return
        }
        baseFragment?.onError(error)

        // The generic message is shown only when the error has no description. Once an asset is
        // loaded, described errors go only to the fragment.
        if (error?.description.isNullOrEmpty()) {
            showToastMessage("${getDetailsAssetParams()?.assetName}: ${presenter?.loadString(getString(R.string.error_occurred_key))}")
        }
    }

    override fun onCastStreamLoading() {
        super.onCastStreamLoading()
        displayLoading(true)
    }

    override fun onCastStreamLoaded() {
        super.onCastStreamLoaded()
        // Only episodes record the cast episode id. Other assets leave the stored id untouched.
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
        // A null error has no description, so this always shows the generic message and never
        // closes the screen.
        onError(null)
    }

    fun onFabsAdapterSet() {
        assetResponse?.let { setDownloadTaskOnFabButtonsAdapters(it.dataAsset) }
    }

    override fun onFullAdapterSet() {
        assetResponse?.let { setDownloadTaskOnFullButtonsAdapters(it.dataAsset) }
    }

    private fun setDownloadTaskOnFabButtonsAdapters(content: Contents?) {
        setDownloadTaskOnFabButtonsAdapters(false, content)
    }

    private fun setDownloadTaskOnFabButtonsAdapters(isLoadingImages: Boolean?, content: Contents?) {
        // A null isLoadingImages is treated as false.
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

    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        // A null response is ignored and the previously shown asset stays in place.
        if (assetResponse == null) {
            return
        }
        this.assetResponse = assetResponse
        accessibilityIDs = DetailsAccessibilityIDs.createAccessibilityIDs(this, assetResponse)
        if (assetResponse.dataAsset != null) {
            if (assetResponse.dataAsset?.isSeries == true) {
                try {
                    episodesToPlay = assetResponse.episodePlaylist
                    // -1 when no episode has been picked.
                    assetIdToPlay = episodeToPlay?.id ?: -1
                    baseFragment?.setEpisodesToPlay(episodesToPlay ?: listOf())
                } catch (e: IndexOutOfBoundsException) {
                } catch (e: NullPointerException) {
                }
            }
        }
        // The series playlist above is applied even when data is missing.
        if (assetResponse.data == null) {
            return
        }

        assetResponse.data?.screen?.layout?.let {
            screenType = it.screenType ?: ""
            // screenType was set to a non-null value on the line above, with "" when the layout
            // gives none.
            loadTemplate(screenType!!, assetResponse)
        }
        if (assetResponse.data?.asset == null) {
            return
        }

        try {
            // Next-page URL taken from the first content of the second block. A missing block or
            // content throws and resets the URL to null.
            val data2 = assetResponse.data?.screen?.blocks?.get(1)
            var contents = data2?.content
            var item = contents?.get(0)?.playlist
            val pagination = item?.pagination
            nextEpisodesUrl = pagination?.url?.next
        } catch (e: Exception) {
            nextEpisodesUrl = null
            Log.e(TAG, "Exception - displayAssetDetails", e)
        }

        assetResponse.data?.asset?.countryCode = presenter?.userCountry

        /* If a new rate set by user update Asset rate with this value
            otherwise display server rate*/
        val rate: Int = if (userRating > 0) getUserRateOrDefaultAssetRate(userRating, assetResponse) else assetResponse.data?.asset?.rating ?: 0
        assetResponse.data?.asset?.rating = rate
        // Cleared so later loading no longer hides the details container.
        refreshContent = false

        assetResponse.dataAsset?.let {
            if (it.isSeries) {
                try {
                    episodesToPlay = assetResponse.episodePlaylist
                    assetIdToPlay = episodeToPlay?.id ?: -1
                    baseFragment?.setEpisodesToPlay(episodesToPlay ?: listOf())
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
            // Falls back to the shared BasePresenter when this screen has no presenter.
            AppUtils.setBackground(detailsContent, background, presenter ?: BasePresenter.getInstance(), App.currentMenuOption)
        }

        baseFragment?.setAssetType(assetResponse.data?.asset?.type)
        baseFragment?.setAssetName(assetResponse.data?.asset?.name)
        setToolbar(assetResponse.data?.asset?.name, assetResponse.data?.asset?.type, screenType)
        SharedPreferencesUtils.setSelectedEpisodeId(-1)

        // Runs once after 1 s. The flag is cleared only when a player_mode extra exists; otherwise
        // it stays set for the next asset display.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAutoLoginSubscribe) {
                intent.getStringExtra("player_mode")?.let { playerMode ->
                    dealWithAPIButtonClick(playerMode, currentEpisode)
                    isAutoLoginSubscribe = false
                }
            }
        }, 1000L)
    }
}
