package uk.brinerix.template.mvp.liveEvents.player

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.repositories.CmsRepositoryImpl

/**
 *  Presenter class for the live events player view, extending the base live events player
 *  presenter.
 */
class LiveEventPlayerPresenter(view: LiveEventPlayerView) : BaseLiveEventsPlayerPresenter<LiveEventPlayerView>(view) {

    private val cmsRepository = CmsRepositoryImpl()

    /**
     * Method used to get the video info of a live event asset.
     */
    fun getVideoInfo(assetId: String, videoId: String, playlistId: String) {
        view?.displayLoading(true)
        // The request runs on the IO scheduler. Results come back on the main thread because the
        // view callbacks update the UI.
        cmsRepository.fetchVideo(getAuthToken(), getAppLanguage(), "android", ApiUtils.getDeviceLayout(),
            assetId, videoId, playlistId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<VideoInfoResponse> {

                // The subscription is registered with the presenter so it can be disposed together
                // with the others.
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(response: VideoInfoResponse) {
                    // Loading is hidden before the result is handed over, on success and on error
                    // alike.
                    view?.displayLoading(false)
                    view?.onVideoInfo(response)
                }

                override fun onError(error: Throwable) {
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(error))
                }
            })
    }

    /**
     *  Method used to return the live event status.
     *  @param assetId The live event asset id string, used to retrieve the response info.
     */
    fun getEventStatus(assetId: String) {
        // Unlike the other calls, no loading indicator is shown, so status checks stay silent.
        cmsRepository.getLiveEventStatus(getAppLanguage(), "android", assetId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<LiveEventStatusResponse> {

                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(response: LiveEventStatusResponse) {
                    view?.onStatusUpdated(response)
                }

                override fun onError(error: Throwable) {
                    view?.onError(ApiUtils.getErrorFromThrowable(error))
                }
            })
    }

    /**
     * Method used to get live event asset details.
     */
    fun getAssetDetails(assetId: String, eventStatus: String, playlistId: String?) {
        view?.displayLoading(true)
        // This overload also passes the event status and uses the repository directly, not the
        // base callback version.
        cmsRepository.fetchLiveEventsDetails(getAppLanguage(), assetId, eventStatus, playlistId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AssetResponse> {

                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(assetResponse: AssetResponse) {
                    view?.displayLoading(false)
                    view?.onFetchAssetDetails(assetResponse)
                }

                override fun onError(error: Throwable) {
                    view?.displayLoading(false)
                    // Session errors handled here suppress the generic error, but loading has
                    // already been hidden.
                    if (handleNonRecoverableSessionError(error)) return
                    view?.onError(ApiUtils.getErrorFromThrowable(error))
                }
            })
    }

    /** @suppress */
    override fun detach() {
        super.detach()
        // Clearing the view after the base detach turns late callbacks into no-ops, since every
        // call goes through view?.
        view = null
    }
}
