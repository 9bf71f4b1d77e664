package uk.brinerix.template.mvp.liveEvents.player

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter

/**
 *  Base presenter for the live events player views, extending the base live events presenter.
 */
abstract class BaseLiveEventsPlayerPresenter<T>(view: T?) : BaseLiveEventsPresenter<T>(view) where T : BaseLiveEventsPlayerView {

    /**
     *  Method used to get live event asset details.
     */
    fun getAssetDetails(assetId: String, playlistId: String?) {
        view?.displayLoading(true)
        // Delegates to the base presenter's callback overload. A response that comes back together
        // with an error is treated as a failure.
        getAssetDetails(assetId, playlistId, null, { response, error ->
            if (response != null && error == null) {
                view?.displayLoading(false)
                view?.onFetchAssetDetails(response)
            } else {
                view?.displayLoading(false)
                // When the session error is handled, the generic error is not shown. The return
                // leaves only this callback.
                if (handleNonRecoverableSessionError(error)) return@getAssetDetails
                view?.onError(ApiUtils.getErrorFromThrowable(error))
            }
        })
    }
}
