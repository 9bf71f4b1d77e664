/*
 * Callback that receives only a nullable playlist id when an option is clicked.
 */
package uk.brinerix.template.widgets.widgets.interfaces

interface OnOptionClickedListener {
    fun onOptionClicked(playListId : String?)
}
