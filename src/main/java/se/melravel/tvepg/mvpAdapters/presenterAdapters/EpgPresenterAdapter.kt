package se.melravel.tvepg.mvpAdapters.presenterAdapters

import se.melravel.tvepg.mvpAdapters.viewAdapters.EpgViewAdapter

abstract class EpgPresenterAdapter(val epgViewAdapter: EpgViewAdapter) {

    abstract val favouritesIDs: List<Long>
    /**
     * Reports the resulting favourite state through the callback rather than a return value.
     */
    abstract fun toggleFavorites(assetId: Long, isFavourite: (Boolean) -> Unit)
}
