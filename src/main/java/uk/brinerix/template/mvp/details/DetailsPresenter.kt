/*
 * Presenter for a content details screen. It fetches asset, episode, account, entitlement-related,
 * stream, bookmark, favourite and rating data through a CMS repository and a CRM repository, and
 * pushes the results to the view. Every request runs on the io scheduler, delivers on the Android
 * main thread and registers its Disposable with the base presenter. The usual chain is
 * getUserRating, then loadAssetDetails, then fetchAssetDetails, then loadEpisodes or
 * getEventStatus, ending in OnFinishLoadEpisodesAction. Cached responses are kept as presenter
 * state, and setupFilteredConditionalButtons combines them, so account info and entitlement should
 * be stored before it runs.
 */
package uk.brinerix.template.mvp.details

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.descriptionOrDefault
import uk.brinerix.template.extensions.toError
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodeInfo
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.BookmarkResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.GetUserRatingResponse
import uk.brinerix.template.models.dto.Pagination
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.ParsingUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The crmRepository constructor parameter is not a property. The init block copies it into the
 * inherited crmRepository, which all CRM calls below use.
 */
class DetailsPresenter(view: DetailsView?, private val cmsRepository: CmsRepository, crmRepository: CrmRepository) : BaseLiveEventsPresenter<DetailsView>(view) {

    /**
     * Written only by setAssetResponse. setupFilteredConditionalButtons reads it, and the button
     * setup does nothing while it is null.
     */
    var assetResponse: AssetResponse? = null
        private set
    var episodesResponse: EpisodesResponse? = null
        private set
    /**
     * Holds the last successful getAccountAssetInfo result. It is copied onto the asset's
     * dataAsset when buttons are set up, and onto matching episodes in setViewCurrentEpisode.
     */
    var accountAssetInfoResponse: AccountAssetInfoResponse? = null
        private set
    /**
     * Holds the last successful season-level result from getAccountEpisodesInfo.
     */
    private var accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
    var assetEntitlementResponse: AssetEntitlementResponse? = null
        set(value) {
            // Every assignment, null included, stores the value first and then recomputes the
            // conditional buttons, so the buttons always reflect the newest entitlement.
            field = value
            setupFilteredConditionalButtons()
        }
    var isEpisodeIdSelected: Boolean = false

    init {
        // Copies the constructor's repository into the inherited property before any request
        // method can run.
        crmRepository.let { this.crmRepository = it }
    }

    fun getIsFavourite(mAssetId: Int?) {
        // A null id is not rejected. It is sent to the server as -1.
        var assetId = -1
        if (mAssetId != null) {
            assetId = mAssetId
        }
        crmRepository.getIsFavourite(authToken, appLanguage, accountToken, "android", assetId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<GetIsFavouriteResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(getIsFavouriteResponse: GetIsFavouriteResponse) {
                    // The reply is tagged with the requested id, so the view can tell which asset
                    // the favourite state belongs to.
                    view?.updateFavourite(assetId, getIsFavouriteResponse.isFavourite)
                }

                override fun onError(e: Throwable) {
                    // Failures are not shown to the user. They only go to the session error
                    // handler.
                    handleNonRecoverableSessionError(e)
                }
            })
    }

    fun setFavourite(mAssetId: Int?) {
        var assetId = -1
        if (mAssetId != null) {
            assetId = mAssetId
        }
        // The view is updated optimistically before the request. If the request fails for a reason
        // other than a session error, the change is rolled back to false further down.
        view?.updateFavourite(assetId, true)
        // The flag stays true only while the request is in flight. Both onSuccess and onError
        // clear it.
        isFavouriteProcessing = true
        crmRepository?.setFavourite(authToken, appLanguage, accountToken, "android", assetId.toLong())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addFavoriteDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    isFavouriteProcessing = false
                    view?.onFavouriteAdd()
                    view?.showToastMessage(successResponseWithData.successResponse.description)
                }

                override fun onError(e: Throwable) {
                    isFavouriteProcessing = false
                    view?.onFavouriteFailed()
                    // When the session handler returns true, the rollback and the re-enabling of
                    // the favourite control are skipped.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.setCanUpdateFavourite(true)
                    view?.updateFavourite(assetId, false)
                }
            })
    }

    fun removeFavourite(mAssetId: Int?) {
        var assetId = -1
        if (mAssetId != null) {
            assetId = mAssetId
        }
        // Mirrors setFavourite: the view optimistically shows the asset as not favourite, and a
        // non-session failure restores true.
        view?.updateFavourite(assetId, false)
        isFavouriteProcessing = true
        crmRepository.removeFavourite(authToken, appLanguage, accountToken, "android", assetId.toLong())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addFavoriteDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    isFavouriteProcessing = false
                    view?.onFavouriteRemoved()
                    view?.showToastMessage(successResponseWithData.successResponse.description)
                }

                override fun onError(e: Throwable) {
                    isFavouriteProcessing = false
                    view?.onFavouriteFailed()
                    if (handleNonRecoverableSessionError(e)) return
                    view?.setCanUpdateFavourite(true)
                    view?.updateFavourite(assetId, true)
                }
            })
    }

    fun getUserRating(
        assetParams: DetailsAssetParams?,
        accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        // A missing asset id becomes -1.
        val assetId = assetParams?.getAssetIdOrDefault() ?: -1
        crmRepository.getUserRating(authToken, appLanguage, accountToken, "android", assetId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<GetUserRatingResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(getUserRatingResponse: GetUserRatingResponse) {
                        // The view's rating is left unchanged when the response has no data.
                        if (getUserRatingResponse.data != null) {
                            view?.updateUserRating(assetId, getUserRatingResponse.data.rating)
                        }
                        // Asset details load only after the rating call finishes. Success and
                        // non-session failures both continue into loadAssetDetails, so this call
                        // gates the whole details load.
                        loadAssetDetails(assetParams, accountAssetInfoResponse)
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e)) return
                        loadAssetDetails(assetParams, accountAssetInfoResponse)
                    }
                })
    }

    fun getAccountAssetInfo(mAssetId: Int?) {
        // Convenience form: it hides the loading indicator on success and sends the result to the
        // view, because there is no callback.
        getAccountAssetInfo(mAssetId, true, null)
    }

    /**
     * A null hideLoadingOnSuccess counts as false. loadEpisodes passes false so the spinner stays
     * visible until its episode request finishes.
     */
    fun getAccountAssetInfo(mAssetId: Int?, hideLoadingOnSuccess: Boolean?, callback: ListUtils.Predicate<AccountAssetInfoResponse>?) {
        var assetId = -1
        if (mAssetId != null) {
            assetId = mAssetId
        }
        // The loading indicator shown here is hidden on error unless the session handler claims
        // the error. On success it is hidden only when requested.
        view?.displayLoading(true)
        this.crmRepository
                .fetchAccountAssetInfo(
                        authToken,
                        appLanguage,
                        accountToken,
                        assetId.toString(),
                        "android"
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AccountAssetInfoResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(accountAssetInfoResponse: AccountAssetInfoResponse) {
                        if (hideLoadingOnSuccess == true) {
                            view?.displayLoading(false)
                        }

                        // The result is cached before the callback runs, so a callback that sets
                        // up buttons already sees it.
                        this@DetailsPresenter.accountAssetInfoResponse = accountAssetInfoResponse
                        // The view is updated only when callback is null. With a callback, apply
                        // returns a non-null Boolean (false in this class's callbacks), so the
                        // Elvis branch never runs.
                        callback?.apply(accountAssetInfoResponse) ?: view?.updateAccountAssetInfo(accountAssetInfoResponse)
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e)) return
                        view?.displayLoading(false)
                    }
                })
    }

    fun getAccountEpisodesInfo(seasonId: Int?, callback: ListUtils.Predicate<AccountEpisodesInfoResponse?>?) {
        // A null, zero or negative season id skips the network call, and the callback receives
        // null right away. Callers must therefore accept null.
        if (seasonId != null && seasonId > 0) {
            this.crmRepository
                    .fetchAccountEpisodesInfo(
                            authToken,
                            appLanguage,
                            accountToken,
                            seasonId.toString(),
                            "android"
                    )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith(object : SingleObserver<AccountEpisodesInfoResponse> {
                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onSuccess(accountEpisodesInfoResponse: AccountEpisodesInfoResponse) {
                            this@DetailsPresenter.accountEpisodesInfoResponse = accountEpisodesInfoResponse
                            view?.updateAccountEpisodesInfo(accountEpisodesInfoResponse)
                            callback?.apply(accountEpisodesInfoResponse)
                        }

                        override fun onError(e: Throwable) {
                            if (handleNonRecoverableSessionError(e)) return
                            // On a non-session failure, the callback receives null, the same as
                            // for an invalid season id. The view is not told about the error.
                            callback?.apply(null)
                        }
                    })
        } else {
            callback?.apply(null)
        }
    }

    fun setUserRating(mAssetId: Int?, mRating: Int?) {
        // A missing id or rating is sent as -1.
        val assetId = mAssetId ?: -1
        val rating = mRating ?: -1
        view?.displayLoading(true)
        crmRepository.setUserRating(authToken, appLanguage, accountToken, "android", assetId, rating)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                        view?.displayLoading(false)
                        // The view shows the rating that was submitted, not a value read back from
                        // the response.
                        view?.updateUserRating(assetId, rating)
                        // The success toast appears only when the stored preference rating differs
                        // from the scaled form of the submitted rating.
                        if (SharedPreferencesUtils.getUserRating() != MathUtils.getScaledRating(rating)) {
                            view?.showToastMessage(successResponseWithData.successResponse.description)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e)) return
                        view?.displayLoading(false)
                        // The error text comes from the throwable's parsed error description, or
                        // from its default.
                        view?.showToastMessage(ApiUtils.getErrorFromThrowable(e).descriptionOrDefault)
                    }
                })
    }

    fun loadAssetDetails(assetParams: DetailsAssetParams?, accountAssetInfoResponse: AccountAssetInfoResponse?) {
        // Nothing happens, not even the loading indicator, unless account asset info is available.
        accountAssetInfoResponse?.let { nonNullAccountAssetInfoResponse ->
            view?.displayLoading(true)
            // Missing params give an empty asset id and an empty playlist id, which are still sent
            // to the server.
            var assetId = assetParams?.getAssetIdOrDefaultStr() ?: ""
            val playlistId: String = assetParams?.playlistId ?: ""

            // The season requested is the account's most recent episode season, not the season in
            // assetParams.
            fetchAssetDetails(
                    assetId = assetId,
                    playlistId = playlistId,
                    seasonId = nonNullAccountAssetInfoResponse.getRecentEpisodeSeasonId().toString()
            ) { assetResponse: AssetResponse?, error: Throwable? ->

                if (assetResponse == null) {
                    // When there is no asset, the error is either taken by the session handler or
                    // shown in the view after hiding loading. The chain stops either way.
                    if (handleNonRecoverableSessionError(error)) return@fetchAssetDetails
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(error))
                    return@fetchAssetDetails
                }

                // Returns Void? (always null) so it fits loadEpisodes' onResponse type.
                val onFinishLoadEpisodes: (EpisodesResponse?) -> Void? = OnFinishLoadEpisodesAction(
                        assetResponse, assetParams, nonNullAccountAssetInfoResponse, this, assetId)

                // There are three paths. A valid season loads episodes. An events asset fetches
                // event status first. Anything else finishes immediately with no episodes. Each
                // path ends in onFinishLoadEpisodes.
                if (assetParams?.isValidSeasonId() == true) {
                    // The requested asset id is written into seriesId, and the requested season
                    // into seasonId, so that loadEpisodes fetches this show's chosen season.
                    assetResponse.dataAsset?.seriesId = assetId
                    assetResponse.dataAsset?.seasonId = assetParams.seasonId
                    loadEpisodes(assetResponse, onFinishLoadEpisodes)
                }
                else if (assetParams?.isAssetTypeEvents() == true) {
                    val asset = assetResponse.dataAsset
                    // LoadAssetDetailsAction receives onFinishLoadEpisodes, so the same finish
                    // step follows the event status lookup.
                    getEventStatus(asset, LoadAssetDetailsAction(this, onFinishLoadEpisodes))
                }
                else {
                    onFinishLoadEpisodes(null)
                }
            }
        }
    }

    /**
     * The callback receives exactly one non-null argument: the response on success, or the
     * throwable on failure. Loading and session handling are left to the caller.
     */
    fun fetchAssetDetails(
        assetId: String?,
        playlistId: String?,
        seasonId: String?,
        callback: (assetResponse: AssetResponse?, error: Throwable?) -> Unit
    ) {
        this.cmsRepository.fetchAssetDetails(
            appLanguage,
            "android",
            ApiUtils.getDeviceLayout(),
            assetId,
            seasonId,
            null,
            playlistId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AssetResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetResponse: AssetResponse) {
                    callback(assetResponse, null)
                }

                override fun onError(e: Throwable) {
                    callback(null, e)
                }
            })
    }

    fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
        // A missing widget or URL ends the call silently, and the view gets no callback.
        if (widget == null || nextPageUrl == null) return
        cmsRepository
            .fetchPlaylistPage(
                appLanguage,
                "android",
                ApiUtils.getDeviceLayout(),
                nextPageUrl
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<PlaylistAssetsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(playlistAssetsResponse: PlaylistAssetsResponse) {
                    val assets = playlistAssetsResponse.contents
                    val nextUrl = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse)
                    // An empty page tells the view the playlist is exhausted, and the parsed next
                    // URL is not used. Otherwise the page and its next URL go to the widget.
                    if (assets.isEmpty()) view?.displayNoMoreAssetsForPlaylist(widget)
                    else view?.displayPlaylistPage(widget, assets, nextUrl)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    // The error passed to the view is built only from the throwable's localized
                    // message.
                    view?.onError(Error(e.localizedMessage))
                }
            })
    }

    fun loadMoreEpisodes(mUrl: String?) {
        // A null URL is still requested as an empty string.
        val url = mUrl ?: ""
        view?.displayLoading(true)
        cmsRepository
                .fetchNextEpisodes(
                        appLanguage,
                        url
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<EpisodesResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(episodesResponse: EpisodesResponse) {
                        view?.displayLoading(false)
                        // Loading is hidden first. A response without data then produces no view
                        // update.
                        if (episodesResponse.data != null) {
                            var nextUrl: String? = null
                            // nextUrl stays null unless the pagination carries a URL object, so
                            // the view receives null when there is no further page.
                            if (episodesResponse.pagination?.url != null) {
                                nextUrl = episodesResponse.pagination?.url?.next
                            }

                            view?.onMoreEpisodes(episodesResponse.data, nextUrl)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e)) return
                        view?.displayLoading(false)
                    }
                })
    }

    fun loadEpisodes(assetResponse: AssetResponse?, onResponse: ((EpisodesResponse?) -> Void?)?) {
        val dataAsset = assetResponse?.dataAsset
        val episodePlaylistWidget = assetResponse?.episodePlaylistWidget
        // A fresh Pagination is used when the widget, its playlist or the playlist's pagination is
        // missing. Its page and limit then fall back to -1.
        var pagination = Pagination()
        if (episodePlaylistWidget != null) {
            val playlist = episodePlaylistWidget.playlist
            if (playlist == null) {
                pagination = Pagination()
            } else {
                val playlistPagination = playlist.pagination
                pagination = playlistPagination ?: Pagination()
            }
        }
        // Invokes onResponse with null when there is no episode playlist widget or no
        // season id, so callers waiting on it still get a call.
        if (episodePlaylistWidget == null || dataAsset?.seasonId == null) {
            // See the comment above this check.
            onResponse?.invoke(null)
            return
        }
        // dataAsset.seasonId must hold decimal digits, because parseInt throws otherwise. This
        // path always asks for the full list rather than limited episodes.
        loadEpisodes(
            dataAsset.seriesId, Integer.parseInt(dataAsset.seasonId), pagination.page?.toInt() ?: -1,
            pagination.limit?.toInt() ?: -1, episodePlaylistWidget.layout.id, false, onResponse)
    }

    @JvmOverloads
    fun loadEpisodes(
        mShowId: String?,
        mSeasonId: Int?,
        mPage: Int?,
        mLimit: Int?,
        mLayoutId: Int?,
        mLoadLimitedEpisodes: Boolean?,
        onResponse: ((EpisodesResponse?) -> Void?)? = null
    ) {
        // Null arguments become "" or -1. Those placeholders are sent to the server unchanged.
        val showId: String = mShowId ?: ""
        var seasonId: Int = mSeasonId ?: -1
        val page: Int = mPage ?: -1
        val limit: Int = mLimit ?: -1
        val layoutId: Int = mLayoutId ?: -1
        val loadLimitedEpisodes: Boolean = mLoadLimitedEpisodes == true

        view?.displayLoading(true)
        // Account asset info is refreshed first, using seasonId as the asset id, and the episode
        // request starts only in its callback. If that fetch fails, episodes are never requested
        // and onResponse is never called.
        getAccountAssetInfo(seasonId, false) { accountAssetInfoResponse: AccountAssetInfoResponse ->
            cmsRepository
                .fetchEpisodes(
                    appLanguage,
                    showId,
                    seasonId,
                    "android",
                    ApiUtils.getDeviceLayout(),
                    page,
                    limit,
                    layoutId
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(LoadEpisodesObserver(this, onResponse, accountAssetInfoResponse, loadLimitedEpisodes))
            // Returning a non-null false stops getAccountAssetInfo from also calling
            // updateAccountAssetInfo on the view.
            false
        }
    }

    fun getStream(mAssetId: String?, mStreamId: String?, currentEpisode: Contents? , mIsPinSuccessful: Boolean?) {
        val assetId = mAssetId ?: ""
        val streamId = mStreamId ?: ""
        val isPinSuccessful = mIsPinSuccessful == true

        view?.displayLoading(true)
        // On success, the bookmark is fetched first. GetStreamAction then continues with the
        // stream info and the PIN result.
        getStream(assetId, streamId, { videoInfoResponse: VideoInfoResponse ->
            getBookmark(assetId, GetStreamAction(this, videoInfoResponse, assetId, isPinSuccessful))
        }, { e: Throwable ->
            view?.displayLoading(false)
            // Only HTTP errors reach the view. Other throwables just hide loading and are printed.
            if (e is HttpException) {
                var code: String? = null
                var description: String?
                var error: String?
                var userNotEntitled = false
                val throwable: HttpException = e
                // Example: a 403 whose first store product has the type "SVOD" (case-sensitive)
                // calls onAssetNotSubscribed. A 403 with no products or another type shows an
                // error with code "403" and the not-entitled string.
                if (throwable.code() == 403) {
                    userNotEntitled = currentEpisode?.getStoreProductIds()?.isNotEmpty() ?: false &&
                            "SVOD".equals(
                                    currentEpisode?.getStoreProductIds()?.get(0)?.productType,
                            ignoreCase = false)
                    code = throwable.code().toString()
                    description = loadString(App.getInstance().applicationContext.resources.getString(R.string.not_entitled))
                    error = throwable.message()
                } else {
                    // Non-403 HTTP errors take their code, description and error from the parsed
                    // response body. A null description becomes "".
                    val errorBody = e.toError()
                    code = errorBody.getCode()
                    description = errorBody.getDescription() ?: ""
                    error = errorBody.getError()
                }
                if (userNotEntitled) {
                    view?.onAssetNotSubscribed(currentEpisode)
                } else {
                    view?.onError(Error(code, description, error))
                }
            }
            e.printStackTrace()
            // The lambda must return Unit to match the onError parameter type.
            Unit
        })
    }

    /**
     * A thin wrapper that turns the stream request into two callbacks. It does not show or hide
     * loading.
     */
    fun getStream(mAssetId: String?, mStreamId: String?, onSuccess: (VideoInfoResponse) -> Unit , onError: (Throwable) -> Unit) {
        val assetId = mAssetId ?: ""
        val streamId = mStreamId ?: ""

        crmRepository
                .fetchStream(
                        authToken,
                        appLanguage,
                        "android",
                        ApiUtils.getDeviceLayout(),
                        assetId,
                        streamId
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<VideoInfoResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
                        onSuccess.invoke(videoInfoResponse)
                    }

                    override fun onError(e: Throwable) {
                        onError.invoke(e)
                    }
                })
    }

    fun getBookmark(mAssetId: String?, onComplete: (() -> Unit)?) {
        val assetId = mAssetId ?: ""
        // The bookmark is requested with the selected profile's token, not accountToken. A missing
        // profile sends a null token.
        val userSession = selectedProfile
        val userSessionToken = userSession?.token
        // assetId must be numeric text, because Integer.valueOf throws on "" or other non-digits
        // before any request is made.
        crmRepository
                .getBookmark(
                        authToken,
                        appLanguage,
                        userSessionToken,
                        Integer.valueOf(assetId),
                        "android"
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<BookmarkResponse> {
                    override fun onSubscribe(d: Disposable) {
                        // The Disposable goes straight into the inherited compositeDisposable
                        // instead of through addDisposable.
                        compositeDisposable?.add(d)
                    }

                    override fun onSuccess(bookmarkResponse: BookmarkResponse) {
                        val data = bookmarkResponse.data
                        // A response without data passes null to updateBookmark. Otherwise a
                        // Bookmark is built from the returned position, the asset id and the
                        // selected profile id.
                        updateBookmark(
                                if (data != null) Bookmark(
                                    data.bookmark,
                                    "1",
                                    data.assetId.toString(),
                                    getSelectedProfileId(),
                                    false
                                ) else null)
                        // onComplete runs on success and on non-session failures, so the caller's
                        // next step, such as GetStreamAction, still proceeds without a bookmark.
                        onComplete?.invoke()
                    }

                    override fun onError(e: Throwable) {
                        // Loading is hidden before the session check, so it is hidden even when
                        // the session handler takes over.
                        view?.displayLoading(false)
                        if (handleNonRecoverableSessionError(e)) return
                        onComplete?.invoke()
                    }
                })
    }

    fun setAssetResponse(assetResponse: AssetResponse?, currentEpisode: Contents?, callback: (() -> Unit)?) {
        // The asset's video data is cached locally. The view is passed only if it is a
        // VideoFeatureView, otherwise null.
        assetResponse?.dataAsset?.saveCacheVideoDataOnLocalStorage(view as? VideoFeatureView) { }
        this.assetResponse = assetResponse

        // The default episode is the first playlist entry, or currentEpisode when the playlist is
        // missing or empty.
        var episodeContents = if (assetResponse?.episodePlaylist?.isEmpty() == false) {
            assetResponse.episodePlaylist?.get(0)
        }
        else {
            currentEpisode
        }

        val episodePlaylist = assetResponse?.episodePlaylist
        var selectedEpisodeId = -1
        // The account's recent episode is preferred when it appears in the playlist. Example:
        // playlist ids 10, 11, 12 with recent episode 11 selects 11. A recent episode of 99, or
        // none (-1), keeps 10.
        if (episodePlaylist != null && episodePlaylist.size > 0) {
            val recentEpisode = accountAssetInfoResponse?.data?.recentEpisode
            if (recentEpisode != null) {
                selectedEpisodeId = accountAssetInfoResponse?.data?.recentEpisode?.episodeId ?: -1
            }
            val findFirst = ListUtils.findFirstOrNull(episodePlaylist) { episode -> episode != null && selectedEpisodeId == episode.id }
            if (findFirst != null) {
                episodeContents = findFirst
            }
        }

        // Runs last. A failed button setup is printed and swallowed, so the bookmark fetch for
        // currentEpisode (not episodeContents) and the callback still run.
        val onResponse: () -> Unit = {
            try {
                setupFilteredConditionalButtons()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (currentEpisode != null) {
                getBookmark(currentEpisode.id.toString()) { }
            }
            callback?.invoke()
        }

        // Only a non-empty playlist goes through setViewCurrentEpisode, which fetches season
        // account info before onResponse runs.
        if (assetResponse?.episodePlaylist?.isEmpty() == false) {
            setViewCurrentEpisode(assetResponse.episodePlaylist, episodeContents, onResponse)
        }
        else {
            onResponse()
        }
    }

    fun setEpisodesResponse(episodesResponse: EpisodesResponse?, currentEpisode: Contents?, callback: (() -> Unit)?) {
        this.episodesResponse = episodesResponse

        // let returns the Unit result of setViewCurrentEpisode, so the Elvis branch runs only when
        // currentEpisode is null. The callback therefore fires exactly once on either path.
        currentEpisode?.let {
            view?.updateEpisodeList(episodesResponse?.data, currentEpisode)
            setViewCurrentEpisode(episodesResponse?.data, currentEpisode) {
                setupFilteredConditionalButtons()
                callback?.invoke()
            }
        }
        ?: callback?.invoke()
    }

    fun setupFilteredConditionalButtons() {
        // Attaches the latest account info to the asset before the buttons are computed. Buttons
        // also depend on the view's current episode and the inherited event status.
        assetResponse?.dataAsset?.accountAssetInfoResponse = accountAssetInfoResponse
        assetResponse?.setupFilteredConditionalButtons(assetEntitlementResponse, view?.currentEpisode, eventStatusResponse)
    }

    fun setViewCurrentEpisode(currentEpisode: Contents?) {
        // Only sets the view property. It does not fetch account data, unlike the private overload
        // below.
        view?.currentEpisode = currentEpisode
    }

    /**
     * Loads the season's account episode info, attaches it to matching episodes, tells the view
     * which episode is current, and then calls callback. A null episode skips all of this.
     */
    private fun setViewCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?, callback: (() -> Unit)?) {
        if (currentEpisode == null) {
            callback?.invoke()
            return
        }

        // currentEpisode.seasonId must be numeric text. A non-positive value leads
        // getAccountEpisodesInfo to return null without a request.
        val seasonId = Integer.parseInt(currentEpisode.seasonId)
        getAccountEpisodesInfo(seasonId) { episodesInfoResponse ->
            assetResponse?.dataAsset?.accountEpisodesInfoResponse = episodesInfoResponse
            ListUtils.forEach(episodesList) { episode: Contents ->
                // only episodes known to the account info get its data and a local cache
                if (episodesInfoResponse?.findAccountEpisodeInfo(episode) != null) {
                    episode.accountAssetInfoResponse = accountAssetInfoResponse
                    episode.accountEpisodesInfoResponse = episodesInfoResponse
                    episode.saveCacheVideoDataOnLocalStorage(view as? VideoFeatureView) { }
                }
            }

            // The view is updated even when the season info failed to load, so episodes are still
            // listed without account data.
            view?.setCurrentEpisode(episodesList, currentEpisode)
            callback?.invoke()
            // The value returned to the Predicate is not used by getAccountEpisodesInfo.
            false
        }
    }

    /**
     * Searches page by page. It reports the match's isEntitled, follows the next-page URL
     * recursively, and reports false when the pages run out or a fetch fails. Example: id 42
     * missing from page 1 but entitled on page 2 gives true.
     */
    fun checkAccountEpisodesInfoEntitle(episodeId: Int?, accountEpisodesInfoResponse: AccountEpisodesInfoResponse?, onFinish: (Boolean) -> Unit) {
        // Ids are compared as strings, so a null episodeId becomes "null" and does not match a
        // numeric asset id.
        val entitledEpisode = accountEpisodesInfoResponse?.data?.find { episodeInfo: AccountEpisodeInfo -> episodeInfo.assetId.toString() == episodeId.toString() }

        if (entitledEpisode != null) {
            onFinish(entitledEpisode.isEntitled)
            return
        }

        var nextPageUrl: String? = accountEpisodesInfoResponse?.pagination?.url?.next
        if (nextPageUrl == null) {
            onFinish(false)
            return
        }

        crmRepository
            .fetchNextAccountEpisodesInfo(authToken, appLanguage, nextPageUrl)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AccountEpisodesInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AccountEpisodesInfoResponse) {
                    checkAccountEpisodesInfoEntitle(episodeId, response, onFinish)
                }

                // Errors bypass the session handler and count as not entitled.
                override fun onError(e: Throwable) {
                    onFinish(false)
                }
            })
    }

    /**
     * The key joins the account token and the season id, so one last episode is kept per account
     * per season. A null episode stores the text "null".
     */
    fun saveLastEpisode(currentEpisode: Contents?) {
        SharedPreferencesUtils.saveRecentEpisodes(
            accountToken + currentEpisode?.seasonId,
            currentEpisode?.id.toString()
        )
    }

    /**
     * Returns the index of episodeId in items if present. Otherwise it returns the index of the
     * saved last episode of the first item's season, and otherwise 0. Example: ids 5, 6, 7 with
     * episodeId 9 and saved "6" gives 1.
     */
    fun getLastEpisodePosition(items: List<Contents>?, episodeId: Int?): Int {
        var lastEpisodePosition = 0
        var i = 0

        // first we assume episodeId is valid so it should be in items
        val lastId = SharedPreferencesUtils.getRecentEpisode(accountToken + items?.getOrNull(0)?.seasonId)
        items?.forEach { item ->
            if (episodeId != null && item.id == episodeId) {
                return i
            }
            i++
        }

        // otherwise fall back to the last saved episode of the season
        if (!lastId.isNullOrEmpty()) {
            i = 0
            items?.forEach { item ->
                if (item.id == Integer.valueOf(lastId)) {
                    return i
                }
                i++
            }
        }

        // Neither lookup matched, so the first position is used.
        return lastEpisodePosition
    }

    public override fun detach() {
        super.detach()
        // The view is cleared after the base detach. Callbacks arriving later reach view only
        // through safe calls, so their view updates do nothing.
        view = null
    }

    companion object {
        private const val TAG = "DetailsPresenter"
    }
}
