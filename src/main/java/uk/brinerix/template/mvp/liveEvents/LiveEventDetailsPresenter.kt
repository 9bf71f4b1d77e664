/*
 * Presenter for a live-event details screen. It loads the event from the CMS repository, works out
 * which action buttons to show from entitlement, event status and profile settings, and handles
 * reminders, favourites, rating and video info requests. Every request runs on the io scheduler
 * and reports back on the main thread, and each disposable is registered with the base presenter.
 * Favourite state lives in isFavourite and the inherited isFavouriteProcessing flag; both change
 * only through updateFavouriteState, which is called before and after each favourite request.
 * filterFullButtons reads entitlementResponse, so that field must be set before the buttons are
 * filtered.
 */
package uk.brinerix.template.mvp.liveEvents

import androidx.room.EmptyResultSetException

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.EntitlementsChecker
import uk.brinerix.template.mvp.details.DetailsAssetParams
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

class LiveEventDetailsPresenter(view: LiveEventDetailsView?) : BaseLiveEventsPresenter<LiveEventDetailsView>(view) {
    /**
     * Read by filterFullButtons; while it is null the event counts as not entitled.
     */
    var entitlementResponse: AssetEntitlementResponse? = null
    /**
     * Written only through updateFavouriteState; getIsFavourite hands it back to the caller when
     * its request fails.
     */
    var isFavourite: Boolean = false
    /**
     * Starts at 0 and changes only after setUserRating succeeds, so it always holds a rating the
     * server accepted.
     */
    var userRating: Int = 0
        private set
    private val cmsRepository = CmsRepositoryImpl()
    /**
     * Starts with a null event status and is replaced on every filterFullButtons call, so canPlay,
     * canSubscribe and canSignIn reflect the most recent filter.
     */
    var checker = EntitlementsChecker(eventStatus = null)

    /**
     * Returns an empty list whenever the layout has no buttonsPositioning, even if unfiltered has
     * items. Actions are matched after lowercasing, and download, rent, buy, unknown and null
     * actions are always dropped. For example, an action "Reminder" with status PRE_1HOUR becomes
     * "reminder" and is kept.
     */
    fun filterFullButtons(assetResponse: AssetResponse?, status: LiveEventsUpdateTracker.EventStatus?, unfiltered: List<AssetLayout.ConditionalButton>): List<AssetLayout.ConditionalButton> {
        // buttonsPositioning acts only as a gate; its value is not used further.
        val buttonsPositioning = assetResponse?.data?.screen?.layout?.buttonsPositioning ?: return emptyList()

        val profileFeatures = appSettings?.userConfigurations?.profileFeatures

        val eventEntitlement = entitlementResponse?.isEntitled() ?: false
        hasStoreProductsForGoogleGateway(assetResponse?.data?.asset?.storeProductIds)
        val svodAvailable: Boolean = assetResponse?.data?.asset?.hasSvod() == true
        val isFreeToPlay: Boolean = assetResponse?.data?.asset?.isFreeToPlay == true

        // Rebuilt from the current asset, login state, entitlement and status so the play,
        // subscribe and signin cases below use fresh rules.
        checker = EntitlementsChecker(isFreeToPlay,
                isUserLoggedInWithRegularAccount(),
                eventEntitlement,
                status,
                svodAvailable)

//        show full buttons
        return unfiltered.filter { conditionalButton ->
            val action = conditionalButton.action?.toLowerCase()
            when (action) {
                "download" -> false
                "rent" -> false
                "buy" -> false
                "play" -> checker.canPlay
                "trailer" -> assetResponse?.data?.asset?.streams?.any { stream -> stream.type.equals("trailer", true) } == true
                "more_info" -> true
                "share" -> appSettings?.userConfigurations?.supportsSocialSharing() == true
                "rate" -> profileFeatures?.isRatingActive == true
                "subscribe" -> checker.canSubscribe
                "signin" -> checker.canSignIn
                "reminder" -> status == LiveEventsUpdateTracker.EventStatus.PRE_START || status == LiveEventsUpdateTracker.EventStatus.PRE_1HOUR || status == LiveEventsUpdateTracker.EventStatus.PRE_10MINUTES
                "favorite" -> profileFeatures?.isFavoritesActive == true
                else -> false
            }
        }
    }

    /**
     * Passes the cutoff, in milliseconds, straight to the notification repository.
     */
    fun removePastReminders(currentTimeInMills: Long) {
        liveEventNotificationRepository.removePastReminders(currentTimeInMills)
    }

    /**
     * Falls back to asset id -1 when the asset or its id is missing. A non-empty result tells the
     * view a reminder exists, and an empty list changes nothing.
     */
    fun checkReminderAlreadyAdded(assetResponse: AssetResponse.Data){
        val subscription = liveEventNotificationRepository.searchReminderList(assetResponse.asset?.id ?: -1)
        subscription?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<List<LiveEventReminder>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(returnedReminderList: List<LiveEventReminder>) {
                    if (returnedReminderList.isNotEmpty()) {
                        view?.onReminderExistsUpdateButton(returnedReminderList)
                    }
                }

                override fun onError(e: Throwable) {
                    // Room signals an empty single-row query with EmptyResultSetException; it
                    // means no reminder, so it is ignored without touching the loading indicator.
                    if (e is EmptyResultSetException) {
                        return
                    }
                    // Any other error hides loading first. Session errors are then left to the
                    // base presenter, and everything else goes to the view.
                    view?.displayLoading(false)
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * Shows loading, then fetches the event for the given language, asset id, status string and
     * playlist. On success loading is not cleared here; the response goes to the view's
     * checkEntitlements together with the params.
     */
    fun getAssetDetails(detailsAssetParams: DetailsAssetParams, eventStatus: String) {
        view?.displayLoading(true)

        val subscription = cmsrepository.fetchLiveEventsDetails(appLanguage,
                detailsAssetParams.getAssetIdOrDefaultStr(),
                eventStatus, detailsAssetParams.playlistId)
        subscription?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<AssetResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(assetResponse: AssetResponse) {
                        view?.checkEntitlements(detailsAssetParams, assetResponse)
                    }

                    override fun onError(e: Throwable) {
                        view?.displayLoading(false)
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }

    /**
     * Marks the favourite as processing while keeping the current value, since isFavourite uses
     * its default. On success the server value is stored, processing is cleared, and the callback
     * gets that value.
     */
    fun getIsFavourite(detailsAssetParams: DetailsAssetParams, callback: (Boolean) -> Unit) {
        updateFavouriteState(detailsAssetParams, favouriteProcessing = true)
        val subscription = crmRepository.getIsFavourite(authToken,
                appLanguage, accountToken, "android", detailsAssetParams.getAssetIdOrDefault())
        subscription?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<GetIsFavouriteResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(isFavouriteResponse: GetIsFavouriteResponse) {
                        val isFavourite = isFavouriteResponse.isFavourite
                        updateFavouriteState(detailsAssetParams, isFavourite, false)

                        callback(isFavourite)
                    }

                    override fun onError(e: Throwable) {
                        updateFavouriteState(detailsAssetParams, favouriteProcessing = false)
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        // Here isFavourite is the presenter's stored value, so the caller gets the
                        // last known state. The processing flag is reset on this path.
                        callback(isFavourite)
                    }
                })
    }

    /**
     * The asset id is widened to Long for this call. The disposable goes to addFavoriteDisposable
     * rather than the general pool.
     */
    fun addToFavourites(detailsAssetParams: DetailsAssetParams) {
        updateFavouriteState(detailsAssetParams, favouriteProcessing = true)
        val subscription = crmRepository.setFavourite(authToken, appLanguage,
                accountToken, "android",
                detailsAssetParams.getAssetIdOrDefault().toLong())
        subscription?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                    override fun onSubscribe(d: Disposable) {
                        addFavoriteDisposable(d)
                    }

                    override fun onSuccess(successResponse: SuccessResponseWithData) {
                        // The server accepted the add, so the state becomes true and processing
                        // ends before the view and toast are updated.
                        updateFavouriteState(detailsAssetParams, true, false)

                        view?.onFavouriteAdd()
                        view?.showToastMessage(successResponse.successResponse.description)
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        // On failure the state is put back to false and the view is told the
                        // request failed.
                        updateFavouriteState(detailsAssetParams, false, false)

                        view?.onFavouriteFailed()
                    }
                })
    }

    fun removeFromFavourites(detailsAssetParams: DetailsAssetParams) {
        updateFavouriteState(detailsAssetParams, favouriteProcessing = true)
        // Mirrors addToFavourites: on success the state becomes false, and on a recoverable error
        // it is restored to true.
        val subscription = crmRepository.removeFavourite(authToken, appLanguage,
                accountToken, "android",
                detailsAssetParams.getAssetIdOrDefault().toLong())
        subscription?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                    override fun onSubscribe(d: Disposable) {
                        addFavoriteDisposable(d)
                    }

                    override fun onSuccess(successResponse: SuccessResponseWithData) {
                        updateFavouriteState(detailsAssetParams, false, false)

                        view?.onFavouriteRemoved()
                        view?.showToastMessage(successResponse.successResponse.description)
                    }

                    override fun onError(e: Throwable) {
                        view?.onFavouriteFailed()
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        updateFavouriteState(detailsAssetParams, true, false)
                        // On failure the favourite is put back to true. onFavouriteFailed runs even
                        // for a non-recoverable session error.
                    }
                })
    }

    // Only the first store product is inspected; true when it has no "google play" gateway
    private fun hasStoreProductsForGoogleGateway(storeProductIds: List<StoreProductIds>?): Boolean {
        // Null or empty lists give false. Otherwise, for example, a first product with gateways
        // "apple" only gives true, and one listing "google play" gives false; the match is exact
        // and case-sensitive.
        if (storeProductIds.isNullOrEmpty()) {
            return false
        }
        return storeProductIds.first()
                .paymentGateways
                .firstOrNull { it.gateway == "google play" } == null
    }

    fun loadMoreRelatedItems(widget: BasicWidget, nextUrl: String) {
        // Intentionally empty
    }

    /**
     * Defaults keep the current values, so a call that passes only favouriteProcessing changes
     * just that flag but still pushes the current favourite to the view. isFavourite is stored
     * before the view is told, and the processing flag is set last.
     */
    fun updateFavouriteState(detailsAssetParams: DetailsAssetParams, favourite: Boolean = this.isFavourite, favouriteProcessing: Boolean = isFavouriteProcessing) {
        this.isFavourite = favourite
        view?.updateFavourite(detailsAssetParams.assetId, favourite)
        isFavouriteProcessing = favouriteProcessing
    }

    /**
     * Shows loading and sends the rating. On success the local userRating, the displayed rating
     * and a toast are updated, in that order.
     */
    fun setUserRating(detailsAssetParams: DetailsAssetParams, rating: Int) {
        view?.displayLoading(true)
        val subscription = crmRepository.setUserRating(authToken, appLanguage, accountToken, "android",
                detailsAssetParams.getAssetIdOrDefault(),
                rating)
        subscription?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                        view?.displayLoading(false)
                        this@LiveEventDetailsPresenter.userRating = rating
                        view?.displayUserRating(rating)
                        view?.showToastMessage(successResponseWithData.successResponse.description)
                    }

                    override fun onError(e: Throwable) {
                        // The view's onFavouriteFailed runs before the session check, so it runs
                        // even for non-recoverable session errors.
                        view?.onFavouriteFailed()
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }

                        view?.displayLoading(false)
                        // Recoverable failures are shown as a toast with the error's description
                        // or its default, not through onError.
                        view?.showToastMessage(ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault())
                    }
                })
    }

    /**
     * Builds one fetch for each non-empty id, so zero, one or two requests. zip waits for all of
     * them, and one failure fails the whole call.
     */
    fun getVideoInfo(detailsAssetParams: DetailsAssetParams, eventVideoId: String?, vodVideoId: String?) {
        view?.displayLoading(true)

        val requests = mutableListOf<Single<VideoInfoResponse>>()

        // Empty and null ids are skipped, so a missing event id leaves only the VOD request in the
        // list.
        val addStreamRequest = { streamId: String? ->
            if (!streamId.isNullOrEmpty()) {
                requests += cmsRepository.fetchVideo(authToken, appLanguage, "android",
                        ApiUtils.getDeviceLayout(), detailsAssetParams.getAssetIdOrDefaultStr(), streamId, detailsAssetParams.playlistId)
            }
        }

        addStreamRequest(eventVideoId)
        addStreamRequest(vodVideoId)

        // zip hands back an untyped array; filterIsInstance turns it into a typed list.
        val zippedRequests = Single.zip(requests) { responses ->
            responses.filterIsInstance<VideoInfoResponse>()
        }
        zippedRequests.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<List<VideoInfoResponse>> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: List<VideoInfoResponse>) {
                        view?.displayLoading(false)
                        // Responses are matched back by video id rather than by position, because
                        // skipped ids shift positions. For example, with a null event id and VOD
                        // id "v2", the single response is found for "v2", and the null id is
                        // looked up through isSameVideoId.
                        fun findResponseById(id: String?): VideoInfoResponse? = response.find { it.isSameVideoId(id) }
                        val eventVideoInfo = findResponseById(eventVideoId)
                        val vodVideoInfo = findResponseById(vodVideoId)
                        view?.onVideoInfo(eventVideoInfo, vodVideoInfo)
                    }

                    override fun onError(e: Throwable) {
                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }

    /**
     * The base detach runs first, then the view is cleared, so any callback arriving later hits
     * view?. and does nothing.
     */
    override fun detach() {
        super.detach()
        view = null
    }
}
