package uk.brinerix.multiplayerview.utils.extensions

import android.net.Uri

/**
 * An extension to the basic String class to create a Uri.Builder object to ease
 * the insertion of query params.
 * @return the Uri.Builder instance or null in case the URL is null or empty
 */

fun String?.createUriBuilder(): Uri.Builder? {
    if (this.isNullOrEmpty()) return null
    // List toString gives "[{, }]", a character class removing braces, commas and spaces.
    return Uri.parse(Regex(listOf("{", "}").toString()).replace(this, ""))?.buildUpon()
}
