/*
 * Bundles what an entitlement check on one asset needs into one immutable value: the asset id,
 * optional context from where the check started, flags, and a callback that receives the
 * AssetEntitlementResponse or null. The two secondary constructors fill assetId from a channel or
 * a clicked item and leave every other field at its default.
 */
package uk.brinerix.template.models.custom

import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.mvp.details.DetailsAssetParams

data class EntitlementsRequestParams(
    val assetId: String,
    val channel: Content? = null,
    val scheduleData: ScheduleData? = null,
    val goToPlayer: Boolean = false,
    val clickedObject: Contents? = null,
    val listItems: List<Contents>? = null,
    val assetResponse: AssetResponse? = null,
    val playerContent: PlayerContent? = null,
    val episodesResponse: EpisodesResponse? = null,
    val loadFromNewSeason: Boolean? = null,
    val skipValidationIsFree: Boolean = false,
    val callback: ((AssetEntitlementResponse?) -> Unit)? = null,
    val detailsAssetParams: DetailsAssetParams? = null
) {
    /**
     * assetId comes from a string template, so a null channel gives the text "null" rather than an
     * empty string; as the only constructor whose parameters all have defaults, a call with no
     * arguments resolves here.
     */
    constructor(
        channel: Content? = null,
        scheduleData: ScheduleData? = null,
        goToPlayer: Boolean = false
    ) : this(
        assetId = "${channel?.id}",
        channel = channel,
        scheduleData = scheduleData,
        goToPlayer = goToPlayer,
        clickedObject = null,
        listItems = null,
        assetResponse = null,
        playerContent = null,
        episodesResponse = null,
        loadFromNewSeason = null,
        skipValidationIsFree = false,
        callback = null,
        detailsAssetParams = null
    )

    /**
     * clickedObject has no default, so a call passing a single Contents value lands here; a null
     * clickedObject likewise yields assetId "null".
     */
    constructor(
        clickedObject: Contents?,
        listItems: List<Contents>? = null,
    ) : this(
        assetId = "${clickedObject?.id}",
        channel = null,
        scheduleData = null,
        goToPlayer = false,
        clickedObject = clickedObject,
        listItems = listItems,
        assetResponse = null,
        playerContent = null,
        episodesResponse = null,
        loadFromNewSeason = null,
        skipValidationIsFree = false,
        callback = null,
        detailsAssetParams = null
    )
}
