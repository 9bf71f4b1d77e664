/*
 * Relays the catalog's delete outcome. Success stores the returned flag and passes it on; failure
 * records the throwable's message and reports false.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.edge.OfflineCallback

internal class DeleteVideoCallback(
    private val params: BrightcovePlayVideoParams,
    private val onResult: (Boolean) -> Unit
) : OfflineCallback<Boolean> {
    override fun onSuccess(response: Boolean) {
        params.setDeleteVideoResult(response)
        onResult(response)
    }

    override fun onFailure(error: Throwable?) {
        params.deleteVideoError = error?.message
        onResult(false)
    }

}
