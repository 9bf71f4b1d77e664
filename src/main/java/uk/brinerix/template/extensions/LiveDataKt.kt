/*
 * Forwards one entry of a map-valued LiveData to an observer.
 */
package uk.brinerix.template.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T, S> LiveData<Map<T, S>>.observeMapEntry(
    lifecycleOwner: LifecycleOwner,
    key: T,
    observer: Observer<S>
) {
    // This value is captured only once. Every later map whose entry differs from it fires, repeats
    // included, and absent keys never fire.
    val previousValue = value?.get(key)
    observe(lifecycleOwner) { newMap ->
        if (newMap.containsKey(key) && previousValue != newMap[key])
            observer.onChanged(newMap[key])
    }
}
