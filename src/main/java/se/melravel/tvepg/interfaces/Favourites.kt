/*
 * Anything that can be a favourite exposes the integer asset id it is keyed by.
 */
package se.melravel.tvepg.interfaces

interface Favourites {
    val assetId: Int
}
