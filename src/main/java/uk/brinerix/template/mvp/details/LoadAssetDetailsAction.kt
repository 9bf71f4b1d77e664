/*
 * Callback for a live event status result that forwards the status, which may be null, to the view
 * and then runs the episodes-finished step with no episodes, whatever the Throwable holds.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse

internal class LoadAssetDetailsAction(
    private val presenter: DetailsPresenter,
    private val onFinishLoadEpisodes: (EpisodesResponse?) -> Void?
) : (LiveEventStatusResponse?, Throwable?) -> Unit {
    override fun invoke(liveEventResponse: LiveEventStatusResponse?, t: Throwable?) {
        presenter.view?.updateEventStatus(liveEventResponse)
        onFinishLoadEpisodes(null)
    }
}
