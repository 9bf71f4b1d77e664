package uk.brinerix.template.extensions

/**
 * Removes the item if the condition is true while iterating.
 */
inline fun <T> MutableList<T>.removeOnCondition(crossinline condition: (T) -> Boolean) =
        iterator().removeOnCondition(condition)

/**
 * The same kind of functionality as the above
 */
inline fun <T> MutableIterator<T>.removeOnCondition(crossinline condition: (T) -> Boolean) {
    forEach {
        // Null elements are always kept, since the condition is never called on them.
        val shouldRemove = it != null && condition(it)
        if (shouldRemove) this.remove()
    }
}
