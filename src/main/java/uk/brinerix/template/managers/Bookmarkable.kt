package uk.brinerix.template.managers

import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks

/**
 * Player callbacks that forward asset and stream session events to the [BookmarksObserver].
 */
interface Bookmarkable : PlayerCallbacks {

    /**
     * With no observer set, all three callbacks do nothing.
     */
    val observer: BookmarksObserver?

    override fun onAssetChanged() {
        observer?.changeAsset()
    }

    override fun onNewAsset() {
        observer?.newAsset()
    }

    override fun onReleaseStreamSession() {
        observer?.releaseStreamSession()
    }
}
