/*
 * Declares what the player screen must display for the results a presenter delivers: video load
 * states and errors, episode loading, title and metadata, trailer asset details, related assets
 * with a next-page URL, the schedule, PIN checks, entitlement checks and favourites. It extends
 * EntitlementsView, so implementers also take on those callbacks. Most parameters are nullable, so
 * an implementation has to cope with missing responses.
 */
package uk.brinerix.template.mvp.player

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.Error

interface PlayerView : EntitlementsView {
    fun displayVideoError(error: Error?)
    fun displayVideoLoaded()
    fun displayEpisodeLoading()
    fun displayEpisodeLoaded()
    fun onAssetDetailsForTrailer(assetResponse: AssetResponse?)
    fun onVideo(videoInfo: VideoInfo?, assetId: String?, bookmark: Long)
    fun setTitle(content: Contents?)
    fun setMetadata(content: Contents?)
    fun onError(message: String?)
    fun displayNoMoreRelated()
    /**
     * Reports the PIN result and hands back the asset and content that the check was made for.
     */
    fun onPinCheck(successful: Boolean, message: String?, assetResponse: AssetResponse?, playerContent: PlayerContent?)
    fun displayLoadingVideo(playerContent: PlayerContent?)
    fun checkEntitlements(assetID: String, assetResponse: AssetResponse?, playerContent: PlayerContent?)
    fun onRelatedUrl(relatedUrl: String?)
    fun displayRelated(assetsResponse: PlaylistAssetsResponse?, nextPageUrl: String?)
    fun onSchedule(epg: List<Contents>?)
    fun onScheduleError()
    /**
     * Replaces the favourites state from a full list, while updateFavourite below changes a single
     * asset by its numeric id.
     */
    fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites>?)
    fun updateFavourite(assetId: Int, isFavourite: Boolean)
}
