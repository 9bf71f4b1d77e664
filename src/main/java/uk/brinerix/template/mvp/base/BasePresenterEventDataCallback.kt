/*
 * A live event status callback that stores the status on the asset's data and then forwards asset,
 * status and error to the wrapped callback. An earlier asset details error takes priority over the
 * status request's own throwable.
 */
package uk.brinerix.template.mvp.base

import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse

private class BasePresenterEventDataCallback(
    private val assetResponse: AssetResponse?,
    private val callback: (assetResponse: AssetResponse?, liveEventStatusResponse: LiveEventStatusResponse?, throwable: Throwable?) -> Unit,
    private val assetDetailsError: Throwable?) : Function2<LiveEventStatusResponse?, Throwable?, Unit> {
    override fun invoke(liveEventStatusResponse: LiveEventStatusResponse?, throwable: Throwable?) {
        assetResponse?.dataAsset?.liveEventStatusResponse = liveEventStatusResponse
        callback.invoke(assetResponse, liveEventStatusResponse, assetDetailsError ?: throwable)
    }
}
