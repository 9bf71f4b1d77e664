/*
 * Single-method listener, usable as a lambda, that reports a clicked item and its position.
 */
package uk.brinerix.template.listeners

fun interface OnItemClickedListener<in T> {
    fun onItemClicked(item: T, position: Int)
}
