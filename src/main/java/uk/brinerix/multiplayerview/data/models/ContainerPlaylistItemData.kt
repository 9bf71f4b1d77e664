package uk.brinerix.multiplayerview.data.models

import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams

abstract class ContainerPlaylistItemData : PlaylistItemData() {

    @Transient
    open var playlistItemData : PlaylistItemData? = null
        set(value) {
            // Clearing the wrapped item also drops videoParams. Setting an item only refreshes
            // existing params from its videoData and never creates them.
            if (value == null) {
                videoParams = null
            } else {
                videoParams?.updateVideoParams(value.videoData)
            }
            field = value
        }

    override val playlistItemId: String
        get() {

            // This is empty when no item is wrapped or when its id is null.
            var id = ""
            playlistItemData?.let {
                val wrappedItemId = it.playlistItemId
                if (wrappedItemId != null) {
                    id = wrappedItemId
                }
            }

            return id
        }

    abstract val containerItemId : String

    /**
     * Method that checks if a [PlaylistItemData] has the same data of the current item. If the
     * [PlaylistItemData] has the same container item id and item id as the current item returns true
     * otherwise returns false
     *
     * @param playlistItemData the [PlaylistItemData] that will be compare to current item
     */
    override fun isSameItemId(playlistItemData: PlaylistItemData?): Boolean {
        // A null argument passes this check, and the containerItemId comparison then returns
        // false.
        return if (playlistItemData is ContainerPlaylistItemData?) {
            containerItemId == playlistItemData?.containerItemId && super.isSameItemId(playlistItemData)
        } else {
            super.isSameItemId(playlistItemData)
        }
    }

    override fun createPlayVideoParams(seekTime: Long): PlayVideoParams? {
        // seekTime is ignored, so the wrapped item always starts from 0.
        return playlistItemData?.createPlayVideoParams(0L)
    }
}
