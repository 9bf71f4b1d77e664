/*
 * Chooses the accessibility ID strings for the view-all screen from string resources. The
 * multi-playlist set is used when the first block is a combobox or tab, and the single-playlist
 * set is used otherwise, including when the block list is null or empty. The single-playlist set
 * leaves playlistTitle at its empty default.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.mvp.viewall.ViewAllActivity

data class ViewAllAccessibilityIDs(
    val titlePage: String = "",
    val assetTitle: String = "",
    val playlistTitle: String = ""
) {

    companion object {
        fun createAccessibilityIDs(context: Context?, viewAllCallType: ViewAllActivity.CallType, blocksList: List<Blocks>?): ViewAllAccessibilityIDs? {

            // Without a context no resource strings can be read, so the result is null.
            if (context == null)
                return null

            // Combobox and tab blocks hold several playlists, everything else is a single playlist
            val viewAllAccessibilityIDs = blocksList?.let {
                // Only the first block's type is checked, so ["tab", "playlist"] gets the
                // multi-playlist set; an empty list falls through to the single-playlist branch.
                if (blocksList.isNotEmpty() && (blocksList[0].blockType == "combobox" || blocksList[0].blockType == "tab")) {
                    ViewAllAccessibilityIDs(
                        context.getString(R.string.appium_home_viewall_multiplaylist_page_title),
                        context.getString(R.string.appium_home_viewall_multiplaylist_asset_title),
                        context.getString(R.string.appium_home_viewall_multiplaylist_playlist_title)
                    )
                } else {
                    // Only two values are passed, so playlistTitle stays "".
                    ViewAllAccessibilityIDs(
                        context.getString(R.string.appium_home_viewall_singleplaylist_page_title),
                        context.getString(R.string.appium_home_viewall_singleplaylist_asset_title)
                    )
                }
            } ?: ViewAllAccessibilityIDs(
                context.getString(R.string.appium_home_viewall_singleplaylist_page_title),
                context.getString(R.string.appium_home_viewall_singleplaylist_asset_title)
            )

            viewAllCallType.apply {

                when (viewAllCallType) {
                    // For these three call types the IDs chosen above are returned unchanged.
                    ViewAllActivity.CallType.PLAYLIST, ViewAllActivity.CallType.SEARCH, ViewAllActivity.CallType.MY_STUFF -> return viewAllAccessibilityIDs
                }
            }
        }
    }
}
