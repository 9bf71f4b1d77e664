/*
 * Presenter for the EPG screen. It fetches video info for a channel and adds, removes and lists
 * favourite channels. Every request runs on the io scheduler and delivers its result on the main
 * thread. Each subscription is registered for disposal with the base presenter. detach clears the
 * view, so any result that arrives later reaches no view.
 */
package uk.brinerix.template.mvp.epg

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AssetListResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

class EpgPresenter(private var view: EpgView?, private val repository: CmsRepository) : BasePresenter(true) {

    private var videoInfoResponse: VideoInfoResponse? = null
    private var content: Contents? = null

    fun getVideoInfo(content: Contents?) {
        view?.displayLoading(true)
        // With a null content the template yields the string "null" as the id. The stream id and
        // playlist id are then passed as null.
        repository
            .fetchVideo(
                getAuthToken(),
                getAppLanguage(),
                "android",
                ApiUtils.getDeviceLayout(),
                "${content?.id}",
                content?.getStreamFromType("live")?.id,
                content?.playlistId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SingleObserver<VideoInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
                    view?.displayLoading(false)
                    // The requested content is stored together with the response that was returned
                    // for it.
                    this@EpgPresenter.content = content
                    this@EpgPresenter.videoInfoResponse = videoInfoResponse
                    view?.onVideoInfo(videoInfoResponse, content)
                }

                override fun onError(e: Throwable) {
                    view?.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Fetches favourites of type channels using the fixed paging arguments shown. The response
     * data, which may be null, goes straight to the view.
     */
    fun loadFavourites() {
        crmRepository
            .getFavourites(
                getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "channels",
                "",
                1,
                "1",
                "1000"
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AssetListResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Unlike the other calls, this uses compositeDisposable directly, so the
                    // subscription is not tracked when it is null.
                    compositeDisposable?.add(d)
                }

                override fun onSuccess(assetListResponse: AssetListResponse) {
                    view?.onFavouritesReceived(assetListResponse.data)
                }

                override fun onError(e: Throwable) {
                    view?.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * On success the favourites list is reloaded, and isSuccess is reported as the new favourite
     * state. For example, isSuccess true becomes isFavourite true.
     */
    fun setFavourite(assetId: Long) {
        crmRepository
            .setFavourite(
                getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                assetId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    loadFavourites()
                    view?.updateFavourite(
                        assetId,
                        successResponseWithData.successResponse.isSuccess,
                        successResponseWithData.successResponse.description
                    )
                }

                override fun onError(e: Throwable) {
                    // A failed add is reported to the view as not favourite, and a failed
                    // remove triggers an add.
                    view?.updateFavourite(assetId, false, e.localizedMessage)
                }
            })
    }

    /**
     * The success flag is inverted before it reaches the view. For example, isSuccess true becomes
     * isFavourite false, meaning the channel was removed. The list is reloaded on every successful
     * reply.
     */
    fun removeFavourite(assetId: Long) {
        crmRepository
            .removeFavourite(
                getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                assetId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    loadFavourites()
                    view?.updateFavourite(
                        assetId,
                        !successResponseWithData.successResponse.isSuccess,
                        successResponseWithData.successResponse.description
                    )
                }

                override fun onError(e: Throwable) {
                    setFavourite(assetId)
                }
            })
    }

    /**
     * The loading indicator is hidden while the view is still attached. After the view is set to
     * null, every later view call does nothing.
     */
    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }
}
