/*
 * Declares what a details screen must implement so that code holding a DetailsView can push asset
 * details, streams, episodes, pin results and playlist pages to it. Nearly every parameter is
 * nullable, so implementations must handle null input. It also inherits the live-events and
 * entitlements view contracts, so one object fills all three roles.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Extends two view interfaces, so any implementation must also provide their members.
 */
interface DetailsView : BaseLiveEventsView, EntitlementsView {

    fun displayAssetDetails(assetResponse: AssetResponse?)

    fun onAssetNotSubscribed(currentEpisode: Contents?)

    fun displayStream(data: VideoInfoResponse.Data?, bookmark: Long?, isPinSuccessful: Boolean?)

    fun updateAccountAssetInfo(accountAssetInfoResponse: AccountAssetInfoResponse?)

    fun updateUserRating(assetId: Int?, rating: Int?)

    /**
     * The callback defaults to null, so callers may leave it out; assetId is the only non-null
     * parameter in this interface.
     */
    fun checkEntitlements(assetId: String, callback: ((AssetEntitlementResponse?) -> Unit)? = null)

    fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean?, loadLimitedEpisodes: Boolean?)

    fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?)

    fun updateAccountEpisodesInfo(
        accountEpisodesInfoResponse: AccountEpisodesInfoResponse?
    )

    fun onPinCheck(successful: Boolean?, message: String?, contents: Contents?)

    fun onPinCheckForEpisodes(
        successful: Boolean?,
        message: String?,
        episodes: List<Contents>?,
        positionToShow: Int?,
        episode: Contents?
    )

    fun checkEpisodeEntitlements(currentEpisode: Contents?, episodesResponse: EpisodesResponse?, loadFromNewSeason: Boolean?)

    fun updateEpisodeList(data: List<Contents>?, currentEpisode: Contents?)

    /**
     * Kotlin gives this var a one-argument setter; the two-argument setCurrentEpisode below is a
     * separate overload, not that setter.
     */
    var currentEpisode: Contents?

    fun setCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?)

    fun setCanUpdateFavourite(canUpdateFavourite: Boolean?)

    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)

    fun displayPlaylistPage(widget: BasicWidget?, content: List<Contents>?, nextPageUrl: String?)
}
