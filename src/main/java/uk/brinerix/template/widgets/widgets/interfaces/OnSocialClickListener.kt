/*
 * Fun interface whose lambda receives a non-null social type string.
 */
package uk.brinerix.template.widgets.widgets.interfaces

fun interface OnSocialClickListener {
    fun onSocialClicked(socialType : String)
}
