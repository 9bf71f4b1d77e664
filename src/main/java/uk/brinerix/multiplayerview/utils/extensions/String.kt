package uk.brinerix.multiplayerview.utils.extensions

import android.net.Uri

/**
 * An extension to the basic String class to create a Uri.Builder object to ease
 * the insertion of query params.
 * @return the Uri.Builder instance or null in case the URL is null or empty
 */

fun String?.createUriBuilder(): Uri.Builder? {
    if (this.isNullOrEmpty()) return null
    // A character class removing braces.
    return Uri.parse(Regex("[{}]").replace(this, ""))?.buildUpon()
}
