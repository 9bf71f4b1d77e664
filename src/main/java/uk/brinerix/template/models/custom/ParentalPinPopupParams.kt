/*
 * Bundles the optional context a parental PIN popup may need. This covers a clicked item or list,
 * an asset, player content, a list position, a channel and schedule, and whether to go to the
 * player. Every field defaults to null.
 */
package uk.brinerix.template.models.custom

import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents

data class ParentalPinPopupParams(
    val clickedObject: Contents? = null,
    val listItems: List<Contents>? = null,
    val assetResponse: AssetResponse? = null,
    val playerContent: PlayerContent? = null,
    val positionToShow: Int? = null,
    val channel: Content? = null,
    val scheduleData: ScheduleData? = null,
    val goToPlayer: Boolean? = null
)
