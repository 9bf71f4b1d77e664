/*
 * Models the asset screen response that Gson reads and Parceler passes along. It offers shortcuts
 * into the screen's blocks: the first widget of the seasons or episodes block, and that widget's
 * playlist contents. Button setup is handed on to the layout's buttons positioning together with
 * this response.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.parceler.Parcel
import uk.brinerix.template.utils.ListUtils

@Parcel
data class AssetResponse(
    @SerializedName("data")
    var data: AssetResponse.Data? = null
) {
    val dataAsset: Contents?
        get() = data?.asset

    val seasonPlaylist: List<Contents>?
        get() = seasonPlaylistWidget?.playlist?.contents

    /**
     * An empty content list gives null rather than throwing, just as a missing block does.
     */
    val seasonPlaylistWidget: Widgets?
        get() = data?.screen?.seasonsBlock?.content?.let { if (it.isEmpty()) null else it[0] }

    val episodePlaylist: List<Contents>?
        get() = episodePlaylistWidget?.playlist?.contents

    val episodePlaylistWidget: Widgets?
        get() = data?.screen?.episodesBlock?.content?.let { if (it.isEmpty()) null else it.first() }

    fun getEpisode(episodeId: Int): Contents? =
        ListUtils.findFirstOrNull(episodePlaylist) { item -> item.id == episodeId }

    /**
     * For an id of 5 that is not in the playlist, this returns the first episode; it is null only
     * when the playlist is missing or empty.
     */
    fun getEpisodeByIdOrFirst(episodeId: Int): Contents? =
        getEpisode(episodeId) ?: episodePlaylist?.firstOrNull()

    fun setupFilteredConditionalButtons(
        assetEntitlementResponse: AssetEntitlementResponse?,
        eventStatusResponse: LiveEventStatusResponse?
    ) {
        setupFilteredConditionalButtons(assetEntitlementResponse, null, eventStatusResponse)
    }

    fun setupFilteredConditionalButtons(
        assetEntitlementResponse: AssetEntitlementResponse?,
        currentEpisode: Contents?,
        eventStatusResponse: LiveEventStatusResponse?
    ) {
        data?.screen?.layout?.buttonsPositioning?.setupFilteredConditionalButtons(this, assetEntitlementResponse, currentEpisode, eventStatusResponse)
    }

    // Seasons are hidden for assets whose type is not a series, or when the screen asks for it
    fun shouldHideSeasons(): Boolean =
        try {
            // A null type makes the first test false rather than true, so only the screen flag can
            // hide seasons in that case; a type of "Movie" gives true.
            data?.asset?.type?.lowercase(Locale.getDefault())?.contains("series") == false || data?.screen?.shouldHideSeasons() == true
        } catch (e: NullPointerException) {
            true
        }

    val layout: AssetLayout?
        get() = data?.screen?.layout

    @Parcel
    data class Data(
        @SerializedName("asset")
        var asset: Contents? = null,
        var screen: AssetScreen? = null
    )
}
