/*
 * Holds the accessibility IDs attached to a widget, with Gson field names and Parceler support.
 * The companion overloads take a screen-specific ID set and copy its values onto widgets inside
 * blocks. Each overload does nothing when its ID set is null. The blocks-based overloads assign
 * one shared instance to every targeted widget, so changing a var on it changes every one of those
 * widgets.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Widgets

@Parcel
data class WidgetAccessibilityIDs(
    @SerializedName("playlist_title")
    var playlistTitle: String? = "",
    @SerializedName("playlist_view_all")
    var playlistViewAll: String = "",
    @SerializedName("asset_title")
    var assetTitle: String = ""
) {

    companion object {
        /**
         * Created once on first access, with every field set to "".
         */
        val defaultInstance: WidgetAccessibilityIDs by lazy { WidgetAccessibilityIDs() }

        // The first block is the featured playlist, the second one a regular playlist
        fun setAccessibilityIDs(accessibilityIDs: ListingAccessibilityIDs? = null, blocksList: List<Blocks>) {

            accessibilityIDs?.apply {

                // The arguments are positional (playlistTitle, playlistViewAll, assetTitle), so
                // the featured entry reuses the regular playlist's view-all ID.
                val featuredPlaylistIDs = WidgetAccessibilityIDs(
                    featuredPlaylistTitle,
                    regularPlaylistViewAll,
                    featuredPlaylistAssetTitle
                )

                // Only block 0 receives the featured IDs, and an empty list leaves every widget
                // untouched.
                if (blocksList.isNotEmpty()) {

                    val featuredPlaylist = listOf(blocksList[0])
                    featuredPlaylistIDs.setAccessibilityIDsOnBlocksWidgets(featuredPlaylist)
                }

                val playlistIDs = WidgetAccessibilityIDs(
                    regularPlaylistTitle,
                    regularPlaylistViewAll,
                    regularPlaylistAssetTitle
                )

                // Only block 1 receives the regular IDs; with three blocks, block 2 is left
                // unchanged.
                if (blocksList.size >= 2) {

                    val regularPlaylist = listOf(blocksList[1])
                    playlistIDs.setAccessibilityIDsOnBlocksWidgets(regularPlaylist)
                }
            }
        }

        fun setAccessibilityIDs(accessibilityIDs: ViewAllAccessibilityIDs? = null, blocksList: List<Blocks>) {

            accessibilityIDs?.apply {

                // playlistViewAll is not passed and stays "".
                val playlistIDs = WidgetAccessibilityIDs(
                    playlistTitle = accessibilityIDs.playlistTitle,
                    assetTitle = accessibilityIDs.assetTitle
                )

                // Every block in the list gets the same instance, unlike the listing overload,
                // which targets only the first two.
                playlistIDs.setAccessibilityIDsOnBlocksWidgets(blocksList)
            }
        }

        fun setAccessibilityIDs(accessibilityIDs: DetailsAccessibilityIDs?, widgets: Widgets) {

            accessibilityIDs?.apply {

                // This replaces the widget's IDs with one that carries only relatedTitle as its
                // asset title; the other fields are "".
                widgets.accessibilityIDs = WidgetAccessibilityIDs(assetTitle = accessibilityIDs.relatedTitle)
            }
        }

        fun setAccessibilityIDs(accessibilityIDs: MyStuffAccessibilityIDs? = null, blocksList: List<Blocks>) {

            accessibilityIDs?.apply {

                val playlistIDs = WidgetAccessibilityIDs(assetTitle = accessibilityIDs.assetTitle)

                playlistIDs.setAccessibilityIDsOnBlocksWidgets(blocksList)
            }
        }

        fun setAccessibilityIDs(accessibilityIDs: SearchAccessibilityIDs? = null, blocksList: List<Blocks>) {

            accessibilityIDs?.apply {

                val playlistIDs = WidgetAccessibilityIDs(assetTitle = accessibilityIDs.assetTitle)

                playlistIDs.setAccessibilityIDsOnBlocksWidgets(blocksList)
            }
        }
    }

    /**
     * This same instance is assigned, not a copy, to each widget in each block's content list.
     */
    fun setAccessibilityIDsOnBlocksWidgets(blocksList: List<Blocks>) {

        blocksList.forEach {

            it.content.forEach { widgets ->

                widgets.accessibilityIDs = this@WidgetAccessibilityIDs
            }
        }
    }
}
