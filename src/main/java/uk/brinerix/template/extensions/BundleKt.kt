/*
 * Stores any object in a Bundle by wrapping it with Parceler, and reads it back.
 */
package uk.brinerix.template.extensions

import android.os.Bundle
import android.os.Parcelable

import org.parceler.Parcels

fun <T> Bundle.parcel(key: String, obj: T) {
    val wrapped = Parcels.wrap<T>(obj)
    putParcelable(key, wrapped)
}

/**
 * A missing key returns null rather than unwrapping whatever getParcelable would give back.
 */
fun <T> Bundle.unparcel(key: String) = if (containsKey(key)) {
    val parcelable = getParcelable<Parcelable>(key)
    Parcels.unwrap<T>(parcelable)
} else {
    null
}
