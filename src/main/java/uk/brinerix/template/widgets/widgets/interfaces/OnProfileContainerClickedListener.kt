/*
 * Fun interface, so a no-argument lambda can serve as this callback.
 */
package uk.brinerix.template.widgets.widgets.interfaces

fun interface OnProfileContainerClickedListener {
    fun onProfileClicked()
}
