/*
 * Presenter for a "my stuff" category screen. loadLayout fetches a layout from the CMS repository
 * and collects each widget's next-page URL. It passes those URLs to loadAssetTypeContent, which
 * fetches them in parallel and returns the responses to a callback. The callback writes each
 * response into its matching widget and then hands the whole layout to the view. Both requests run
 * on the io scheduler, deliver on the Android main thread and register their subscriptions through
 * addDisposable.
 */
package uk.brinerix.template.mvp.mystuff

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.mvp.listing.ListingPresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.ListUtils

/**
 * The view is supplied per instance through assisted injection; the repositories come from the
 * dependency graph.
 */
class MyStuffCategoryPresenter @AssistedInject constructor(
    private val repository: CmsRepository,
    crmRepository: CrmRepository,
    @Assisted view: MyStuffView
) : ListingPresenter(view, repository, crmRepository) {

    var view : MyStuffView? = view
    /**
     * Comma-separated asset types sent with the layout request.
     */
    private var allowedAssetTypes: String = ""

    init {
        // Each entry gets a trailing comma, so ["movies","music"] becomes "movies,music,".
        view.myStuffAssetTypes?.forEach {
            allowedAssetTypes += "$it,"
        }
        // A null or empty type list falls back to "movies,downloads".
        if (allowedAssetTypes.isEmpty()) {
            allowedAssetTypes = "movies,downloads"
        }
    }

    fun loadLayout(categoryType: String?) {
        view?.displayLoading(true)
        repository.fetchMyStuffCategoryLayout(getAppLanguage(), "android", ApiUtils.getDeviceLayout(), allowedAssetTypes, categoryType)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<MyStuffLayoutResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(myStuffLayoutResponse: MyStuffLayoutResponse) {
                    try {
                        // Any missing screen, block or content, or an empty block list, throws and
                        // is routed to onError by the catches below.
                        val content = myStuffLayoutResponse.screen!!.blocks!![0].content

                        // Only widgets with a next pagination URL produce a request, so this list
                        // can be shorter than content.
                        val list = content!!.mapNotNull { it.playlist?.pagination?.url?.next }
                        // With nothing to fetch, the layout is delivered unchanged.
                        if (list.isEmpty()) {
                            view?.displayLoading(false)
                            view?.handleMyStuffContent(myStuffLayoutResponse)
                            return
                        }
                        loadAssetTypeContent(list, false) { myStuffAssetsResponseList ->
                            myStuffAssetsResponseList.forEach { response ->
                                for (i in content.indices) {
                                    // With exactly one URL and one widget, the response is copied
                                    // in without any type check.
                                    if (list.size == 1 && content.size == 1) {
                                        content[i].playlist?.contents = response.contents
                                        content[i].playlist?.pagination = response.pagination
                                    }
                                    else {
                                        // Match the response to the widget whose first asset type equals the response content type
                                        var assetType: String? = null
                                        var responseAssetType: String? = null
                                        // A response fills the first widget whose first asset type
                                        // matches, ignoring case, the type of the response's first
                                        // item. For example, widget type ["movies"] matches a
                                        // first item of type "MOVIES". Responses with empty
                                        // contents never match.
                                        if (content[i].playlist?.assetType != null) {
                                            assetType =
                                                content[i].playlist?.assetType?.firstOrNull()
                                            responseAssetType = response.contents?.let {
                                                if (it.isNotEmpty()) response.contents[0].type
                                                else null
                                            }
                                        }
                                        if (assetType != null && assetType.equals(responseAssetType, true)) {
                                            content[i].playlist?.contents = response.contents
                                            content[i].playlist?.pagination = response.pagination
                                            // Stop after the first match, so a response fills at
                                            // most one widget.
                                            break
                                        }
                                    }
                                }
                            }
                            myStuffLayoutResponse.screen.blocks[0].content = content
                            view?.displayLoading(false)
                            view?.handleMyStuffContent(myStuffLayoutResponse)
                        }

                    } catch (e: IndexOutOfBoundsException) {
                        onError(e)
                    } catch (e: NullPointerException) {
                        onError(e)
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors consumed by handleNonRecoverableSessionError end here without any
                    // view update.
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }

            })
    }

    /**
     * Single-URL form of the list overload.
     */
    fun loadAssetTypeContent(
        callToPerform: String,
        loadMoreAssets: Boolean,
        callback: (List<PlaylistAssetsResponse>) -> Unit
    ) {
        loadAssetTypeContent(listOf(callToPerform), loadMoreAssets, callback)
    }

    fun loadAssetTypeContent(
        callsToPerform: List<String>,
        loadMoreAssets: Boolean,
        callback: (List<PlaylistAssetsResponse>) -> Unit
    ) {
        // Calls that need a profile token require a logged-in user
        if (callsToPerform.isNotEmpty() && callsToPerform[0].contains(
                "{profile_token}"
            ) && !isUserLoggedIn()
        ) {
            // Only the first URL is checked for the placeholder.
            view?.onLoginRequired()
            return
        }
        view?.displayLoading(true, loadMoreAssets)
        // Disposes everything compositeDisposable holds, so a new or load-more request cancels one
        // still in flight.
        compositeDisposable?.clear()
        // zip waits for every request and keeps the order of callsToPerform; any single failure
        // fails the whole batch.
        Single.zip(
            ListUtils.map(callsToPerform) { given ->
                repository.fetchMyStuffCategoryAssets(
                    getAuthToken(),
                    getAppLanguage(),
                    given?.replace("{profile_token}", getAccountToken().toString()) ?: getAccountToken()
                )
            }
        ) { objects ->
            ListUtils.map(objects.toList()) {
                it as PlaylistAssetsResponse
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<PlaylistAssetsResponse>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(myStuffAssetsResponseList: List<PlaylistAssetsResponse>) {
                    try {
                        // For initial loads the callback hides the loading state, as loadLayout's
                        // does.
                        if (loadMoreAssets) {
                            view?.displayLoading(false, loadMoreAssets)
                        }
                        callback.invoke(myStuffAssetsResponseList.filterNotNull())

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An exception thrown by the callback ends in the no-assets state.
                        onError(e)
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.displayNoAssets()
                }

            })
    }

    override fun detach() {
        super.detach()
        // Later callbacks reach the view through safe calls, so after detach they do nothing.
        view = null
    }

    fun cancelRequest() {
        // Cancels outstanding subscriptions by clearing the shared composite.
        compositeDisposable?.clear()
    }
}
