/*
 * Loads playlists, search results, further pages and asset details for a view-all screen, and
 * checks a parental pin. Each request runs on the io scheduler and its result goes to a
 * [ViewAllView] on the main thread. When the first block's playlist has a view-all filter,
 * getPlaylist is run again once per genre through getPlayListByGenre. The first response is kept
 * in fields, and each genre response goes to ViewAllUtils, which returns a merged response only
 * after every genre has answered. Each subscription is registered through addDisposable, and
 * detach drops the view so late callbacks reach nothing.
 */
package uk.brinerix.template.mvp.viewall

import android.annotation.SuppressLint
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Genres
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ParsingUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The presenter implementation for [ViewAllView].
 */
class ViewAllPresenter(
	private var view: ViewAllView?,
	private val repository: CmsRepository
) : BasePresenter(true) {

	/**
	 * The unfiltered playlist, kept while genre requests are in flight. showViewAllFilter reads it
	 * as the "all" section and returns null once it is cleared, so clearing it stops a pending
	 * merge from being shown.
	 */
	private var originalPlaylistResponse: PlaylistResponse? = null
	private var genresPlaylistResponseMap: Map<Genres, PlaylistResponse>? = null
	/**
	 * The filter type and genre list are copied from the first block's playlist by
	 * getPlayListByGenre; the genre count sets how many responses the merge waits for.
	 */
	private var mViewAllFilter: Playlist.ViewAllFilter? = null
	private var genresList: List<Genres>? = null
	/**
	 * Keeps its genre map between calls, so responses from successive getPlaylist calls build up
	 * in the same instance until a merge empties it.
	 */
	private val viewAllUtils: ViewAllUtils = ViewAllUtils()

	var viewAllString: String = ""

	init {
		// Used as the name and slug of the extra section built from the unfiltered playlist in a
		// merged view.
		viewAllString = loadString(App.getInstance().resources.getString(R.string.view_all_all_assets))
	}

	/**
	 * Hides the indicator before releasing the view; every callback reads the view through a safe
	 * call, so results that arrive after this are dropped.
	 */
	public override fun detach() {
		super.detach()
		view?.displayLoading(false)
		view = null
	}

	/**
	 * Filters and asset types are sent as comma-joined strings. On success the stored unfiltered
	 * playlist is cleared, so genre responses still arriving from an earlier getPlaylist produce
	 * no merged view over these results.
	 */
	fun getSearchListAll(query: String?, searchFilters: List<String>?, assetTypes: List<String>?) {

		val searchFiltersCsv = ApiUtils.makeCsvFromList(searchFilters, ',')

		val assetTypesCsv = ApiUtils.makeCsvFromList(assetTypes, ',')

		repository.searchListAll(
			getAppLanguage(),
			"android",
			ApiUtils.getDeviceLayout(),
			query,
			searchFiltersCsv,
			assetTypesCsv)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribe(object : SingleObserver<PlaylistResponse> {

				override fun onSubscribe(d: Disposable) {
					addDisposable(d)
				}

				override fun onSuccess(response: PlaylistResponse) {
					view?.displayLoading(false)
					originalPlaylistResponse = null
					view?.displayPlaylist(response)
				}

				override fun onError(e: Throwable) {
					// When the session handler takes the error it returns true, and the view is
					// not told.
					if (handleNonRecoverableSessionError(e))
						return
					view?.onError(ApiUtils.getErrorFromThrowable(e))
				}
			})
	}

	/** Makes an API call to retrieve the list of assets (playlist) for the passed id. */
	fun getPlaylist(playlistId: String?) {
		getPlaylist(playlistId = playlistId, genres = null)
	}

	/**
	 * With genres null this is the first request. With a genre it is one of the per-genre requests
	 * issued by getPlayListByGenre, and that genre's slug filters the fetch.
	 */
	@SuppressLint("CheckResult")
	fun getPlaylist(playlistId: String?, genres:Genres?) {

		view?.displayLoading(true)

		repository.fetchPlaylist(
			getAppLanguage(),
			accountToken,
			"android",
			ApiUtils.getDeviceLayout(),
			playlistId,
			genres?.slug,
			null, null
		)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribe(object : SingleObserver<PlaylistResponse> {

				override fun onSubscribe(disposable: Disposable) {
					addDisposable(disposable)
				}

				override fun onSuccess(playlistResponse: PlaylistResponse) {
					// Only the first content item of the first block decides whether the view-all
					// filter applies.
					val playlist = playlistResponse.screen.blocks?.getOrNull(0)?.content?.getOrNull(0)?.playlist
					val viewAllFilter = playlist?.viewAllFilterEnum

					// Any filter other than NONE or NOT_DEFINED leads into the genre merge;
					// otherwise the response is shown as it is.
					if (viewAllFilter != Playlist.ViewAllFilter.NONE && viewAllFilter != Playlist.ViewAllFilter.NOT_DEFINED) {
						// Example: with three genres, the first request lands in the else branch
						// below and starts three more. Each of those returns here, and only the
						// last to finish gets a non-null merged response to display.
						if (genres != null) {
							val response = viewAllUtils.showViewAllFilter(
								genre = genres,
								genrePlaylistResponse = playlistResponse,
								playlistResponse = originalPlaylistResponse,
								viewAllFilter = mViewAllFilter,
								genreList = genresList,
								viewAllAssetString = viewAllString
							)

							// Resetting the fields after display means a later genre response
							// finds no unfiltered playlist and is ignored.
							response?.let {
								view?.displayLoading(false)
								view?.displayPlaylist(it)
								originalPlaylistResponse = null
								genresList = null
								genresPlaylistResponseMap = null
							}
						} else {
							getPlayListByGenre(playlistId, playlistResponse)
						}
					} else {
						view?.displayLoading(false)
						originalPlaylistResponse = null
						view?.displayPlaylist(playlistResponse)
					}
				}

				override fun onError(e: Throwable) {
					if (handleNonRecoverableSessionError(e))
						return
					view?.onError(ApiUtils.getErrorFromThrowable(e))
				}
			})
	}

	/**
	 * Stores the first response with its filter and genres, then issues getPlaylist once per
	 * genre; the loading indicator stays on until the merge is displayed.
	 */
	@SuppressLint("CheckResult")
	fun getPlayListByGenre(playlistId: String?, playlistResponse: PlaylistResponse?) {
		// get(0) throws on an empty blocks or content list; the catch then hides the indicator and
		// drops the stored response without showing anything.
		try {
			originalPlaylistResponse = playlistResponse
			genresPlaylistResponseMap = mutableMapOf()
			mViewAllFilter = originalPlaylistResponse?.screen?.blocks?.get(0)?.content?.get(0)?.playlist?.viewAllFilterEnum
			genresList = originalPlaylistResponse?.screen?.blocks?.get(0)?.content?.get(0)?.playlist?.genres
			// With no genres the playlist is shown as returned.
			if (genresList.isNullOrEmpty()) {
				view?.displayLoading(false)
				originalPlaylistResponse = null
				playlistResponse?.let { view?.displayPlaylist(it) }
				return
			}
			// One request per genre.
			for (item in originalPlaylistResponse?.screen?.blocks?.get(0)?.content?.get(0)?.playlist?.genres
				?: listOf()) {
				// Requests start without waiting for each other, so genre responses can arrive in
				// any order.
				getPlaylist(
					playlistId,
					item
				)
			}
		} catch (e: Exception) {
			view?.displayLoading(false)
			originalPlaylistResponse = null
		}
	}


	/**
	 * API call to retrieve the next page of assets for a playlist in the
	 * view all screen, passed via [nextPageUrl].
	 */
	fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
		repository.fetchPlaylistPage(
			getAppLanguage(),
			"android",
			ApiUtils.getDeviceLayout(),
			nextPageUrl
		)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribeWith(object : SingleObserver<PlaylistAssetsResponse> {

				override fun onSubscribe(disposable: Disposable) {
					addDisposable(disposable)
				}

				override fun onSuccess(playlistAssetsResponse: PlaylistAssetsResponse) {
					val contents = playlistAssetsResponse.contents
					// An empty page tells the view there is nothing more for that widget;
					// otherwise the contents go to the view with the next page URL parsed from
					// this response.
					val url = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse)
					if (contents.isEmpty()) view?.displayNoMoreAssetsForPlaylist(widget)
					else view?.displayPlaylistPage(widget, contents, url)
				}

				override fun onError(e: Throwable) {
					if (handleNonRecoverableSessionError(e))
						return
					view?.onError(Error(e.localizedMessage))
				}
			})
	}

	/**
	 * Makes an API call to retrieve the details for the passed [assetId].
	 * Requires [clickedObject] in order to display back when a parental control
	 * pin request is needed.
	 */
	fun getAssetDetails(assetId: String?, clickedObject: Contents?, listItems: List<Contents>) {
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
			?.subscribeWith(object : SingleObserver<AssetResponse> {

				override fun onSubscribe(disposable: Disposable) {
					addDisposable(disposable)
				}

				override fun onSuccess(assetResponse: AssetResponse) {
					// Success hands the clicked item and its list to the view's parental control
					// step.
					view?.handleParentalControl(clickedObject, listItems)
				}

				override fun onError(e: Throwable) {
					if (handleNonRecoverableSessionError(e))
						return
					view?.onError(ApiUtils.getErrorFromThrowable(e))
				}
			})
	}

	/**
	 * Makes an API call to CRM to check that the passed [pin] is correct.
	 * If the pin is correct then the initial asset play request is continued otherwise we
	 * show an error.
	 */
	fun checkParentalPin(pin: String?, clickedObject: Contents?, listItems: List<Contents>?) {

		// Once a pin has been accepted, the CRM call is skipped and the check reports success at
		// once.
		if (AppUtils.hasInsertedParentalPin()) {
			view?.displayLoading(false)
			view?.onPinCheck(true, null, clickedObject, listItems)
			return
		}

		view?.displayLoading(true)
		// A completed Completable means the pin matched; any error not taken by the session
		// handler is reported as a failed check with its description.
		CrmRepositoryImpl().checkParentalPin(
			authToken,
			getAppLanguage(),
			accountToken,
			"android",
			pin.orEmpty()
		)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribeWith(object : CompletableObserver {

				override fun onSubscribe(disposable: Disposable) {
					addDisposable(disposable)
				}

				override fun onComplete() {
					// Pin is correct, remember and continue
					AppUtils.setHasInsertedParentalPin(true)
					view?.displayLoading(false)
					view?.onPinCheck(true, null, clickedObject, listItems)
				}

				override fun onError(e: Throwable) {
					if (handleNonRecoverableSessionError(e))
						return
					// Pin check failed, return error
					view?.displayLoading(false)
					view?.onPinCheck(
						false,
						ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault(),
						clickedObject,
						listItems
					)
				}
			})
	}

	companion object {
		private val TAG: String = ViewAllPresenter::class.java.simpleName
	}
}
