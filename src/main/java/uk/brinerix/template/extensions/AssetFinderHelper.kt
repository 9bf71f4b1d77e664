/*
 * Process-wide caches that remember content already resolved for a playlist item, so it can be
 * looked up again by the same video parameters. Each cache is a map keyed by playlistItemId,
 * filled through saveAsset and read through hasItem or findAsset. clearAssetFinders empties all
 * seven caches at once.
 */
package uk.brinerix.template.extensions

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.models.dto.Contents

object AssetFinderHelper {

    /**
     * Caches entries only for PlaylistItemData; any other VideoParams is never stored, always
     * misses in hasItem and gets null from findAsset.
     */
    class AssetFinder<T> {
        private val assetMap = mutableMapOf<String, T>()

        fun clearAssetMap() {
            assetMap.clear()
        }

        /**
         * Needed beside findAsset because T may be nullable: a stored null and a missing key both
         * make findAsset return null, but only the stored null makes this return true.
         */
        fun hasItem(videoParams: VideoParams): Boolean {
            if (videoParams is PlaylistItemData) {
                return assetMap.containsKey(videoParams.playlistItemId)
            }
            return false
        }

        fun findAsset(videoParams: VideoParams): T? {
            if (videoParams is PlaylistItemData) {
                return assetMap[videoParams.playlistItemId]
            }
            return null
        }

        fun saveAsset(videoParams: VideoParams, contents: T) {
            if (videoParams is PlaylistItemData) {
                // A later save for the same playlistItemId overwrites the earlier entry.
                assetMap[videoParams.playlistItemId] = contents
            }
        }
    }

    /**
     * Holds whole content lists, whereas the other six caches each hold a single Contents.
     */
    val assetContainerContentsListFinder = AssetFinder<List<Contents>>()
    val contentsDataFinder = AssetFinder<Contents?>()
    val episodeFinder = AssetFinder<Contents?>()
    val seasonFinder = AssetFinder<Contents?>()
    val seriesFinder = AssetFinder<Contents?>()
    val movieFinder = AssetFinder<Contents?>()
    val channelFinder = AssetFinder<Contents?>()

    fun clearAssetFinders() {
        assetContainerContentsListFinder.clearAssetMap()
        contentsDataFinder.clearAssetMap()
        episodeFinder.clearAssetMap()
        seasonFinder.clearAssetMap()
        seriesFinder.clearAssetMap()
        movieFinder.clearAssetMap()
        channelFinder.clearAssetMap()
    }
}
