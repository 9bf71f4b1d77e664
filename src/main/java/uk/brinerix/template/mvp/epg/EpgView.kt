/*
 * Callbacks the EPG presenter uses to deliver video info, PIN check results and favourites changes
 * to the screen.
 */
package uk.brinerix.template.mvp.epg

import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView

interface EpgView : BaseView {

    fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?)

    /**
     * The channel, schedule data and goToPlayer flag are returned with the result so the screen
     * can continue the action that asked for the PIN.
     */
    fun onPinCheck(
        success: Boolean,
        message: String?,
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean
    )

    fun onFavouritesReceived(data: List<Contents>?)

    /**
     * isFavourite is the state after the request, as worked out by the presenter, and not the raw
     * success flag.
     */
    fun updateFavourite(
        assetId: Long,
        isFavourite: Boolean,
        message: String?
    )
}
