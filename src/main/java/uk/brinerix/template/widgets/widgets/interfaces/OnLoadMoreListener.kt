package uk.brinerix.template.widgets.widgets.interfaces

import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

interface OnLoadMoreListener {
    /**
     * Listener that is responsible for when the list has finished at the bottom and
     * will load more data from the url [nextPageUrl]
     * Inside [loadMoreParams] there is the [BasicWidget] which will load the data
     */
    fun loadMore(loadMoreParams : LoadMoreParams?){
        // A null loadMoreParams forwards three nulls rather than skipping the call.
        loadMore(loadMoreParams?.widget, loadMoreParams?.playlistId, loadMoreParams?.nextPageUrl)
    }

    /**
     * Implementers receive every value as nullable and must handle a missing widget, playlist or
     * URL.
     */
    fun loadMore(widget: BasicWidget?, playlistId : String?, nextPageUrl : String?)


    /**
     * Plain holder that bundles the three arguments of loadMore.
     */
    class LoadMoreParams(val widget: BasicWidget?, val playlistId : String?, val nextPageUrl : String?)
}
