package uk.brinerix.template.widgets.widgets.interfaces

interface OnSocialClickListener {
    /**
     * socialType is never null, unlike most arguments in these listeners.
     */
    fun onSocialClicked(socialType : String)
}
