/*
 * Joins the live TV and live events player views, adding a favourites callback whose list and
 * entries may be null.
 */
package uk.brinerix.template.mvp.liveplayer.players

import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.mvp.liveEvents.player.BaseLiveEventsPlayerView
import uk.brinerix.template.mvp.livetv.LiveTvView

interface LivePlayerView : LiveTvView, BaseLiveEventsPlayerView {
    fun updateFavourites(favourites: List<AccountInfoResponse.Favourites?>?)
}
