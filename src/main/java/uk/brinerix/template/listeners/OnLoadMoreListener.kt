package uk.brinerix.template.listeners

/**
 * Used for keeping track of when the bottom of the list is reached
 */
interface OnLoadMoreListener {
    /**
     * Takes no arguments, so the implementer tracks which page comes next.
     */
    fun loadMore()
}
