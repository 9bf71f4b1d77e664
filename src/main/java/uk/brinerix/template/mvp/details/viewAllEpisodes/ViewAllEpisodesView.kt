package uk.brinerix.template.mvp.details.viewAllEpisodes

import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.mvp.base.BaseView

/**
 * Implemented by screens that append further episodes loaded by ViewAllEpisodesPresenter.
 */
interface ViewAllEpisodesView : BaseView {

    /**
     * handle the new loaded episodes after a load more operation
     *
     * @param episodesResponse episodes response that contains the loaded episodes
     */
    fun onLoadMore(episodesResponse: EpisodesResponse?)

}
