/*
 * Runs the search screen's server requests and routes each outcome to a nullable SearchView. Each
 * public method starts one CmsRepository request on an IO thread, observes it on the main thread,
 * and registers its subscription through addDisposable. Plain searches filter out empty widgets
 * before display, while advanced searches pass results through unfiltered. The view and the last
 * plain keyword are the only mutable state. After detach clears the view, callbacks that arrive
 * later still run but reach no view.
 */
package uk.brinerix.template.mvp.search

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.ParsingUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Default search presenter implementation.
 * Call [search] to perform a search.
 */
class SearchPresenter @AssistedInject constructor(
    @Assisted private var view: SearchView?,
    private val repository: CmsRepository
) : BasePresenter(true) {

    // Asset types sent with every plain search
    private val allowedAssetTypes = ""
    /**
     * Keyword of the most recent plain search, read by searchAgain; advancedSearch never updates
     * it, and a null keyword leaves nothing to retry.
     */
    private var lastSearch: String? = null

    fun search(keyword: String?) {
        view?.displayLoading(true)
        // Stored before the request starts, so searchAgain can repeat a search that went on to
        // fail.
        lastSearch = keyword
        // If the repository returns null, nothing is subscribed and none of the callbacks below
        // runs.
        repository.search(
            getAppLanguage(),
            "android",
            ApiUtils.getDeviceLayout(),
            allowedAssetTypes,
            keyword
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SearchResponse> {

                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to BasePresenter so it is tracked together with the
                    // presenter's other requests.
                    addDisposable(d)
                }

                override fun onSuccess(searchResponse: SearchResponse) {
                    view?.displayLoading(false)
                    // Only the first block's content is filtered; a missing screen, block list or
                    // first block gives an empty list, which ends in displayNoResults. For
                    // example, three widgets of which one has an empty playlist leaves two
                    // widgets.
                    val items = ListUtils.filter(
                        try {
                            searchResponse.screen.blocks[0].content
                        } catch (e: NullPointerException) {
                            arrayListOf()
                        } catch (e: IndexOutOfBoundsException) {
                            arrayListOf()
                        }
                    ) {
                        // keep only widgets whose playlist has at least one item
                        try {
                            it.playlist?.contents?.size ?: 0 > 0
                        } catch (e: NullPointerException) {
                            false
                        }
                    }
                    try {
                        // Writes the filtered list back so the view receives only the kept
                        // widgets; the write is skipped silently when there is no first block.
                        searchResponse.screen.blocks[0].content = items
                    } catch (e: NullPointerException) {
                    } catch (e: IndexOutOfBoundsException) {
                    }
                    // Decides on the filtered count, so a response whose widgets all have empty
                    // playlists is shown as no results.
                    if (items.isNotEmpty()) {
                        view?.displaySearchResults(searchResponse)
                    } else {
                        view?.displayNoResults()
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors that the base presenter treats as non-recoverable session errors are
                    // left to it; only other errors hide loading and reach the view.
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
            })
    }

    fun searchAgain() {
        lastSearch ?: return
        // lastSearch was checked for null on the line above.
        search(lastSearch!!)
    }

    /**
     * Performs an advanced search
     * keyword - the keyword to search for.
     * filters - joined into a comma-separated list.
     * assetTypes - joined into a comma-separated list.
     */
    fun advancedSearch(
        keyword: String?,
        filters: List<String>?,
        assetTypes: List<String>?
    ) {
        view?.displayLoading(true)
        val csvFilters = ApiUtils.makeCsvFromList(filters, ',')
        val csvAssetTypes = ApiUtils.makeCsvFromList(assetTypes, ',')
        // The repository takes asset types before filters, which is the reverse of this method's
        // parameter order.
        repository.advancedSearch(
            getAppLanguage(),
            "android",
            ApiUtils.getDeviceLayout(),
            keyword,
            csvAssetTypes,
            csvFilters
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SearchResponse> {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(searchResponse: SearchResponse) {
                    view?.displayLoading(false)
                    // Judged only by block count, with no playlist filtering, so blocks whose
                    // widgets are all empty are still displayed.
                    if (searchResponse.screen.blocks.isEmpty()) {
                        view?.displayNoResults()
                    } else {
                        view?.displaySearchResults(searchResponse)
                    }
                }

                override fun onError(e: Throwable) {
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
            })
    }

    /**
     * The base detach runs first, then loading is hidden while the view is still set, and only
     * then is the view dropped.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    /**
     * Handles new page requests
     */
    fun loadMoreForPlaylist(
        widget: BasicWidget?, nextPageUrl: String?
    ) {
        repository.fetchPlaylistPage(
            getAppLanguage(),
            "android",
            ApiUtils.getDeviceLayout(),
            nextPageUrl
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<PlaylistAssetsResponse> {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(playlistAssetsResponse: PlaylistAssetsResponse) {
                    view?.displayLoading(false)
                    // The next page URL is parsed before the emptiness check but is passed on only
                    // with a non-empty page.
                    val newNextPageUrl = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse)
                    // An empty page tells the view that the given widget has nothing more to load,
                    // and no URL is forwarded.
                    if (playlistAssetsResponse.contents.isEmpty()) {
                        view?.displayNoMoreAssetsForPlaylist(widget)
                    } else {
                        view?.displayPlaylistPage(
                            widget,
                            playlistAssetsResponse.contents,
                            newNextPageUrl
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    // Unlike the other handlers, loading is hidden before the session check, so it
                    // is cleared even when the base presenter takes the error.
                    view?.displayLoading(false)
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.onError(uk.brinerix.template.models.dto.Error(e.localizedMessage))
                    }
                }
            })
    }

    fun getAssetDetails(assetId: String, clickedObject: Contents?, listItems: List<Contents>) {
        // The playlist id comes from the clicked item and is null when no item is given.
        repository.fetchAssetDetails(
            getAppLanguage(),
            "android",
            ApiUtils.getDeviceLayout(),
            assetId,
            null,
            "200",
            clickedObject?.playlistId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AssetResponse> {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetResponse: AssetResponse) {
                    // On success the response is not read; the clicked item and its list go to the
                    // view's parental control check.
                    view?.handleParentalControlValidation(clickedObject, listItems)
                }

                override fun onError(e: Throwable) {
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
            })
    }
}
