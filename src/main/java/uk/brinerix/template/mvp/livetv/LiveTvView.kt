/*
 * Defines the callbacks the live TV presenter uses to push results to its screen: empty states,
 * playlist pages, further EPG items, video info, the outcome of a PIN check and the three forms of
 * content display. The four-argument displayContent has an empty default body, so implementers
 * override it only when they use asset and live event status data.
 */
package uk.brinerix.template.mvp.livetv

import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

interface LiveTvView : BaseView {
    fun displayNoContent()
    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)
    fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?)
    fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, epgResponse: EpgResponse?)
    fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?)
    fun onPinCheck(successful: Boolean, message: String?)
    fun displayContent(epgData : EpgResponse.Data?, onNowData : EpgResponse.Data?, assetResponse: AssetResponse?, liveEventStatusResponse: LiveEventStatusResponse?) {}
    fun displayContent(epgData : EpgResponse.Data?, onNowData : EpgResponse.Data?)
    fun displayContent(data : EpgResponse.Data?)
}
