/*
 * Remembers the last fetched live-event status and turns a reminder lookup into exactly one view
 * callback: found, error or not found.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.DetailsBasePresenter

abstract class BaseLiveEventsPresenter<T : BaseLiveEventsView>(
    view: T?
) : DetailsBasePresenter<T>(view, true) {

    var eventStatusResponse: LiveEventStatusResponse? = null
        private set

    override fun getEventStatus(
        contents: Contents?,
        callback: (LiveEventStatusResponse?, Throwable?) -> Unit
    ) {
        // Whatever arrives, null included, is stored here and on contents before the caller's
        // callback runs, so a null result clears the cached status.
        super.getEventStatus(contents) { eventStatus: LiveEventStatusResponse?, e: Throwable? ->
            this.eventStatusResponse = eventStatus
            contents?.liveEventStatusResponse = eventStatus
            callback(eventStatus, e)
        }
    }

    fun searchLiveReminder(assetResponse: AssetResponse.Data?) {
        // A null asset returns at once with no view callback.
        assetResponse ?: return
        val assetId = assetResponse.asset?.id
        searchLiveReminderListByAssetId(assetId) { list, t ->
            when {
                !list.isNullOrEmpty() -> {
                    view?.onReminderFound(list.filterNotNull(), assetResponse)
                }
                t != null -> {
                    view?.displayLoading(false)
                    if (!handleNonRecoverableSessionError(t)) {
                        view?.onError(ApiUtils.getErrorFromThrowable(t))
                    }
                }
                else -> {
                    view?.onReminderNotFound(assetResponse)
                }
            }
        }
    }

}
