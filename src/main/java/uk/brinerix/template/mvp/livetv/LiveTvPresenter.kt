/*
 * Loads live TV schedule data from the CMS repository, pages through it, fetches video info for a
 * chosen item and checks a parental PIN, passing every result to a nullable view. Each request
 * runs on the io scheduler, delivers on the main thread and registers its Disposable with
 * addDisposable. Calling loadEpgContent(true) stores the schedule response in epgResponse and then
 * calls loadLiveTvContent. That call sees the stored response and hands the view both the earlier
 * data and the on-now data. Because every view call uses a safe call, callbacks that arrive after
 * detach nulls the view do nothing.
 */
package uk.brinerix.template.mvp.livetv

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The view is supplied for each instance through assisted injection, while the repository comes
 * from the dependency graph; the meaning of the true passed to BasePresenter is defined there.
 */
class LiveTvPresenter @AssistedInject constructor(
    @Assisted var view: LiveTvView?,
    private val repository: CmsRepository
) : BasePresenter(true) {

    /**
     * This field and videoInfoResponse are written together, and only in the success callbacks of
     * the video info fetches, so after a success both describe the same selected item.
     */
    private var content: Contents? = null
    private var videoInfoResponse: VideoInfoResponse? = null
    /**
     * loadEpgContent(true) sets this and loadEpgContent(false) clears it. While it is non-null,
     * every loadLiveTvContent success sends its data to the view alongside the new data, because
     * nothing else resets it.
     */
    private var epgResponse: EpgResponse? = null


    fun loadLiveTvContent() {
        // display loading
        view?.displayLoading(true)

        // Truncates the current local time to the start of the hour. For example, 14:37:12.450
        // becomes 14:00:00.000, and timeInMillis / 1000 turns that into epoch seconds for the
        // request.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // The request asks for page "1" with limit "1000" and passes null as the fifth argument.
        // If fetchOnNow returns null, the safe-call chain subscribes nothing, so no callback runs
        // to clear the loading indicator.
        repository.fetchOnNow(
            getAppLanguage(),
            "android",
            ApiUtils.getDeviceLayout(),
            calendar.timeInMillis / 1000,
            null,
            "1",
            "1000"
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<EpgResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onError(e: Throwable) {
                    // When the base handler takes the error, the callback returns before it hides
                    // the loading indicator or reports anything to the view.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(Error(e.localizedMessage))
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    view?.displayLoading(false)

                    // Only the playlist of the first content in the first block is checked. A null
                    // anywhere in this chain gives null, which isNullOrEmpty treats the same as an
                    // empty list.
                    val contents =
                        epgResponse.data?.blocks
                            ?.firstOrNull()?.content
                            ?.firstOrNull()?.playlist?.contents

                    if (contents.isNullOrEmpty()) {
                        view?.displayNoContent()
                        return
                    }

                    // The qualified this is required because the callback parameter epgResponse
                    // shadows the field of the same name.
                    if (this@LiveTvPresenter.epgResponse != null) {
                        view?.displayContent(this@LiveTvPresenter.epgResponse?.data, epgResponse.data)
                    } else {
                        view?.displayContent(epgResponse.data)
                    }
                }
            })
    }


    fun loadEpgContent(shouldFetchCurrentDateAndTimeContent: Boolean) {
        // display loading
        view?.displayLoading(true)

        val calendar = Calendar.getInstance().apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Moves back 12 hours from the start of the current hour, and the date rolls back too
            // when needed. For example, 14:37 becomes 02:00 the same day, and 09:15 becomes 21:00
            // the previous day.
            add(Calendar.HOUR, -12)
        }

        repository.fetchEpg(
            getAppLanguage(),
            "android",
            ApiUtils.getDeviceLayout(),
            calendar.timeInMillis / 1000,
            null,
            "1",
            "1000"
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<EpgResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(Error(e.localizedMessage))
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    view?.displayLoading(false)

                    val contents =
                        epgResponse.data?.blocks?.firstOrNull()
                            ?.content?.firstOrNull()
                            ?.playlist?.contents

                    if (contents.isNullOrEmpty()) {
                        view?.displayNoContent()
                        return
                    }

                    // With true, nothing is shown yet. The response is kept, and the view gets
                    // both data sets only when the chained loadLiveTvContent succeeds; that call
                    // switches the loading indicator back on first.
                    if (shouldFetchCurrentDateAndTimeContent) {
                        this@LiveTvPresenter.epgResponse = epgResponse
                        loadLiveTvContent()
                    } else {
                        // Clearing the field makes any later loadLiveTvContent show only its own
                        // data.
                        this@LiveTvPresenter.epgResponse = null
                        view?.displayContent(epgResponse.data)
                    }
                }
            })
    }


    /**
     * Page, limit and start timestamp are read from the next-page URL by their query keys. Unlike
     * the initial loads, this shows no loading indicator.
     */
    fun loadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, nextPageUrl: String) {
        // pagination
        val nextPage: String? = LiveTvUtils.getStringFromUrl(nextPageUrl, "page=")
        val nextLimit: String? = LiveTvUtils.getStringFromUrl(nextPageUrl, "limit=")
        val dateTimestamp: Long = LiveTvUtils.getLongFromUrl(nextPageUrl, "datetimestamp=")

        repository.fetchOnNow(
            getAppLanguage(),
            "android",
            ApiUtils.getDeviceLayout(),
            dateTimestamp,
            null,
            nextPage,
            nextLimit
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<EpgResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.onError(Error(e.localizedMessage))
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    val contents =
                        epgResponse.data?.blocks?.firstOrNull()
                            ?.content?.firstOrNull()
                            ?.playlist?.contents

                    // An empty page ends pagination quietly, with no call to the view.
                    if (contents.isNullOrEmpty()) return

                    view?.displayLoadMoreItems(liveTvGridAdapter, epgResponse)
                }
            })
    }


    /**
     * Unlike loadMoreItems, the URL may be null here; it is passed unchanged to the LiveTvUtils
     * parsers.
     */
    fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
        // pagination
        val nextPage: String? = LiveTvUtils.getStringFromUrl(nextPageUrl, "page=")
        val nextLimit: String? = LiveTvUtils.getStringFromUrl(nextPageUrl, "limit=")
        val dateTimestamp: Long = LiveTvUtils.getLongFromUrl(nextPageUrl, "datetimestamp=")

        repository.fetchOnNow(
            getAppLanguage(),
            "android",
            ApiUtils.getDeviceLayout(),
            dateTimestamp,
            null,
            nextPage,
            nextLimit
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<EpgResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.onError(Error(e.localizedMessage))
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    val playlist =
                        epgResponse.data?.blocks?.firstOrNull()
                            ?.content?.firstOrNull()
                            ?.playlist
                    val contents = playlist?.contents
                    if (contents.isNullOrEmpty()) {
                        // An empty page tells the view that this widget's playlist has no more
                        // assets.
                        view?.displayNoMoreAssetsForPlaylist(widget)
                        return
                    }
                    // url becomes the playlist's next-page link, or an empty string when the
                    // response has none.
                    val nextLimit = playlist?.pagination?.url?.next
                    val url = if (nextLimit != null) playlist.pagination?.url?.next else ""

                    // The contents were already found non-empty above, so this when always reaches
                    // displayPlaylistPage.
                    when {
                        playlist?.contents.isNullOrEmpty() -> {
                            view?.displayNoMoreAssetsForPlaylist(widget)
                        }
                        else -> {
                            view?.displayPlaylistPage(widget, playlist, url ?: "")
                        }
                    }
                }
            })
    }


    /**
     * If selectedContent is null, id becomes the string "null" and the stream and playlist ids are
     * null. Only the stream whose type is "live" supplies streamId.
     */
    fun getVideoInfo(selectedContent: Contents?) {
        val authToken = this.authToken
        val appLanguage = getAppLanguage()
        val deviceLayout = ApiUtils.getDeviceLayout()
        val id = selectedContent?.id.toString()
        val streamId = selectedContent?.getStreamFromType("live")?.id
        val playlistId = selectedContent?.playlistId

        repository.fetchVideo(authToken, appLanguage, "android", deviceLayout, id, streamId, playlistId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<VideoInfoResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                // Unlike the schedule loads, failures skip session-error handling and report
                // onVideoInfo with two nulls.
                override fun onError(e: Throwable) {
                    view?.onVideoInfo(null, null)
                }

                override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
                    this@LiveTvPresenter.content = selectedContent
                    this@LiveTvPresenter.videoInfoResponse = videoInfoResponse
                    view?.onVideoInfo(videoInfoResponse, selectedContent)
                }
            })
    }


    /**
     * This sends the same request and delivers the same onVideoInfo callbacks as getVideoInfo;
     * nothing in this method's own code differs.
     */
    fun getVideoInfoAndResumeFromLastPlayedPosition(selectedContent: Contents?) {
        val authToken = this.authToken
        val appLanguage = getAppLanguage()
        val deviceLayout = ApiUtils.getDeviceLayout()
        val id = selectedContent?.id.toString()
        val streamId = selectedContent?.getStreamFromType("live")?.id
        val playlistId = selectedContent?.playlistId

        repository.fetchVideo(authToken, appLanguage, "android", deviceLayout, id, streamId, playlistId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<VideoInfoResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onError(e: Throwable) {
                    view?.onVideoInfo(null, null)
                }

                override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
                    this@LiveTvPresenter.content = selectedContent
                    this@LiveTvPresenter.videoInfoResponse = videoInfoResponse
                    view?.onVideoInfo(videoInfoResponse, selectedContent)
                }
            })
    }


    /**
     * crmRepository, authToken and accountToken are not declared in this class. The check is a
     * Completable, so success arrives as onComplete with no payload.
     */
    fun checkParentalPin(pin: String?) {
        view?.displayLoading(true)

        crmRepository.checkParentalPin(
            authToken,
            getAppLanguage(),
            accountToken,
            "android",
            pin
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    // The user-facing message comes from the error parsed out of the throwable,
                    // with a default description used when it has none.
                    view?.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault())
                }

                override fun onComplete() {
                    // Records the successful PIN entry in AppUtils, so the flag outlives this
                    // presenter.
                    AppUtils.setHasInsertedParentalPin(true)
                    view?.displayLoading(false)
                    view?.onPinCheck(true, null)
                }
            })
    }


    /**
     * Runs the base detach first, then hides the loading indicator while the view is still
     * attached. Only after that does it drop the view, so any later callback's safe calls reach
     * nothing.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }
}
