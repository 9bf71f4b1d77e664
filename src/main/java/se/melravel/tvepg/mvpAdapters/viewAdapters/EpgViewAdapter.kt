/*
 * Single-method callback that marks an asset, given by long id, as favourite or not.
 */
package se.melravel.tvepg.mvpAdapters.viewAdapters

fun interface EpgViewAdapter {
    fun updateFavourite(assetId: Long, isFavourite: Boolean)
}
