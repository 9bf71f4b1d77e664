/*
 * Holds fifteen string labels for a details screen and fills them from string resources, choosing
 * the set by whether the content is a movie or a series and by which details layout applies. The
 * @Parcel annotation lets Parceler move instances through the DetailsAccessibilityIDs$$Parcelable
 * wrapper. Callers use either factory: the AssetResponse one only unpacks dataAsset and layout and
 * delegates, and the three-argument one does all the branching. Any field a branch leaves out
 * keeps its empty default. The factory returns null rather than an instance whenever an input is
 * missing or no branch matches.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents

/**
 * Every property defaults to an empty string, which allows the no-argument construction used when
 * reading from a parcel and makes unset labels empty rather than null; as a data class, equality
 * compares all fifteen values.
 */
@Parcel
data class DetailsAccessibilityIDs(
    val titlePage: String = "",
    val assetTitle: String = "",
    val poster: String = "",
    val relatedTitle: String = "",
    val selectedEpisodeNumber: String = "",
    val selectedEpisodeTitle: String = "",
    val seasonTitle: String = "",
    val episodeTitle: String = "",
    val episodeNumber: String = "",
    val description: String = "",
    val viewAllButton: String = "",
    val ratingStars: String = "",
    val metadataInfo: String = "",
    val dropdownArrow: String = "",
    val seasonsListContainer: String = ""
) {
    /**
     * Factories only, with no state kept between calls.
     */
    companion object {
        /**
         * A null assetResponse passes null for both contents and layout through the safe calls, so
         * the result is then null.
         */
        fun createAccessibilityIDs(
            context: Context?,
            assetResponse: AssetResponse?
        ): DetailsAccessibilityIDs? {
            // Both arguments come from the same response, so the content kind and the layout
            // always describe one asset.
            return createAccessibilityIDs(
                context, assetResponse?.dataAsset, assetResponse?.layout
            )
        }

        /**
         * Chooses the label set in two steps: content kind first, then layout letter checked in
         * the order A, F, G, H, I, with the first true check winning. Returns null when context,
         * contents or assetLayout is null, when the content is neither a movie nor a series, or
         * when no layout check matches.
         */
        fun createAccessibilityIDs(
            context: Context?,
            contents: Contents?,
            assetLayout: AssetLayout?,
        ): DetailsAccessibilityIDs? {
            // All three inputs are needed: context to resolve the strings, and contents plus
            // layout to choose which ones.
            if (context != null && contents != null && assetLayout != null) {
                // Checked before isSeries, so contents reporting both kinds would get the movie
                // labels.
                if (contents.isMovie()) {
                    // Each movie branch fills the same seven fields (titlePage, assetTitle,
                    // poster, relatedTitle, description, ratingStars, metadataInfo) and leaves the
                    // eight episode, season and button fields empty.
                    return if (assetLayout.isDetailsA()) {
                        // Layout A movies read the appium_details_a_movies resources.
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_a_movies_page_title),
                            assetTitle = context.getString(R.string.appium_details_a_movies_asset_title),
                            poster = context.getString(R.string.appium_details_a_movies_poster),
                            relatedTitle = context.getString(R.string.appium_details_a_movies_related_asset_name),
                            description = context.getString(R.string.appium_details_a_movies_short_description),
                            ratingStars = context.getString(R.string.appium_details_a_movies_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_a_movies_metadata_info)
                        )
                    } else if (assetLayout.isDetailsF()) {
                        // Layout F has its own movie resources with the same seven fields as A.
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_f_movies_page_title),
                            assetTitle = context.getString(R.string.appium_details_f_movies_asset_title),
                            poster = context.getString(R.string.appium_details_f_movies_poster),
                            relatedTitle = context.getString(R.string.appium_details_f_movies_related_asset_name),
                            description = context.getString(R.string.appium_details_f_movies_short_description),
                            ratingStars = context.getString(R.string.appium_details_f_movies_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_f_movies_metadata_info),
                        )
                    } else if (assetLayout.isDetailsG()) {
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_g_movies_page_title),
                            assetTitle = context.getString(R.string.appium_details_g_movies_asset_title),
                            poster = context.getString(R.string.appium_details_g_movies_poster),
                            relatedTitle = context.getString(R.string.appium_details_g_movies_related_asset_name),
                            description = context.getString(R.string.appium_details_g_movies_short_description),
                            ratingStars = context.getString(R.string.appium_details_g_movies_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_g_movies_metadata_info)
                        )
                    } else if (assetLayout.isDetailsH()) {
                        // Layout H has its own movie resources and the same seven fields.
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_h_movies_page_title),
                            assetTitle = context.getString(R.string.appium_details_h_movies_asset_title),
                            poster = context.getString(R.string.appium_details_h_movies_poster),
                            relatedTitle = context.getString(R.string.appium_details_h_movies_related_asset_name),
                            description = context.getString(R.string.appium_details_h_movies_short_description),
                            ratingStars = context.getString(R.string.appium_details_h_movies_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_h_movies_metadata_info),
                        )
                    } else if (assetLayout.isDetailsI()) {
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_g_movies_page_title),
                            assetTitle = context.getString(R.string.appium_details_g_movies_asset_title),
                            poster = context.getString(R.string.appium_details_g_movies_poster),
                            relatedTitle = context.getString(R.string.appium_details_g_movies_related_asset_name),
                            description = context.getString(R.string.appium_details_g_movies_short_description),
                            ratingStars = context.getString(R.string.appium_details_g_movies_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_g_movies_metadata_info),
                        )
                    } else {
                        // A movie with none of the five layouts gets null, not an empty instance.
                        null
                    }
                } else if (contents.isSeries()) {
                    // Series branches fill different subsets; layout A fills ten fields and leaves
                    // selectedEpisodeNumber, selectedEpisodeTitle, episodeNumber, dropdownArrow
                    // and seasonsListContainer empty.
                    return if (assetLayout.isDetailsA()) {
                        // Layout A series is the only series set besides F that fills
                        // viewAllButton, and the only one that fills both assetTitle and poster.
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_a_series_page_title),
                            assetTitle = context.getString(R.string.appium_details_a_series_title),
                            poster = context.getString(R.string.appium_details_a_series_poster),
                            relatedTitle = context.getString(R.string.appium_details_a_series_related_asset_name),
                            seasonTitle = context.getString(R.string.appium_details_a_series_season_title),
                            episodeTitle = context.getString(R.string.appium_details_a_series_episode_title),
                            description = context.getString(R.string.appium_details_a_series_short_description),
                            viewAllButton = context.getString(R.string.appium_details_a_series_view_all),
                            ratingStars = context.getString(R.string.appium_details_a_series_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_a_series_metadata_info)
                        )
                    } else if (assetLayout.isDetailsF()) {
                        // Layout F fills twelve fields and is the only set that fills
                        // selectedEpisodeNumber; assetTitle, dropdownArrow and
                        // seasonsListContainer stay empty.
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_f_series_page_title),
                            poster = context.getString(R.string.appium_details_f_series_poster),
                            relatedTitle = context.getString(R.string.appium_details_f_series_related_asset_name),
                            selectedEpisodeNumber = context.getString(R.string.appium_details_f_series_selected_episode_number),
                            selectedEpisodeTitle = context.getString(R.string.appium_details_f_series_selected_episode_name),
                            seasonTitle = context.getString(R.string.appium_details_f_series_season_title),
                            episodeTitle = context.getString(R.string.appium_details_f_series_episode_title),
                            episodeNumber = context.getString(R.string.appium_details_f_series_episode_number),
                            description = context.getString(R.string.appium_details_f_series_short_description),
                            viewAllButton = context.getString(R.string.appium_details_f_series_view_all),
                            ratingStars = context.getString(R.string.appium_details_f_series_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_f_series_metadata_info),
                        )
                    } else if (assetLayout.isDetailsG()) {
                        // Layout G fills eleven fields, including dropdownArrow and
                        // seasonsListContainer, and leaves poster, relatedTitle,
                        // selectedEpisodeNumber and viewAllButton empty.
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_g_series_page_title),
                            assetTitle = context.getString(R.string.appium_details_g_series_title),
                            selectedEpisodeTitle = context.getString(R.string.appium_details_g_series_selected_episode_name),
                            seasonTitle = context.getString(R.string.appium_details_g_series_season_title),
                            episodeTitle = context.getString(R.string.appium_details_g_series_episode_title),
                            episodeNumber = context.getString(R.string.appium_details_g_series_episode_number),
                            description = context.getString(R.string.appium_details_g_series_short_description),
                            ratingStars = context.getString(R.string.appium_details_g_series_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_g_series_metadata_info),
                            dropdownArrow = context.getString(R.string.appium_details_g_series_season_dropdown_arrow),
                            seasonsListContainer = context.getString(R.string.appium_details_g_series_seasons_list_container),
                        )
                    } else if (assetLayout.isDetailsH()) {
                        // Layout H fills eight fields, taking ratingStars and metadataInfo from
                        // the layout G series resources; episodeTitle, poster, relatedTitle,
                        // selectedEpisodeNumber, viewAllButton, dropdownArrow and
                        // seasonsListContainer stay empty.
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_h_series_page_title),
                            assetTitle = context.getString(R.string.appium_details_h_series_title),
                            selectedEpisodeTitle = context.getString(R.string.appium_details_h_series_selected_episode_name),
                            seasonTitle = context.getString(R.string.appium_details_h_series_season_title),
                            episodeNumber = context.getString(R.string.appium_details_h_series_episode_number),
                            description = context.getString(R.string.appium_details_h_series_short_description),
                            ratingStars = context.getString(R.string.appium_details_g_series_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_g_series_metadata_info),
                        )
                    } else if (assetLayout.isDetailsI()) {
                        DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_g_series_page_title),
                            assetTitle = context.getString(R.string.appium_details_g_series_title),
                            selectedEpisodeTitle = context.getString(R.string.appium_details_g_series_selected_episode_name),
                            seasonTitle = context.getString(R.string.appium_details_g_series_season_title),
                            episodeTitle = context.getString(R.string.appium_details_g_series_episode_title),
                            episodeNumber = context.getString(R.string.appium_details_g_series_episode_number),
                            description = context.getString(R.string.appium_details_g_series_short_description),
                            ratingStars = context.getString(R.string.appium_details_g_series_rating_bar),
                            metadataInfo = context.getString(R.string.appium_details_g_series_metadata_info),
                            dropdownArrow = context.getString(R.string.appium_details_g_series_season_dropdown_arrow),
                            seasonsListContainer = context.getString(R.string.appium_details_g_series_seasons_list_container),
                        )
                    } else {
                        // A series with none of the five layouts gets null.
                        null
                    }
                } else {
                    // Contents that report neither a movie nor a series get no labels.
                    return null
                }
            } else {
                // Reached when any of context, contents or assetLayout is null, before any
                // resource lookup.
                return null
            }
        }
    }
}
