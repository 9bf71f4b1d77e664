/*
 * Presents a content listing screen by loading menu-option content, playlist pages, asset details,
 * parental PIN checks, favourite state and trailer video info. Each request is an Rx call that
 * runs on the io scheduler and delivers its result on the Android main thread to a nullable view.
 * Every subscription is registered with addDisposable so the base presenter can track it. Most
 * error paths first give handleNonRecoverableSessionError the chance to consume the failure. After
 * detach clears the view, any late callback becomes a no-op through the safe calls.
 */
package uk.brinerix.template.mvp.listing

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ParsingUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

open class ListingPresenter @AssistedInject constructor(
        @Assisted listingView: ListingView?,
        private val repository: CmsRepository,
        crmRepository: CrmRepository
) : BasePresenter(true) {

    /**
     * Held as a mutable nullable copy so detach can drop the reference; every callback goes
     * through view?. and does nothing once it is null.
     */
    private var view = listingView

    init {
        // Favourite calls go through this repository.
        this.crmRepository = crmRepository
    }

    /**
     * A null menuId or optionId is sent as -1, e.g. menuId=null and optionId=5 request menu -1,
     * option 5.
     */
    fun loadListingContent(menuId: Int?, optionId: Int?) {
        view?.displayLoading(true)
        repository.fetchMenuOption(getAppLanguage(), accountToken, "android", ApiUtils.getDeviceLayout(), menuId
                ?: -1, optionId
                ?: -1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : SingleObserver<MenuOptionResponse> {
            override fun onSuccess(t: MenuOptionResponse) {
                view?.displayLoading(false)

                // A null block list and an empty one are both treated as no content; the menu
                // option is still stored locally before the empty state is shown.
                if (t.data?.screen?.blocks == null || t.data?.screen?.blocks?.isEmpty() == true) {
                    insertLocalOptions(t.data?.menuOption)
                    view?.displayNoContent()
                } else {
                    view?.handleListingContent(t.data)
                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(e: Throwable) {
                // When the session handler consumes the error, the loading indicator is left as it
                // is and no error reaches the view.
                if (handleNonRecoverableSessionError(e)) {
                    return
                }
                view?.displayLoading(false)
                view?.onError(Error(e.localizedMessage))
            }

        })
    }

    /**
     * Unlike loadListingContent, this uses authToken and, on success, hands the view only the
     * menuOption rather than the whole data object.
     */
    fun loadPlaylistRef(playlistRefUrl: String?) {
        view?.displayLoading(true)
        repository.fetchPlaylistRef(authToken, getAppLanguage(), playlistRefUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : SingleObserver<MenuOptionResponse> {
            override fun onSuccess(t: MenuOptionResponse) {
                view?.displayLoading(false)

                if (t.data?.screen?.blocks == null || t.data?.screen?.blocks?.isEmpty() == true) {
                    insertLocalOptions(t.data?.menuOption)
                    view?.displayNoContent()
                } else {
                    // The menu option is stored locally in both branches, so a playlist reference
                    // with blocks is recorded just as an empty one is.
                    insertLocalOptions(t.data?.menuOption)
                    view?.displayPlaylistRefContent(t.data?.menuOption)
                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(e: Throwable) {
                if (handleNonRecoverableSessionError(e)) {
                    return
                }
                view?.displayLoading(false)
                view?.onError(Error(e.localizedMessage))
            }

        })
    }

    /**
     * The widget is not used in the request; it is only passed back so the view knows which widget
     * to append the page to or mark as finished.
     */
    fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
        view?.displayLoading(true)

        repository.fetchPlaylistPage(getAppLanguage(), "android", ApiUtils.getDeviceLayout(), nextPageUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : SingleObserver<PlaylistAssetsResponse> {
            override fun onSuccess(t: PlaylistAssetsResponse) {
                view?.displayLoading(false)

                val newItems = t.contents
                val playlistNextPageUrl = ParsingUtils.parsePlaylistNextPageUrl(t)

                // An empty contents list is read as the end of paging, so no next URL is passed on
                // in that case.
                if (newItems.isEmpty()) {
                    view?.displayNoMoreAssetsForPlaylist(widget)
                } else {
                    view?.displayPlaylistPage(widget, newItems, playlistNextPageUrl)
                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // The loading indicator is hidden before the session check, and no error is shown to
            // the view on this path.
            override fun onError(e: Throwable) {
                view?.displayLoading(false)
                handleNonRecoverableSessionError(e)
            }
        })
    }

    /**
     * The response body is not read; a successful fetch only moves on to the view's
     * parental-control check with the clicked item and the list it came from.
     */
    fun getAssetDetails(assetId: String?, clickedObject: Contents?, listItems: List<Contents>?) {
        repository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.getDeviceLayout(), assetId, null, "200", clickedObject?.playlistId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : SingleObserver<AssetResponse> {
            override fun onSuccess(t: AssetResponse) {
                view?.handleParentalControlValidation(clickedObject, listItems)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(e: Throwable) {
                if (handleNonRecoverableSessionError(e)) {
                    return
                }
                view?.onError(ApiUtils.getErrorFromThrowable(e))
            }

        })
    }

    /**
     * Once a PIN has been accepted, the AppUtils flag makes later calls report success at once
     * without a network call. A null pin is sent as an empty string.
     */
    fun checkParentalPin(pin: String?, clickedObject: Contents?, listItems: List<Contents>?) {
        if (AppUtils.hasInsertedParentalPin()) {
            view?.displayLoading(false)
            view?.onPinCheck(true, null, clickedObject, listItems)
            return
        }

        view?.displayLoading(true)

        // This check uses a newly created CrmRepositoryImpl, not the injected crmRepository that
        // the favourite calls use.
        CrmRepositoryImpl().checkParentalPin(authToken, getAppLanguage(), accountToken, "android", pin.orEmpty()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : CompletableObserver {
            override fun onComplete() {
                // The flag is set before the view is told, so a repeat call made from onPinCheck
                // already takes the short path.
                AppUtils.setHasInsertedParentalPin(true)
                view?.displayLoading(false)
                view?.onPinCheck(true, null, clickedObject, listItems)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(e: Throwable) {
                if (handleNonRecoverableSessionError(e)) {
                    return
                }
                view?.displayLoading(false)
                // The failure message comes from the error mapped by ApiUtils, or its default
                // description when that error has none.
                view?.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault(), clickedObject, listItems)
            }

        })
    }

    /**
     * The same defaulted id, -1 for null, is both sent and reported back, so the view receives -1
     * for a null asset.
     */
    fun getIsFavourite(assetId: Int?) {
        val mAssetId = assetId ?: -1
        // The whole chain uses safe calls: if the repository returns null, nothing subscribes and
        // the view is never updated.
        crmRepository.getIsFavourite(authToken, getAppLanguage(), accountToken, "android", mAssetId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(object : SingleObserver<GetIsFavouriteResponse> {
            override fun onSuccess(t: GetIsFavouriteResponse) {
                view?.updateFavourite(mAssetId, t.data.isFavourite)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(e: Throwable) {
                handleNonRecoverableSessionError(e)
            }

        })
    }

    fun setFavourite(assetId: Int?) {
        val mAssetId = assetId ?: -1
        // The id is widened to Long for this call, and the new favourite state is taken directly
        // from isSuccess.
        crmRepository.setFavourite(authToken, getAppLanguage(), accountToken, "android", mAssetId.toLong())?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
            override fun onSuccess(t: SuccessResponseWithData) {
                view?.updateFavourite(mAssetId, t.successResponse.isSuccess)
                view?.showToastMessage(t.successResponse.description)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(e: Throwable) {
                if (handleNonRecoverableSessionError(e)) {
                    return
                }
                // Re-enables the favourite control after a failed request so the user can try
                // again.
                view?.setCanUpdateFavourite(true)
            }

        })
    }

    fun removeFavourite(assetId: Int?) {
        val mAssetId = assetId ?: -1
        crmRepository.removeFavourite(authToken, getAppLanguage(), accountToken, "android", mAssetId.toLong())?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
            override fun onSuccess(t: SuccessResponseWithData) {
                // The state is negated because this is a removal: isSuccess=true gives
                // not-favourite, while isSuccess=false leaves the item shown as favourite.
                view?.updateFavourite(mAssetId, !t.successResponse.isSuccess)
                view?.showToastMessage(t.successResponse.description)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(e: Throwable) {
                if (handleNonRecoverableSessionError(e)) {
                    return
                }
                view?.setCanUpdateFavourite(true)
            }

        })
    }

    /**
     * A null content or an empty stream list both report (null, null), the same result the view
     * gets when no trailer is found or the fetch fails.
     */
    fun getTrailer(content: Contents?) {
        if (content?.streams.isNullOrEmpty()) {
            view?.onVideoInfo(null, null)
        } else {
            // First stream of type "trailer"
            var streamId: String? = null
            for (stream in content?.streams ?: emptyList()) {
                // The match ignores case, so streams of type "main" and then "Trailer" select the
                // second stream's id.
                if (stream.type.equals("trailer", true)) {
                    streamId = stream.id
                    break
                }
            }

            if (streamId == null) {
                view?.onVideoInfo(null, null)
                return
            }

            repository.fetchVideo(authToken, getAppLanguage(), "android", ApiUtils.getDeviceLayout(), content?.id.toString(), streamId, content?.playlistId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : SingleObserver<VideoInfoResponse> {
                override fun onSuccess(t: VideoInfoResponse) {
                    // The content is passed back together with the video info so the view can tell
                    // which item the trailer belongs to.
                    view?.onVideoInfo(t, content)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    view?.onVideoInfo(null, null)
                }

            })
        }
    }

    /**
     * The base detach runs first, then the loading indicator is hidden while the view is still
     * set, and only then is the reference dropped.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }


}
