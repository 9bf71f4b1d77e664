/*
 * Loads the screensaver playlist for its view, using the slug from screensaver settings read once
 * when the presenter is built. The request runs on an IO thread, and the result comes back on the
 * main thread as either a playlist or a converted error. Detaching drops the view so later
 * callbacks do nothing.
 */
package uk.brinerix.template.mvp.screensaver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Genres
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.Screensaver
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl

class ScreensaverPresenter(view: ScreensaverView?): BasePresenter(true) {

    private var view: ScreensaverView? = view
    private val repository = CmsRepositoryImpl()

    val screensaver: Screensaver? = getScreensaverInfo()

    fun getPlaylist(genres: Genres? = null) {
        view?.displayLoading(true)

        val disposable = repository
                .fetchPlaylist(
                    getAppLanguage(),
                    getAccountToken(),
                    "android",
                    ApiUtils.getDeviceLayout(),
                    screensaver?.playlistSlug,
                    genres?.slug,
                    null,
                    null
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doAfterTerminate { view?.displayLoading(false) }
            ?.subscribe(this::onPlaylistResponse)

        addDisposable(disposable)
    }

    private fun onPlaylistResponse(playlistResponse: PlaylistResponse?, error: Throwable?) {
        // An error takes precedence, and a playlist is passed on only when there is no error and
        // it is non-null.
        error?.let { view?.onError(ApiUtils.getErrorFromThrowable(it)) }
            ?: playlistResponse?.let { view?.displayPlaylist(it) }
    }

    override fun detach() {
        super.detach()
        this.view = null
    }
}
