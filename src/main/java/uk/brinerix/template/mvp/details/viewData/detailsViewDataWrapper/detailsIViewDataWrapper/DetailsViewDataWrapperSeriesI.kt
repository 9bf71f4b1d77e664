/*
 * Builds the details screen values for a series. The base wrapper first fills its fields from the
 * same view data, and this init block then overwrites them with season and episode values. Each
 * field keeps the base value when the series data is missing. The image is taken from the season
 * if it has a non-empty URL, otherwise from content by the layout's template code.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.replaceKeys
import uk.brinerix.template.mvp.details.viewData.DetailsViewData

class DetailsViewDataWrapperSeriesI(viewData: DetailsViewData?): DetailsViewDataWrapperBaseI(viewData) {

    /**
     * Runs after the base constructor, so fallbacks such as assetType and imageUrl still hold the
     * base values. The season match compares its numeric id, as a string, with the episode's
     * seasonId. If there is no match, currentSeason becomes null, while currentEpisode keeps its
     * earlier value.
     */
    init {

        // current EPISODE
        val currentEpisodeId = viewData?.episode

        // current SEASON playlist.
        currentSeason = viewData?.assetResponse?.seasonPlaylist?.firstOrNull { it.id.toString() == currentEpisodeId?.seasonId }
        // current EPISODE playlist.
        currentEpisode = viewData?.assetResponse?.episodePlaylist?.firstOrNull { it.id == currentEpisodeId?.id } ?: currentEpisode

        assetType = content?.type ?: assetType
        assetTitle = content?.name ?: assetTitle

        // description is coming from episode, check format of it.
        assetDescription = if (!currentEpisodeId?.detailsDescription.isNullOrEmpty()) {
            // The episode template is used only when detailsDescription is non-empty. Any other
            // placeholder whose episode value is null gets an empty string.
            val stringInfo = App.getInstance().context.loadString(R.string.details_i_episode_description)
            stringInfo.replaceKeys(
                mapOf(
                    Pair("{{SEASON_TITLE}}", "${currentEpisodeId?.seasonOriginalName ?: ""}"),
                    Pair("{{SEASON_NUMBER}}", "${currentEpisodeId?.seasonNumber ?: ""}"),
                    Pair("{{EPISODE_NUMBER}}", "${currentEpisodeId?.episodeNumber ?: ""}"),
                    Pair("{{EPISODE_TITLE}}", "${currentEpisodeId?.originalName ?: ""}"),
                    Pair("{{EPISODE_DESCRIPTION}}", "${currentEpisodeId?.detailsDescription}")
                )
            )
        } else assetDescription

        // SET image, season or content
        imageUrl = currentSeason?.image?.imageUrl.takeIf { !it.isNullOrEmpty() }
            ?: content?.getImageByCode(layout?.image?.imageTemplate) ?: imageUrl

        // ratio
        aspectRatio = viewData?.assetResponse?.seasonPlaylistWidget?.layout?.assetsFormatRatio ?: aspectRatio

    }

}
