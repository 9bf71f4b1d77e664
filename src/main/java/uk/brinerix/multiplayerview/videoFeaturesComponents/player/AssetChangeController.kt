package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks

/**
 * Keeps track of the asset last mapped to each set of player callbacks, to tell them
 * when a new asset is played or the asset has changed.
 */
internal class AssetChangeController {
    private var callbacksAssetMap = mutableMapOf<PlayerCallbacks, String>()

    /**
     * Notifies the [callbacks] when [asset] is the first asset mapped to them or differs from the mapped one.
     * @param asset asset to map to the [callbacks]
     * @param callbacks callbacks to notify if needed
     */
    fun play(asset: String?, callbacks: PlayerCallbacks?) {
        // A null asset or null callbacks leaves the map untouched and notifies nothing.
        if (asset == null) return

        val callbacks = callbacks ?: return

        // Callbacks with no mapping read as empty, so their first asset triggers onNewAsset rather
        // than onAssetChanged.
        val assetMapped = callbacksAssetMap[callbacks] ?: ""

        // Playing the asset already mapped notifies nothing.
        if (assetMapped.isEmpty() && assetMapped != asset) {
            callbacks.onNewAsset()
            callbacksAssetMap[callbacks] = asset

        } else if (assetMapped != asset) {
            callbacks.onAssetChanged()
            callbacksAssetMap[callbacks] = asset
        }
    }
}
