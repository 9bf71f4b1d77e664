/*
 * Fun interface, so a lambda can implement it; the option arrives untyped as Any?, alongside its
 * position and flags.
 */
package uk.brinerix.template.widgets.widgets.interfaces

fun interface OnMenuOptionClickedListener {
    fun onMenuOptionClicked(
        menuOption: Any?,
        position: Int,
        shouldUpdateSideMenuFocus: ((Boolean) -> Unit)?,
        isFromOrientationChange: Boolean,
        onConfigurationChanged: Boolean
    )
}
