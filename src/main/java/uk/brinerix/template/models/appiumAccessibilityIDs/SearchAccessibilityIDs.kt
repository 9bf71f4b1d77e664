package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import javax.inject.Inject
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getStringOrEmpty
import uk.brinerix.template.models.dto.SearchSettings.SearchType
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * String data class containing the accessibility IDs of the search page UI elements so they can be found with the Appium test framework
 * @property pageTitle the search page title
 * @property inputBox the search input box
 * @property movies the text label on the movies tab
 * @property channels the text label on the channels tab
 * @property series the text label on the series tab
 * @property assetTitle the asset title
 */
@Parcel
data class SearchAccessibilityIDs(
        val pageTitle: String = "",
        val inputBox: String = "",
        val movies: String = "",
        val series: String = "",
        val channels: String = "",
        val assetTitle: String = ""
) {
    /**
     * Every ID is read from its own string resource through getStringOrEmpty; searchType does not
     * change any of them.
     */
    constructor(context: Context, searchType: SearchType) : this(
            pageTitle = context.getStringOrEmpty(R.string.appium_search_page_title),
            inputBox = context.getStringOrEmpty(R.string.appium_search_input_box),
            movies = context.getStringOrEmpty(R.string.appium_search_movies_tab_text),
            series = context.getStringOrEmpty(R.string.appium_search_series_tab_text),
            channels = context.getStringOrEmpty(R.string.appium_search_channels_tab_text),
            assetTitle = context.getStringOrEmpty(R.string.appium_search_asset_title)
    )

    /**
     * Injectable entry point. It falls back to SearchType.NORMAL when the app settings, their
     * search section or its searchType is null.
     */
    @Inject
    constructor(context: Context) : this(
            context,
            BasePresenter.instance.appSettings?.search?.searchType ?: SearchType.NORMAL
    )

    companion object {
        // Returns null instead of throwing when either argument is null, so callers must handle a
        // missing result.
        fun createAccessibilityIDs(context: Context?, searchType: SearchType?): SearchAccessibilityIDs? {
            return if (context != null && searchType != null) {
                SearchAccessibilityIDs(context, searchType)
            } else {
                null
            }
        }
    }
}
