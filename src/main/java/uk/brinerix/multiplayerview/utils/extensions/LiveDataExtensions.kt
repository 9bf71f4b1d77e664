package uk.brinerix.multiplayerview.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * An extension to the LiveData base class to establish a regular observer until the value of a LiveData object
 * changes.
 * @param lifecycleOwner to register the lifecycle of the observer
 * @param observer to be invoked when it detects a change in the value
 */
fun <T : Any?> LiveData<T>.observeUntilValueChanges(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>
) {
    // Observe delivers any current value at once; this snapshot keeps that first delivery from
    // firing.
    val previousValue = value
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            // Compares the current value, not t, by equals(); an unchanged value keeps the
            // observer registered.
            if (previousValue != value) {
                observer.onChanged(t)
                // One-shot: detaches after the first forwarded change.
                removeObserver(this)
            }
        }
    })
}

/**
 * An extension to the LiveData<Map<T, S>> class to observe when a value is available for a particular key.
 * @param lifecycleOwner to register the lifecycle of the observer
 * @param observer to be invoked when it detects a change in the value of the given key
 * @param T The type of the map keys.
 * @param S The type of the map values.
 */

fun <T, S> LiveData<Map<T, S>>.observeMapUntilKeyIsAvailable(
    lifecycleOwner: LifecycleOwner,
    key: T,
    observer: Observer<S>
) {
    val previousValue = value?.get(key)
    observe(lifecycleOwner, object : Observer<Map<T, S>> {
        override fun onChanged(map: Map<T, S>) {
            // Only a present key counts; an absent key and a null value both read as null.
            if (map.containsKey(key)) {
                if (previousValue != map[key]) {
                    @Suppress("UNCHECKED_CAST")
                    observer.onChanged(map[key] as S)
                    removeObserver(this)
                }
            }
        }
    })
}

/**
 * [LiveData.observeUntilValueChanges] with the live data as an argument.
 */
fun <T> observeUntilValueChanges(
    liveData: LiveData<T>,
    lifecycleOwner: LifecycleOwner,
    observer: (T) -> Unit
) = liveData.observeUntilValueChanges(lifecycleOwner, Observer { observer(it) })

/**
 * Observes a live map until the value under [key] changes from the one it held at the call, then passes that
 * value to [observer] once.
 */
fun <K, V> observeMapUntilKeyIsAvailable(
    liveData: LiveData<out Map<K, V>?>,
    lifecycleOwner: LifecycleOwner,
    key: K,
    observer: (V?) -> Unit
) {
    val previousValue = liveData.value?.get(key)
    liveData.observe(lifecycleOwner, object : Observer<Map<K, V>?> {
        override fun onChanged(map: Map<K, V>?) {
            if (map != null && map.containsKey(key) && previousValue != map[key]) {
                observer(map[key])
                liveData.removeObserver(this)
            }
        }
    })
}
