package uk.brinerix.template.mvp.profiles.renameprofile

import uk.brinerix.template.mvp.base.BaseView

/**
 * Interface with the Rename Profile view methods
 */
interface RenameProfileView : BaseView {
    /**
     * Called when the rename request completes without error.
     */
    fun onProfileChanged()
}
