package uk.brinerix.multiplayerview.data.models

import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.utils.extensions.iterate
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

abstract class PlaylistData<T : PlaylistItemData> : PlaylistItemData {
    /**
     * A playlist has no playback parameters of its own.
     */
    override fun createPlayVideoParams(seekTime: Long): PlayVideoParams? = null
    abstract val playlistItemDataList: MutableList<T?>
    /**
     * Counts top-level entries, including nulls and nested playlists, not the flattened items.
     */
    val size: Int
        /**
         * Return the size of [playlistItemDataList].
         */
        get() = playlistItemDataList.size

    /**
     * If the everything in [playlistItemDataList] is [DOWNLOAD_PENDING] return true.
     */
    override val isDownloadPending: Boolean
        get() = filter(true) { data ->
            (!data.isDownloadPending)
        }.isEmpty()

    /**
     * If at least one item in [playlistItemDataList] is [DOWNLOAD_IN_PROGRESS] return true.
     */
    override val isDownloadInProgress: Boolean
        get() = filter(true) { data ->
            (data.isDownloadInProgress)
        }.isNotEmpty()

    /**
     * If everything in [playlistItemDataList] is [DOWNLOAD_PAUSED] return true.
     */
    override val isDownloadPaused: Boolean
        get() = filter(true) { data ->
            (!data.isDownloadPaused)
        }.isEmpty()

    /**
     * If everything in [playlistItemDataList] is [SAVED] return true.
     */
    override val isDownloadFinished: Boolean
        get() = filter(true) { playlistItemData ->
            (!playlistItemData.isDownloadFinished)
        }.isEmpty()

    /**
     * If at least one item in [playlistItemDataList] is [SAVING] return true.
     */
    override val isDownloading: Boolean
        get() = filter(true) { data ->
            (data.isDownloading)
        }.isNotEmpty()

    /**
     * If at least one item in [playlistItemDataList] is [DOWNLOAD_NOT_QUEUED] return true.
     */
    override val isDownloadNotQueued: Boolean
        get() = filter(true) { playlistItemData ->
            (playlistItemData.isDownloadNotQueued)
        }.isNotEmpty()

    /**
     * Get the sum of all videos size of [playlistItemDataList].
     *
     * @return [Long] an [Long] that represents the sum of all videos size of [playlistItemDataList],
     * or -1 if the size of some video is not known.
     */
    override val videoSize: Long
        get() {
            // Only items with a known (non-negative) size are kept, nested playlists flattened.
            // With sizes 10 and 5 the total is 15; with 10, -1 and 5 only two sizes are known for
            // three entries, so the result is -1.
            val videosSizeList =
                filter(true) { playlistItemData -> playlistItemData.videoSize >= 0 }
                    .mapNotNull { it?.videoSize }
            // A null entry is skipped by filter, so it is checked on its own and also yields
            // -1.
            return if (videosSizeList.size < filter(true) { true }.size ||
                playlistItemDataList.contains(null)
            ) {
                -1
            } else {
                videosSizeList.sum()
            }
        }

    /**
     * If at least one item in [playlistItemDataList] exceeds the available storage of the device return true.
     */
    override val exceedsMemoryAvailable: Boolean
        get() = filter(true) {
            it.exceedsMemoryAvailable
        }.isNotEmpty()

    /**
     * Get the [PlaylistItemData] from [playlistItemDataList] at [index].
     *
     * @param index   [Int] that represents the index in [playlistItemDataList].
     * @return [PlaylistItemData] the one at [index].
     */
    fun findPlaylistItemByIndex(index: Int): T? =
        if (playlistItemDataList.size > index) {
            // Only the upper bound is checked, so a negative index throws.
            playlistItemDataList[index]
        } else null

    fun downloadAll(
        downloadView: DownloadView?,
        onDownloadError: ((T?) -> Unit),
        onFinish: (() -> Unit)
    ) {
        // With a null downloadView nothing runs, onFinish included.
        downloadView?.countNumberOfDownloads {
            // Items run one at a time; the next one starts only when next is invoked, either
            // directly here or from the download or delete callback.
            iterate({ item, next ->
                item.getVideoDownloadStatus(downloadView) {
                    // Items that would not fit are reported through onDownloadError and skipped.
                    if (item.exceedsMemoryAvailable == true) {
                        onDownloadError.invoke(item)
                        next.invoke()
                    } else if (item.downloadVideo(downloadView) { next.invoke() } == false) {
                        // When download is not started, the item is deleted instead; if that also
                        // does not start, advance at once so the chain never stalls.
                        if (item.deleteVideo(downloadView) { next.invoke() } == false) {
                            next.invoke()
                        }
                    }
                }
                true
            }, onFinish)
        }
    }

    /**
     * Add all items of [playlistParams] to [playlistItemDataList].
     *
     * @param playlistParams [PlaylistData].
     */
    @JvmOverloads
    fun addAll(
        playlistParams: PlaylistData<T>?,
        deepCheck: Boolean = true
    ) = addAll(playlistParams?.playlistItemDataList, deepCheck)

    /**
     * Add all items of [playlistParams] to [playlistItemDataList]. If [deepCheck] is true the function will skip item which is already added.
     *
     * @param playlistParams [List]<[PlaylistItemData]>.
     * @param deepCheck   [Boolean] enable or not deep check for [List]<[PlaylistItemData]>.
     */
    fun addAll(playlistParams: List<T?>?, deepCheck: Boolean = false) {
        // Unlike the PlaylistData overload, this overload defaults deepCheck to false, so
        // duplicates and nulls are appended as given.
        if (deepCheck) {
            // The source is copied first, so passing this playlist's own list does not modify the
            // list being walked.
            playlistParams?.toList()?.forEach {
                addItem(it)
            }
        } else {
            playlistItemDataList.addAll(playlistParams ?: mutableListOf())
        }
    }

    /**
     * Add [playlistItem] to [playlistItemDataList]. If [deepCheck] is true the function will skip item which is already added.
     *
     * @param playlistItem [PlaylistItemData].
     */
    @JvmOverloads
    fun addItem(playlistItem: T?, deepCheck: Boolean = true) {
        // With deepCheck, an item whose id is already present is not added again; instead every
        // existing match gets the new item's videoData. Leaf items are searched inside nested
        // playlists too, while a playlist is compared only against top-level entries, folders
        // included. Without deepCheck the item is always appended.
        if (!deepCheck || (!containsPlaylistItem(playlistItem, playlistItem !is PlaylistData<*>).apply {
                if (this) {
                    getPlaylistItem(
                        playlistItem,
                        playlistItem !is PlaylistData<*>
                    ).forEach {
                        it?.updateVideoParams(
                            playlistItem?.videoData
                        )
                    }
                }
            })) {
            playlistItemDataList.add(playlistItem)
        }
    }

    /**
     * Remove [playlistItem] from [playlistItemDataList]. If [deepCheck] is true the function will check if passed item
     * is already added. If is added it will make a deep check in all [playlistItemDataList] list(s) to find the one which is added
     * and then it will remove it. If is set to false, it will just remove this given item by unique id from [playlistItemDataList].
     *
     * @param playlistItem [PlaylistItemData].
     */
    @JvmOverloads
    fun removeItem(playlistItem: T?, deepCheck: Boolean = true) {
        // Without deepCheck, or when no id match exists, removal uses equals and drops only the
        // first equal top-level entry.
        if (!deepCheck || !containsPlaylistItem(playlistItem, playlistItem !is PlaylistData<*>)) {
            playlistItemDataList.remove(playlistItem)
        } else {
            getPlaylistItem(playlistItem, playlistItem !is PlaylistData<*>)
                .forEach { it ->
                    val iterator = playlistItemDataList.iterator()
                    while (iterator.hasNext()) {
                        val playlistItemData = iterator.next()
                        if (playlistItemData is PlaylistData<*>) {
                            (playlistItemData as PlaylistData<T>).removeItem(it, true)
                        }

                        // A top-level entry is removed on id match even if it is itself a nested
                        // playlist.
                        if (playlistItemData?.isSameItemId(it) == true) {
                            iterator.remove()
                        }
                    }
                }
        }
    }

    /**
     * Remove all items of [playlistParams] from [playlistItemDataList]. If [deepCheck] is true the function will check if passed item
     * is already added. If is added it will make a deep check in all [playlistItemDataList] list(s) to find the one which is added
     * and then it will remove it. If is set to false, it will just remove all [playlistParams] which has given unique id from [playlistItemDataList].
     *
     * @param playlistParams [PlaylistData].
     */
    @JvmOverloads
    fun removeAll(playlistParams: PlaylistData<T>?, deepCheck: Boolean = true) {
        if (deepCheck) {
            // Iterates over a copy, so removing from this playlist's own items while walking them
            // cannot throw.
            playlistParams?.playlistItemDataList?.toMutableList()?.forEach {
                removeItem(it, true)
            }
        } else {
            // Matches by equals, not by item id, and only at the top level.
            playlistItemDataList.removeAll(
                playlistParams?.playlistItemDataList ?: listOf()
            )
        }
    }

    /**
     * Clears only the top-level list; nested playlists are dropped, not emptied.
     */
    fun removeAll() {
        playlistItemDataList.clear()
    }

    /**
     * Get an [Int] List of indexes of [PlaylistItemData] added in [playlistItemDataList].
     *
     * @param playlistItem [PlaylistItemData] for which you want to get the index.
     * @return [Int] the index of [PlaylistItemData].
     */
    @JvmOverloads
    fun getPlaylistItemIndexOf(
        playlistItem: T?,
        deepCheck: Boolean = true
    ): MutableList<Int> {
        val playlistItemIndexList = mutableListOf<Int>()
        if (deepCheck) {
            // An entry matches when it has the same id, or when it is a nested playlist containing
            // a non-null, non-playlist item; null entries never match.
            playlistItemDataList.forEach { it ->
                if (((it == null || it is PlaylistData<*>) &&
                            (playlistItem != null && playlistItem !is PlaylistData<*>) &&
                            (it as? PlaylistData<T>)?.containsPlaylistItem(playlistItem, true) == true) ||
                    (it != null && it.isSameItemId(playlistItem))
                ) {
                    playlistItemIndexList.add(playlistItemDataList.indexOf(it))
                }
            }
        } else {
            playlistItemDataList.indexOf(playlistItem).takeIf { it >= 0 }?.let {
                playlistItemIndexList.add(it)
            }
        }
        return playlistItemIndexList
    }

    /**
     * Check if a [PlaylistItemData] is already added in [playlistItemDataList]. If [alsoCheckInPlaylistDataItems] is set true you will check the
     * [playlistItemDataList] and all [PlaylistData.playlistItemDataList] (which are [PlaylistData]). Returning true if at least
     * one list contains it.
     *
     * @param playlistItem [PlaylistItemData] which you want to check.
     * @param alsoCheckInPlaylistDataItems [Boolean] enable or disable deep check.
     * @return [Boolean] return if [playlistItem] is added or not.
     */
    fun containsPlaylistItem(playlistItem: T?, alsoCheckInPlaylistDataItems: Boolean): Boolean {
        return getPlaylistItem(playlistItem, alsoCheckInPlaylistDataItems).filterNotNull().isNotEmpty()
    }

    /**
     * Get the [PlaylistItemData] or [PlaylistData] added in [playlistItemDataList] which have the same unique Id as [playlistItem].
     * A list with all items found will be returned.
     *
     * @param playlistItem [PlaylistItemData] you want to found.
     * @param alsoCheckInPlaylistDataItems [Boolean] enable or disable deep check.
     * @return [List] the items which were found.
     */
    fun getPlaylistItem(playlistItem: T?, alsoCheckInPlaylistDataItems: Boolean): List<T?> {
        return filter(alsoCheckInPlaylistDataItems) { it.isSameItemId(playlistItem) }
    }

    /**
     * Get [PlaylistItemData] or [PlaylistData] added in [playlistItemDataList] whose [PlaylistItemData.playlistItemId] is [id].
     * A list with all items found will be returned.
     *
     * @param id [String] item id for which you want to search.
     */
    fun filterPlaylistItemsById(id: String): List<T?> {
        return filter(true) { it.playlistItemId == id }
    }

    /**
     * Get [PlaylistItemData] or [PlaylistData] added in [playlistItemDataList] which has the same [url] as of [VideoData].
     * A list with all items found will be returned.
     *
     * @param url [String] video url for which you want to search.
     */
    fun filterPlaylistItemsByUrl(url: String): List<T?> {
        return filter(true) { it.isSameVideoUrl(url) }
    }

    /**
     * Get [PlaylistItemData] or [PlaylistData] added in [playlistItemDataList] which has the same [videoData]
     * as of [PlaylistItemData.videoData]. A list with all items found will be returned.
     *
     * @param videoData [VideoData] the video data for which you want to search.
     */
    fun filterPlaylistItemsByVideoData(videoData: VideoData): List<T?> {
        return filter(true) { it.isSameVideoData(videoData) }
    }

    /**
     * Filter the [playlistItemDataList] by [predicate]. If [alsoCheckInPlaylistDataItems] is true the items of nested
     * [PlaylistData] are filtered instead of the [PlaylistData] itself. A list with all items found will be returned.
     *
     * @param predicate the condition an item has to fulfil.
     */
    fun filter(
        alsoCheckInPlaylistDataItems: Boolean,
        predicate: ((T) -> Boolean)
    ): List<T?> {
        // Null entries are skipped. With the flag set, a nested playlist is replaced by its own
        // matches and is never tested itself; without it, the nested playlist is tested as a
        // whole. Results follow list order, depth first.
        val listOfItems: MutableList<T?> = mutableListOf()
        playlistItemDataList.forEach { playlistItemData ->
            playlistItemData?.let {
                if (it is PlaylistData<*> && alsoCheckInPlaylistDataItems) {
                    listOfItems.addAll((it as PlaylistData<T>).filter(alsoCheckInPlaylistDataItems, predicate))
                } else if (predicate.invoke(it)) {
                    listOfItems.add(it)
                }
            }
        }
        return listOfItems
    }

    /**
     * Filter the [playlistItemDataList] by [accountData].
     * A list with all items found will be returned.
     *
     * @param accountData [BrightcoveAccountData] the account data for which you want to search.
     */
    fun filterPlaylistByAccountData(accountData: BrightcoveAccountData?): List<T?> {
        return filter(true) { it.isSameAccountData(accountData) }
    }

    /**
     * Fetch all items from all folders. The folders will not be retrieved.
     *
     * @return [List] <[T]>
     */
    fun fetchAllPlaylistItemsFromAllPlaylists(): List<T?> =
        filter(true) { true }

    /**
     * Fetch all not deleted items from all folders. The folders will not be retrieved.
     *
     * @return [List] <[T]>
     */
    fun fetchAllNotDeletedItemsFromAllPlaylists(): List<T?> {
        return filter(true) {
            // Items without videoParams are kept whatever their deletion state.
            it.videoParams == null || !it.isDownloadDeleted
        }
    }

    /**
     * Fetch all selected items from all folders. The folders will not be retrieved.
     *
     * @return [List] <[T]>
     */
    fun fetchAllSelectedItemsFromAllPlaylists(): List<T?> {
        return filter(true) {
            it.isSelectable && it.isSelected
        }
    }

    fun iterate(
        onItemAction: ((T, () -> Unit) -> Boolean),
        onFinish: (() -> Unit) = {
        }
    ) {
        // filterNotNull builds a new list without null entries, so changes to
        // playlistItemDataList during the asynchronous walk do not affect it.
        playlistItemDataList.filterNotNull()
            .iterate(
                onItemAction,
                onFinish
            )
    }

    fun changeAllItemsSelectedState(
        isSelectable: Boolean? = null,
        isSelected: Boolean? = null,
        isFocused: Boolean? = null,
        onNext: (Function2<T?, Boolean, Unit?>) = { _, _ -> }
    ) {
        fetchAllPlaylistItemsFromAllPlaylists().forEach { videoParams ->
            val isSelectedChanged: Boolean = isSelected != null && isSelected != videoParams?.isSelected
            val isSelectableChanged: Boolean = isSelectable != null && isSelectable != videoParams?.isSelectable
            val isFocusedChanged: Boolean = isFocused != null && isFocused != videoParams?.isFocused
            isSelected?.let { videoParams?.isSelected = it }
            isSelectable?.let { videoParams?.isSelectable = it }
            isFocused?.let { videoParams?.isFocused = it }
            // onNext is called for every leaf item, changed or not; folders are never updated.
            onNext.invoke(videoParams, isSelectedChanged || isSelectableChanged || isFocusedChanged)
        }
    }

    /**
     * Groups the top-level items into child playlists keyed by the id from
     * fetchPlaylistDataGroupId, then wraps the sorted result in a new playlist.
     */
    fun createPlaylistDataByGroups(
        fetchPlaylistDataGroupId: ((T?) -> String?),
        addItemWithoutDefinedGroup: ((T?) -> Boolean),
        sortBy: ((T?) -> Comparable<*>?)
    ): PlaylistData<T> {
        val groupItems = HashSet<String?>()
        return createPlaylistData(playlistItemDataList.filter {
            // HashSet.add returns false for a repeated key, so this keeps only the first item of
            // each group id, null included.
            groupItems.add(fetchPlaylistDataGroupId.invoke(it))
        }.mapNotNull {
            // A null id becomes the string "null" through toString, so null ids and a literal
            // "null" id both get no child playlist.
            if (fetchPlaylistDataGroupId.invoke(it).toString() != "null") {
                createPlaylistData<T>(fetchPlaylistDataGroupId.invoke(it).toString()) as T
            } else null
        }.toMutableList().apply {
            playlistItemDataList.forEach { item ->
                firstOrNull {
                    // Matching is by string, so an item joins the child whose playlistItemId
                    // equals its group id; items with no such child go to the top level only if
                    // addItemWithoutDefinedGroup allows it.
                    it.playlistItemId == fetchPlaylistDataGroupId.invoke(item).toString()
                }.apply {
                    if (this is PlaylistData<*>) {
                        (this as PlaylistData<T>).addItem(item)
                    } else if (item != null && addItemWithoutDefinedGroup.invoke(item)) {
                        add(item)
                    }
                }
            }
        }.sortedWith(compareBy(sortBy)))
    }

    fun filterByDownloadStatus(
        includeIsDownloading: Boolean,
        includeIsDownloadPending: Boolean,
        includeIsDownloadPaused: Boolean
    ): List<T?> {
        // Statuses are combined with OR; with all three flags false the result is empty.
        return filter(true) {
            (includeIsDownloading && it.isDownloading) || (includeIsDownloadPending && it.isDownloadPending) ||
                    (includeIsDownloadPaused && it.isDownloadPaused)
        }
    }

    constructor() {
    }
    constructor(playlistParams: PlaylistData<T>) : this() {
        addAll(playlistParams)
    }

    companion object {
        /**
         * Create [PlaylistData] from a [List]<[T]>.
         *
         * @return [PlaylistData]
         */
        fun <T : PlaylistItemData> createPlaylistData(
            playlistItemDataList: List<T?>? = mutableListOf()
        ): PlaylistData<T> {
            // The id is the concatenation of all asset ids; assetIds "a1" and "b2" give "a1b2",
            // and a null item or asset id appends the text "null".
            var playlistItemId = ""
            playlistItemDataList?.forEach {
                playlistItemId += it?.videoData?.assetId
            }
            return createPlaylistData(
                playlistItemId,
                playlistItemDataList
            )
        }

        /**
         * Create [PlaylistData] from a [List]<[T]>.
         *
         * @return [PlaylistData]
         */
        fun <T : PlaylistItemData> createPlaylistData(
            playlistItemId: String,
            playlistItemDataList: List<T?>? = mutableListOf()
        ): PlaylistData<T> {
            return object : PlaylistData<T>() {
                override val playlistItemId = playlistItemId
                /**
                 * Copies the given entries, so later changes to this playlist do not reach the
                 * caller's list; a null list gives an empty playlist.
                 */
                override val playlistItemDataList = mutableListOf<T?>().apply {
                    playlistItemDataList?.let {
                        addAll(it)
                    }
                }
            }
        }
    }
}
