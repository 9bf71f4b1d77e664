/*
 * Drives the live player screen by fetching EPG and on-now schedules, asset details, live video
 * info, channel schedules and account favourites, then passing the results to the attached view.
 * Each request is an RxJava Single subscribed on a background scheduler and observed on the
 * Android main thread. Each subscription goes to addDisposable. Every error path hands the
 * throwable to handleNonRecoverableSessionError and does nothing more when that returns true. The
 * last content and its video info response are kept in fields so getVideoInfo can skip a refetch
 * for the same live stream, and detach nulls the view so later view calls are skipped.
 */
package uk.brinerix.template.mvp.liveplayer

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.SchedulingResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveEvents.player.BaseLiveEventsPlayerPresenter
import uk.brinerix.template.mvp.liveEvents.player.BaseLiveEventsPlayerView
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerView
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

class LivePlayerPresenter : BaseLiveEventsPlayerPresenter<LivePlayerView> {
    private var cmsRepository: CmsRepository

    /**
     * Cached together with videoInfoResponse; both are written only by getVideoInfo's local
     * onVideoInfoResponse.
     */
    private var content : Contents? = null
    /**
     * The response compared against in getVideoInfo: when its stream equals the content's live
     * stream, no new request is made.
     */
    private var videoInfoResponse : VideoInfoResponse? = null
    private var playerFragmentView : LiveTvPlayerFragmentView? = null

    /**
     * crmRepository is not declared in this class; it is assigned here onto the base presenter's
     * property.
     */
    constructor(view : LivePlayerView?, cmsRepository: CmsRepository, crmRepository: CrmRepository) : super(view) {
        this.cmsRepository = cmsRepository
        this.crmRepository = crmRepository
    }

    /**
     * Same wiring as the other constructor, but also keeps the view under its
     * LiveTvPlayerFragmentView type.
     */
    constructor(view : LiveTvPlayerFragmentView?, cmsRepository: CmsRepository, crmRepository: CrmRepository) : super(view) {
        this.cmsRepository = cmsRepository
        this.crmRepository = crmRepository
        this.playerFragmentView = view
    }

    /**
     * Turns ids that are null, zero or negative into null, so only positive ids are sent as
     * strings: assetId 0 becomes null, assetId 42 becomes "42".
     */
    fun loadEpgContent(
        assetId: Int?,
        playlistId: Int?
    ) = loadEpgContent(if ((assetId ?: 0) > 0) assetId.toString() else null, if ((playlistId ?: 0) > 0) playlistId.toString() else null)

    /**
     * Shows loading first; it is hidden again in onError, or once displayContent runs after any
     * event-status lookup.
     */
    private fun loadEpgContent(assetId: String?, playlistId: String?) {
        view?.displayLoading(true)

        // Truncates now to the top of the current hour, so a time of 14:37:52.120 becomes
        // 14:00:00.000 and timeInMillis / 1000 gives that moment in whole seconds.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        var sourceEpgResponse: Single<EpgResponse>? = // All epg
            cmsRepository.fetchEpg(
                appLanguage,
                "android",
                ApiUtils.getDeviceLayout(),
                calendar.timeInMillis.div(1000),
                null,
                "1", "1000"
            )
                ?.subscribeOn(Schedulers.newThread())
                ?.onErrorReturn { EpgResponse() }

        // The "1" and "1000" sit in the page and page-size slots that loadMoreItems fills from the
        // next-page URL.
        var sourceOnNowResponse: Single<EpgResponse>? =
            cmsRepository.fetchOnNow(
                appLanguage,
                "android",
                ApiUtils.getDeviceLayout(),
                calendar.timeInMillis.div(1000),
                null,
                "1", "1000"
            )
                ?.subscribeOn(Schedulers.newThread())
                ?.onErrorReturn { EpgResponse() }

        // Asset lookup by the optional asset or playlist id; a failure also degrades to an empty
        // AssetResponse.
        var sourceAssetResponse: Single<AssetResponse>? = cmsRepository.fetchAssetDetails(
            appLanguage,
            "android",
            ApiUtils.getDeviceLayout(),
            assetId,
            null,
            null,
            playlistId
        )
            ?.subscribeOn(Schedulers.newThread())
            ?.onErrorReturn { AssetResponse() }

        // Waits for all three requests, each subscribed on its own new thread so they run at the
        // same time, and wraps the three results in one EpgContentResponse.
        Single.zip(
            sourceEpgResponse,
            sourceOnNowResponse, sourceAssetResponse,
            Function3 { epgResponse: EpgResponse?, onNowResponse: EpgResponse?, assetResponse: AssetResponse? ->
                object : EpgContentResponse {
                    override val epgResponse: EpgResponse?
                            get() = epgResponse
                    override val onNowResponse: EpgResponse?
                            get() = onNowResponse
                    override val assetResponse: AssetResponse?
                            get() = assetResponse
                }
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<EpgContentResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    // Session errors stop here without hiding loading.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(Error(e.localizedMessage))
                }

                override fun onSuccess(epgContentResponse: EpgContentResponse) {
                    val epgResponse = epgContentResponse.epgResponse
                    val onNowResponse = epgContentResponse.onNowResponse
                    val assetResponse = epgContentResponse.assetResponse

                    var liveEventStatusResponse: LiveEventStatusResponse? = null

                    // An empty AssetResponse from a failed request yields no content here, so the
                    // event branch is skipped.
                    val content = assetResponse?.dataAsset

                    // Local function that reads liveEventStatusResponse when it runs, so it shows
                    // whatever getEventStatus assigned before the call.
                    fun onEventStatusCallback() {
                        view?.displayLoading(false)
                        view?.displayContent(epgResponse?.data, onNowResponse?.data, assetResponse, liveEventStatusResponse)
                    }

                    // Events need their live status before the content can be shown
                    if (content?.isEvent == true) {
                        // The error argument is not read: when the lookup fails, the content is
                        // still shown with whatever result holds.
                        getEventStatus(content) { result, error ->
                            liveEventStatusResponse = result
                            onEventStatusCallback()
                        }
                    } else {
                        onEventStatusCallback()
                    }
                }
            })
    }

    /**
     * Fetches one EPG page by its next-page URL and hands the response to the Java-style callback
     * on the main thread.
     */
    fun fetchEpgPage(nextPageUrl: String?, callback: Function<EpgResponse?, Void?>) {
        var sourceEpgResponse = cmsRepository.fetchEpgPage(
            appLanguage,
            nextPageUrl
        )

        sourceEpgResponse?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<EpgResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.onError(Error(e.message))
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    // An exception thrown by the callback goes through this observer's own
                    // onError, so it reaches the session handler and then the view.
                    try {
                        callback.apply(epgResponse)
                    } catch (e : Exception) {
                        onError(e)
                    }
                }
            })
    }

    /**
     * Pulls the page, limit and datetimestamp values out of the next-page URL and replays them as
     * fetchOnNow's page, size and timestamp arguments.
     */
    fun loadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, nextPageUrl: String?) {
        val pageNumber = LiveTvUtils.getStringFromUrl(nextPageUrl, "page=")
        val pageSize = LiveTvUtils.getStringFromUrl(nextPageUrl, "limit=")
        val timeStamp = LiveTvUtils.getLongFromUrl(nextPageUrl, "datetimestamp=")

        cmsRepository.fetchOnNow(
            appLanguage, "android", ApiUtils.getDeviceLayout(),
            timeStamp, null, pageNumber, pageSize
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<EpgResponse> {
                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.onError(Error(e.localizedMessage))
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    // Only the first block's first content item's playlist is checked for assets.
                    val content = epgResponse.data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents

                    // An empty or missing page is dropped without telling the view, so the adapter
                    // simply gets no new items.
                    if (!content.isNullOrEmpty()) {
                        view?.displayLoadMoreItems(liveTvGridAdapter, epgResponse)
                    }
                }
            })
    }

    /**
     * Same URL parsing and request as loadMoreItems, but the result is reported against a playlist
     * widget.
     */
    fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
        val pageNumber = LiveTvUtils.getStringFromUrl(nextPageUrl, "page=")
        val pageSize = LiveTvUtils.getStringFromUrl(nextPageUrl, "limit=")
        val timeStamp = LiveTvUtils.getLongFromUrl(nextPageUrl, "datetimestamp=")

        cmsRepository.fetchOnNow(appLanguage, "android", ApiUtils.getDeviceLayout(), timeStamp
            ,null, pageNumber, pageSize)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<EpgResponse> {
                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return

                    view?.onError(Error(e.localizedMessage))
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    val playlist = epgResponse.data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist
                    val assets = playlist?.contents

                    // An empty page tells the view the playlist is exhausted instead of silently
                    // ignoring it.
                    if (assets.isNullOrEmpty()) {
                        view?.displayNoMoreAssetsForPlaylist(widget)
                    } else {
                        // Passes the next pagination URL, or an empty string when the response has
                        // none.
                        view?.displayPlaylistPage(widget, playlist, playlist?.pagination?.url?.next ?: "")
                    }
                }
            })
    }

    /**
     * One-off asset lookup whose result goes to the callback; callback exceptions are routed to
     * onError as in fetchEpgPage.
     */
    fun getAssetDetails(assetId: String?, playlistId: String?, callback: Function<AssetResponse?, Void?>) {

        var assetDetailsResponseSingle =
            cmsRepository.fetchAssetDetails(
                appLanguage,
                "android",
                ApiUtils.getDeviceLayout(),
                assetId,
                null,
                null,
                playlistId
            )

        // subscribeWith returns the observer, but the value is not kept; the disposable is held
        // through addDisposable.
        assetDetailsResponseSingle?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AssetResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.onError(Error(e.message))
                }

                override fun onSuccess(assetResponse: AssetResponse) {
                    try {
                        callback.apply(assetResponse)
                    } catch (e: Exception) {
                        onError(e)
                    }
                }
            })
    }

    /**
     * Loads playback info for the content's live stream, reusing the cached response when the
     * stream is unchanged.
     */
    fun getVideoInfo(content: Contents?) {
        // Writes the cache fields and notifies the view; passing nulls clears the cache.
        fun onVideoInfoResponse(response : VideoInfoResponse?, mContent : Contents?) {
            this.content = mContent
            this.videoInfoResponse = response
            view?.onVideoInfo(response, content)
        }

        // A null content also gives a null stream here, which leads to the else branch.
        val stream = content?.getStreamFromType("live")

        if (stream != null) {
            // Same live stream already loaded: reuse the cached response
            if (videoInfoResponse?.data?.stream == stream) {
                onVideoInfoResponse(videoInfoResponse, content)
                return
            }

            // Loading is only shown when a network request is really made.
            view?.displayLoading(true)

            val deviceLayout: String = ApiUtils.getDeviceLayout()
            // The non-null assertion cannot fail here, because stream was read through content?.
            // and is non-null.
            val id: String = "" + content!!.id
            val streamFromType = content.getStreamFromType("live")
            // Sends the auth token with the content id, live stream id and playlist id.
            val videoInfoResponseSingle: Single<VideoInfoResponse>? =
                cmsRepository.fetchVideo(
                    authToken, appLanguage, "android", deviceLayout,
                    id, streamFromType?.id, content.playlistId
                )


            videoInfoResponseSingle
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<VideoInfoResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        // This error goes to the session handler first. It clears the cached content and
                        // response, so the next call for this stream fetches again.
                        view?.displayLoading(false)
                        // Loading is hidden before the session check so it is cleared even when
                        // the handler consumes the error.
                        if (handleNonRecoverableSessionError(e)) return
                        onVideoInfoResponse(null, null)
                        view?.onError(Error(e.localizedMessage))
                    }

                    override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
                        view?.displayLoading(false)
                        // The fresh response becomes the cache that the next call with the same
                        // stream will reuse.
                        onVideoInfoResponse(videoInfoResponse, content)
                    }
                })

        } else {
            // With no live stream the cache is cleared and the view receives a null response.
            onVideoInfoResponse(null, null)
        }
    }

    /**
     * Loads account info and passes its favourites list to the view; failures only reach the
     * session handler, so the view is not updated.
     */
    fun getFavourites() {
        crmRepository.getAccountInfo(authToken, accountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AccountInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    handleNonRecoverableSessionError(e)
                }

                override fun onSuccess(accountInfoResponse: AccountInfoResponse) {
                    view?.updateFavourites(accountInfoResponse.data?.favourites)
                }
            })
    }

    /**
     * Adds the asset to favourites and reports the success flag as the new favourite state.
     */
    fun setFavourite(assetId: Int) {
        crmRepository.setFavourite(
            authToken,
            appLanguage,
            accountToken,
            "android", assetId.toLong()
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    handleNonRecoverableSessionError(e)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    // True success marks the asset as a favourite; false leaves it unmarked.
                    view?.updateFavourite(assetId, successResponseWithData.successResponse.isSuccess)
                }
            })
    }


    /**
     * Removes the asset from favourites; the view gets the inverse of the success flag, so a
     * successful removal reports false.
     */
    fun removeFavourite(assetId: Int) {
        crmRepository.removeFavourite(
            authToken,
            appLanguage,
            accountToken,
            "android", assetId.toLong()
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    handleNonRecoverableSessionError(e)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    view?.updateFavourite(assetId, !successResponseWithData.successResponse.isSuccess)
                }
            })
    }

    /**
     * Loads the schedule for the player content's channel at the given timestamp and reports
     * through the callback.
     */
    fun getChannelScheduleData(
        playerContent: Contents?,
        dateTimeStamp: String?,
        callback: (SchedulingResponse?, Throwable?) -> Unit
    ) {
        // A null content or id sends a null channel id.
        cmsRepository.getChannelsData(
            appLanguage,
            playerContent?.id?.toLong(),
            dateTimeStamp,
            "android",
            ApiUtils.getDeviceLayout(),
            appLanguage
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SchedulingResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    // When the session handler consumes the error, the callback is never invoked.
                    callback.invoke(null, e)
                }

                override fun onSuccess(schedulingResponse: SchedulingResponse) {
                    // Exactly one callback argument is non-null on each call: the response on
                    // success, the throwable on error.
                    callback.invoke(schedulingResponse, null)
                }
            })
    }

    /**
     * Runs the base detach first, then hides loading and drops the view so any later view?. calls
     * do nothing.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    /**
     * Holds the three zipped results so onSuccess receives them as one value; any of them may be
     * an empty placeholder from onErrorReturn.
     */
    interface EpgContentResponse {
        val epgResponse: EpgResponse?
        val onNowResponse: EpgResponse?
        val assetResponse: AssetResponse?
    }
}
