/*
 * Deferred action that hides the presenter's loading indicator and passes stream data, the asset's
 * bookmark and the PIN result to the view, skipping both when the view is gone.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.models.dto.VideoInfoResponse

internal class GetStreamAction(
    private val presenter: DetailsPresenter,
    private val videoInfoResponse: VideoInfoResponse,
    private val assetId: String,
    private val isPinSuccessful: Boolean
) : () -> Unit {
    override fun invoke() {
        presenter.view?.displayLoading(false)
        presenter.view?.displayStream(
            videoInfoResponse.data,
            presenter.getBookmarkByAssetId(assetId.toInt(), false),
            isPinSuccessful
        )
    }
}
