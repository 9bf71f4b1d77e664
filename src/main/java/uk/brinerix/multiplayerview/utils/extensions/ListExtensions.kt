package uk.brinerix.multiplayerview.utils.extensions

import kotlinx.coroutines.CompletableDeferred
import uk.brinerix.multiplayerview.data.models.CuePoint

/**
 * Walks the list one item at a time: [onItemAction] gets each item and a `next` function that moves on to the
 * following item; [onFinish] runs once after the last one. An action that returns false has started nothing that
 * will call `next`, so the walk moves on at once.
 */
fun <T> List<T>.iterate(
    onItemAction: (T, () -> Unit) -> Boolean,
    onFinish: () -> Unit = {}
) {
    val items = toList()
    fun step(index: Int) {
        if (index >= items.size) {
            onFinish()
            return
        }
        var moved = false
        val next = {
            if (!moved) {
                moved = true
                step(index + 1)
            }
        }
        if (!onItemAction(items[index], next)) next()
    }
    step(0)
}

/**
 * The same walk as [List.iterate] over [list].
 */
@JvmName("iterateList")
fun <T> iterate(
    list: List<T>,
    onItemAction: (T, () -> Unit) -> Boolean,
    onFinish: () -> Unit = {}
) = list.iterate(onItemAction, onFinish)

/**
 * [List.iterate] for suspending actions: each item's action runs after the previous one called its `next`, or
 * returned false.
 */
suspend fun <T> List<T>.iterateSuspended(
    onItemAction: suspend (T, () -> Unit) -> Boolean,
    onFinish: suspend () -> Unit = {}
) {
    // An action that returns true may call `next` after it returns; the walk waits for that call.
    for (item in toList()) {
        val moved = CompletableDeferred<Unit>()
        if (onItemAction(item) { moved.complete(Unit) }) moved.await()
    }
    onFinish()
}

/**
 * Removes every element that [condition] holds for; true when any was removed.
 */
fun <T> MutableList<T>.removeOnCondition(condition: (T) -> Boolean): Boolean = removeAll { condition(it) }

/**
 * True when the lists differ in size or in any element at the same place ([CuePoint.isSameData]).
 */
fun List<CuePoint>.hasDifferentElements(otherList: List<CuePoint>): Boolean =
    size != otherList.size || indices.any { !this[it].isSameData(otherList[it]) }

/**
 * True when at least one of the cue points is there and they don't hold the same data.
 */
fun CuePoint?.areDifferentWithOneNonNull(other: CuePoint?): Boolean =
    (this != null || other != null) && !(this?.isSameData(other) ?: false)
