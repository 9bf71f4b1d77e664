/*
 * Drives a video player screen by loading asset details, stream info, bookmarks, the on-now
 * schedule, related content, favourites and parental PIN checks from two repositories, and handing
 * each result to a nullable view. Every request runs on the io scheduler and reports back on the
 * Android main thread. For the main flow, getVideo checks the asset's streams and then either
 * hands entitlement to the view or, for trailers, calls getVideoInfo. getVideoInfo then waits on
 * getBookmark before calling view.onVideo. Subscriptions are kept by the base presenter so that
 * cancelVideoRequest and detach can stop them, and detach drops the view so late results go
 * nowhere.
 */
package uk.brinerix.template.mvp.player

import android.util.Log
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.descriptionOrDefault
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.BookmarkResponse
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.ParsingUtils

/**
 * The view is a mutable nullable property so that detach can clear it, and every callback reaches
 * it through a safe call.
 */
class PlayerPresenter(
        var view: PlayerView?,
        private val repository: CmsRepository,
        crmRepository: CrmRepository
) : BasePresenter(true) {

    init {
        // The constructor parameter is not a property here, so it is stored into the inherited
        // crmRepository that the bookmark, PIN and favourite calls read.
        this.crmRepository = crmRepository
    }

    /**
     * Shows loading for this content right away, then fetches the asset without a season or limit.
     * The returned streams decide whether a full video or a trailer can play.
     */
    fun getVideo(playerContent: PlayerContent, videoType: VideoType) {
        view?.displayLoadingVideo(playerContent)
        repository.fetchAssetDetails(
                language = appLanguage, deviceType = "android", deviceLayout = ApiUtils.getDeviceLayout(),
                assetId = playerContent.getAssetId(), seasonId = null, limit = null,
                playlistId = playerContent.playlistId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<AssetResponse> {

                    override fun onSubscribe(disposable: Disposable) {
                        // Registering the subscription lets the presenter cancel it when the
                        // screen goes away.
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: AssetResponse) {
                        // The fetched asset names the screen (a pushed or deep-linked item comes
                        // with a placeholder name).
                        t.dataAsset?.let { view?.setTitle(it) }
                        // Any failed check in either branch goes through this observer's own
                        // onError, so the view sees the same loading-cleared error display as for
                        // a network failure.
                        when (videoType) {
                            VideoType.FULL -> {
                                // A full video needs a non-empty stream list that contains a
                                // stream of type "stream". A stream of that type whose id is null
                                // still passes here and is caught just below.
                                if (t.data?.asset?.streams.isNullOrEmpty() || t.data?.asset?.getStreamFromType("stream") == null)
                                    onError(Throwable())
                                else {
                                    // Rejects a null or empty stream id. The return leaves
                                    // onSuccess itself, because let is inlined, so
                                    // checkEntitlements is not reached.
                                    t.data?.asset?.getStreamFromType("stream")?.id
                                        .let { id ->
                                            if (id.isNullOrEmpty()) {
                                                onError(Throwable())
                                                return
                                            }
                                        }

                                    // Entitlement is decided by the view, which gets the whole
                                    // response and the content. A null asset id becomes the text
                                    // "null" through toString.
                                    view?.checkEntitlements(
                                        t.data?.asset?.id.toString(),
                                        t,
                                        playerContent
                                    )
                                }
                            }
                            VideoType.TRAILER -> {
                                // Unlike the full branch, this test already fails when the trailer
                                // stream's id is null, so the later check only adds the
                                // empty-string case.
                                if (t.data?.asset?.streams.isNullOrEmpty() || t.data?.asset?.getStreamFromType("trailer")?.id == null)
                                    onError(Throwable())
                                else {
                                    t.data?.asset?.getStreamFromType("trailer")?.id
                                        .let { id ->
                                            if (id.isNullOrEmpty()) {
                                                onError(Throwable())
                                                return
                                            }
                                        }

                                    // Trailers skip the entitlement step and go straight to
                                    // fetching video info with the trailer stream's id.
                                    view?.onAssetDetailsForTrailer(t)
                                    getVideoInfo(
                                        playerContent,
                                        t.data?.asset?.getStreamFromType("trailer")?.id
                                    )
                                }
                            }
                            else -> onError(Throwable())
                        }
                    }

                    override fun onError(t: Throwable) {
                        // Session failures the base presenter handles end here; for anything else,
                        // loading is cleared before the error is shown.
                        if (handleNonRecoverableSessionError(t)) {
                            return
                        }
                        view?.displayVideoLoaded()
                        view?.displayVideoError(ApiUtils.getErrorFromThrowable(t))
                    }
                })
    }

    /**
     * Fetches playback info for one stream of the asset, authenticated with authToken. An asset's
     * trailer id arrives here from getVideo.
     */
    fun getVideoInfo(playerContent: PlayerContent, videoId: String?) {
        repository.fetchVideo(
                authToken = authToken, language = appLanguage, deviceType = "android",
                deviceLayout = ApiUtils.getDeviceLayout(), assetId = playerContent.getAssetId(), videoId = videoId, playlistId = playerContent.playlistId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<VideoInfoResponse> {

                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: VideoInfoResponse) {
                        view?.displayVideoLoaded()
                        // onVideo is deferred until the bookmark request finishes, so
                        // getBookmarkByAssetId reads the value updateBookmark just stored.
                        // getBookmark runs the callback on success and on non-session errors, so
                        // playback still starts without a bookmark. An asset id that is not a
                        // number is looked up as -1.
                        getBookmark(playerContent, Runnable {
                            view?.onVideo(
                                videoInfo = t.data?.stream,
                                assetId = playerContent.getAssetId(),
                                bookmark = getBookmarkByAssetId(playerContent.getAssetId().toIntOrNull() ?: -1, playerContent.isOfflineMode)
                            )
                        })

                        var relatedUrl: String? = null
                        // The safe calls guard against nulls but not against empty lists, where
                        // get(0) throws. The catch leaves relatedUrl null in that case, and null
                        // is passed on to the view.
                        try {
                            relatedUrl = t.data?.screen?.blocks?.get(0)?.content?.get(0)?.playlist?.pagination?.url?.next
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Rewrites the page size in the next-page URL: "?limit=20&page=2" becomes
                        // "?limit=1000&page=2". The regex needs a following "&", so a limit that
                        // is the last parameter is left unchanged.
                        view?.onRelatedUrl(relatedUrl?.replace(Regex("limit=(.*?)&"), "limit=1000&"))
                    }

                    override fun onError(t: Throwable) {
                        view?.displayVideoLoaded()
                        view?.displayVideoError(ApiUtils.getErrorFromThrowable(t))
                    }
                })
    }

    /**
     * Requests the schedule for the start of the current local hour. For example, 14:37:12.500
     * becomes 14:00:00.000, sent as epoch seconds, with a limit of "10000".
     */
    fun getSchedule() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        repository.fetchOnNow(
                language = appLanguage, deviceType = "android", deviceLayout = ApiUtils.getDeviceLayout(),
                timestamp = calendar.timeInMillis / 1000, genreId = null, page = null,
                limit = "10000"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<EpgResponse> {

                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: EpgResponse) {
                        var hasErrors = false
                        // Reports an error when there are no blocks, the first block has no
                        // content, or the first playlist's contents are present but empty. If the
                        // playlist or its contents are null, the comparison with true is false, so
                        // onSchedule is called with null.
                        if (t.data?.blocks.isNullOrEmpty() || t.data?.blocks?.get(0)?.content.isNullOrEmpty() || t.data?.blocks?.get(0)?.content?.get(0)?.playlist?.contents?.isEmpty() == true)
                            hasErrors = true
                        if (hasErrors)
                            view?.onScheduleError()
                        else
                            view?.onSchedule(t.data?.blocks?.get(0)?.content?.get(0)?.playlist?.contents)
                    }

                    override fun onError(t: Throwable) {
                        if (handleNonRecoverableSessionError(t)) {
                            return
                        }
                        view?.onScheduleError()
                    }
                })
    }

    /**
     * Loads the saved position for this asset and profile, stores it through updateBookmark, then
     * runs onComplete if one is given. An asset id that is not a number is sent as -1.
     */
    fun getBookmark(playerContent: PlayerContent, onComplete: Runnable?) {
        val assetId = playerContent.getAssetId().toIntOrNull() ?: -1
        // Captured before the request so that the stored bookmark keeps the offline flag as it was
        // when the call was made.
        val isOfflineMode = playerContent.isOfflineMode

        crmRepository.getBookmark(authToken, appLanguage, selectedProfile?.token, assetId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<BookmarkResponse> {

                    override fun onSubscribe(disposable: Disposable) {
                        // Added straight to compositeDisposable, so cancelVideoRequest's clear
                        // also cancels a bookmark request in flight.
                        compositeDisposable?.add(disposable)
                    }

                    override fun onSuccess(t: BookmarkResponse) {
                        // A response without data calls updateBookmark with null. Otherwise the
                        // bookmark is tagged with the selected profile's id and the captured
                        // offline flag.
                        updateBookmark(
                                t.data?.let { bookmarkData ->
                                    Bookmark(
                                            bookmarkData.bookmark,
                                            "1",
                                            bookmarkData.assetId.toString(),
                                            getSelectedProfileId(),
                                            isOfflineMode
                                    )
                                }
                        )
                        onComplete?.run()
                    }

                    override fun onError(t: Throwable) {
                        if (handleNonRecoverableSessionError(t)) {
                            return
                        }
                        // Any other failure is only logged, and onComplete still runs so that a
                        // waiting caller can go on.
                        Log.i(TAG, "onError: $t")
                        onComplete?.run()
                    }
                })
    }

    /**
     * clear disposes every subscription currently in compositeDisposable, including pending
     * bookmark loads, while leaving the container usable for later requests.
     */
    fun cancelVideoRequest() {
        compositeDisposable?.clear()
    }

    /**
     * Checks the PIN against the account. The asset response and content are passed through
     * untouched, so the view can carry on with the item that asked for the PIN.
     */
    fun checkParentalPin(pin: String?, assetResponse: AssetResponse?, playerContent: PlayerContent?) {
        crmRepository.checkParentalPin(authToken, appLanguage, accountToken, "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {

                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onComplete() {
                        view?.onPinCheck(true, null, assetResponse, playerContent)
                    }

                    override fun onError(t: Throwable) {
                        if (handleNonRecoverableSessionError(t)) {
                            return
                        }
                        view?.displayVideoLoaded()
                        // A wrong PIN or a failed request both come back as false, with the
                        // error's description or its default text.
                        view?.onPinCheck(
                                false, ApiUtils.getErrorFromThrowable(t).descriptionOrDefault,
                                assetResponse, playerContent
                        )
                    }
                })
    }

    /**
     * Loads one page of related content from a URL given by onRelatedUrl or by an earlier page.
     */
    fun loadContentRelated(nextPageUrl: String?) {
        view?.displayEpisodeLoading()
        repository.fetchContentRelated(
            language = appLanguage, nextPageUrl = nextPageUrl
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<PlaylistAssetsResponse> {

                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: PlaylistAssetsResponse) {
                        view?.displayEpisodeLoaded()

                        val nextUrl = ParsingUtils.parsePlaylistNextPageUrl(t)

                        // An empty page tells the view there is nothing more to show; the parsed
                        // next URL is used only when the page has items.
                        if (t.contents.isEmpty()) {
                            view?.displayNoMoreRelated()
                        } else {
                            view?.displayRelated(t, nextUrl)
                        }

                    }

                    // Only clears the loading state; apart from session handling, no error is
                    // shown for related content.
                    override fun onError(t: Throwable) {
                        view?.displayEpisodeLoaded()
                        handleNonRecoverableSessionError(t)
                    }
                })
    }

    fun getFavourites() {
        crmRepository.getAccountInfo(authToken, accountToken, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<AccountInfoResponse> {

                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(accountInfoResponse: AccountInfoResponse) {
                        view?.updateFavourites(accountInfoResponse.data?.favourites)
                    }

                    override fun onError(throwable: Throwable) {
                        handleNonRecoverableSessionError(throwable)
                    }
                })
    }

    fun setFavourite(assetId: Int) {
        crmRepository.setFavourite(authToken, appLanguage, accountToken, "android", assetId.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<SuccessResponseWithData> {

                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(successResponse: SuccessResponseWithData) {
                        // The success flag is reported as the asset's new favourite state.
                        view?.updateFavourite(assetId, successResponse.successResponse.isSuccess)
                    }

                    override fun onError(throwable: Throwable) {
                        handleNonRecoverableSessionError(throwable)
                    }
                })
    }

    fun removeFavourite(assetId: Int) {
        crmRepository.removeFavourite(authToken, appLanguage, accountToken, "android", assetId.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<SuccessResponseWithData> {

                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(successResponse: SuccessResponseWithData) {
                        // Inverted because success means the asset is no longer a favourite: a
                        // successful removal reports false, and a failed one reports true.
                        view?.updateFavourite(assetId, !successResponse.successResponse.isSuccess)
                    }

                    override fun onError(throwable: Throwable) {
                        handleNonRecoverableSessionError(throwable)
                    }
                })
    }

    /**
     * The base presenter is detached first, and then the view is dropped, so any callback that
     * still arrives does nothing.
     */
    public override fun detach() {
        super.detach()
        view = null
    }

    /**
     * Selects which stream type getVideo looks for: "stream" for FULL and "trailer" for TRAILER.
     */
    enum class VideoType {
        FULL, TRAILER
    }

    companion object {
        /**
         * Tag used when logging bookmark errors.
         */
        private const val TAG = "PlayerPresenter"
    }
}
