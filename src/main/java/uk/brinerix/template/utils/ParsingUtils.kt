/*
 * Helpers that pull playlist data from API response models. One flattens the widgets of every
 * block into a single list, keeping only widgets whose playlist has contents. The other reads the
 * next-page link from a playlist response.
 */
package uk.brinerix.template.utils

import kotlin.jvm.JvmStatic
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.Widgets

object ParsingUtils {

    @JvmStatic
    fun getPlaylistsFromBlocks(items: List<Blocks>?, forceHorizontalOrientation: Boolean): ArrayList<Widgets> {
        val playlistList = ArrayList<Widgets>()
        items?.forEach { block ->
            block.content?.filter { widget -> widget.playlist?.contents?.isNotEmpty() == true }
                ?.forEach { widget ->
                    if (forceHorizontalOrientation) {
                        widget.layout.orientation = "horizontal"
                    }
                    playlistList.add(widget)
                }
        }
        return playlistList
    }

    @JvmStatic
    fun parsePlaylistNextPageUrl(playlist: PlaylistAssetsResponse?): String? {
        // The method returns null when the response has no contents, even if pagination is
        // present.
        return if (playlist != null && playlist.contents != null) {
            val pagination = playlist.pagination
            val url = pagination?.url
            url?.next
        } else {
            null
        }
    }
}
