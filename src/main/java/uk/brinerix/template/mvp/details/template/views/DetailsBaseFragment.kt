/*
 * Provides the shared base for detail-screen fragments: it links to the hosting DetailsActivity on
 * attach, turns on download features on create, and rebinds its data binding on resume. Subclasses
 * supply the binding type, the episode list and the display callbacks. The base holds the asset,
 * rating, favourite, entitlement and episode state that presenters and live-event handling read
 * and write. Live events use detailsPresenter as their presenter. Errors raise at most one popup
 * at a time, and taps on the view ask the activity to show rating.
 */
package uk.brinerix.template.mvp.details.template.views

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.DetailsUtilsView
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment

abstract class DetailsBaseFragment<T : ViewDataBinding> :
    AppVideoFeaturesFragment(), DetailsUtilsView, View.OnTouchListener,
    DetailsBaseLiveEventsView {

    /**
     * Scoped to the activity, so every fragment in the same DetailsActivity shares this view model
     * instance.
     */
    protected val detailsViewModel: DetailsViewModel by activityViewModels()

    override val videoFeaturesView: VideoFeaturesView
        get() = this
    /**
     * Stays null until a presenter is assigned to detailsPresenter.
     */
    override val liveEventsPresenter: BaseLiveEventsPresenter<*>?
        get() = detailsPresenter

    var detailsPresenter: DetailsPresenter? = null
    protected var detailsActivity: DetailsActivity? = null

    /**
     * Holds -1 until an asset has been set.
     */
    protected var assetId: Int = -1
    override var assetType: String? = null
    var assetName: String? = null
    protected var userRating = -1
    override var isFavourite = false
    protected var eventStatusResponse: LiveEventStatusResponse? = null
    protected var seriesId: String? = null
    var seasonId: String? = null
    protected var assetEntitlementResponse: AssetEntitlementResponse? = null
    var currentContent: Contents? = null
    open var currentEpisode: Contents? = null
        set(value) {
            // Uses a reference comparison, so assigning the same object again leaves
            // previousEpisode alone. For example, setting A, then B, then B again leaves
            // previousEpisode as A.
            if(field !== value) {
                savePreviousEpisode(field)
            }
            field = value
        }
    var previousEpisode: Contents? = null
    protected var binding: T? = null
    /**
     * The setter calls this before updating the field, so it receives the outgoing episode;
     * overrides can redirect where it is kept.
     */
    open fun savePreviousEpisode(episode: Contents?) { previousEpisode = episode }
    protected var accountAssetInfoResponse: AccountAssetInfoResponse? = null
    open fun updateAccountAssetInfoResponse(response: AccountAssetInfoResponse?) {}
    protected var totalSize: Int = 0

    // Live Events
    override var episodesToPlay: List<Contents>? = ArrayList()
    /**
     * Reading this before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider
    override var liveEventsHandler: LiveEventsHandler? = null
    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null
    protected var accessibilityIDs: DetailsAccessibilityIDs? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so under any other host this is null and the activity calls below do
        // nothing.
        detailsActivity = context as? DetailsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)
    }

    override fun onResume() {
        super.onResume()
        // Marks every binding expression dirty so state changed while paused is shown again.
        binding?.invalidateAll()
    }

    /**
     * Error Handling can be implemented by the class if required
     */
    override fun onError(error: Error?) {
        val errorDesc = error?.description ?: ""
        // Nothing is shown for a null or empty description, and errors are dropped while a popup
        // is already visible.
        if (!mPopupWindow.isShowing && errorDesc.isNotEmpty()) {
            mPopupWindow = PopupUtils.displayGenericErrorPopup(
                context,
                context.loadStringOrEmpty(R.string.error_occurred_key),
                errorDesc,
                context.loadStringOrEmpty(R.string.btn_dismiss)
            ) {
                // The dismiss button only closes the popup; no other recovery happens here.
                mPopupWindow.dismiss()
            }
        }
    }

    fun onCheckEntitlements(response: AssetEntitlementResponse?) {
        this.assetEntitlementResponse = response
    }

    fun setDownloadTaskOnFullButtonsAdapters(isLoadingImages: Boolean, contents: Contents?) {}

    fun setOnDownloadTaskFabButtonAdapters(isLoadingImages: Boolean, contents: Contents?) {}

    fun setDownloadTaskOnEpisodesAdapter(contents: Contents?) {}
    // Shared Logic
    fun getUserRateOrDefaultAssetRate(userRate: Int, assetRes: AssetResponse?): Int =
        if(updateUserRateWithAssetRate && assetRes != null) assetRes.data?.asset?.rating ?: 0 else userRate

    /**
     * When true and an asset response exists, getUserRateOrDefaultAssetRate returns the asset's
     * rating instead of the user's. For example, userRate 4 with a missing asset rating gives 0.
     */
    var updateUserRateWithAssetRate = true
    override fun onFullAdapterSet() {}
    open fun onSeasonAdapterSet() {}
    open fun onFabsAdapterSet() {}
    open fun setTitle(assetName: String?, assetType: String?, screenType: String?){}
    fun handleAPIButtonClick(cntn: AssetLayout.ConditionalButtonImpl?) {
        // Only the "download" action with a selected episode refreshes the episode list from the
        // shared view model's asset data.
        if (cntn?.action == "download" && currentEpisode != null) {
            DetailsUtils.setEpisodesList(episodesRecyclerViewAdapterList, detailsViewModel.assetResponse.dataAsset)
        }
    }
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Acts only on ACTION_UP, calling performClick so accessibility clicks still register.
        // Returning true consumes every event, including down and move.
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            v?.performClick()
            detailsActivity?.showRatingOnTouch()
        }
        return true
    }

    // Extended Classes
    protected abstract val episodesRecyclerViewAdapterList: List<Contents>?
    abstract fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?)
    /**
     * Subclasses implement these to render presenter results into their own binding.
     */
    abstract fun updateUserRating(assetId: Int, rating: Int)
    abstract override fun updateFavourite(assetId: Int, isFavourite: Boolean)
    abstract fun displayAssetDetails(assetResponse: AssetResponse?)
    abstract fun displayLoading()
    /**
     * The two flags tell the subclass whether the user is entitled and whether to show only a
     * limited set of episodes.
     */
    abstract fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean, loadLimitedEpisodes: Boolean)
}
