/*
 * Makes each click on the given view call onProfileClicked on the stored listener, doing nothing
 * when that listener is null, and always returns true.
 */
package uk.brinerix.template.widgets.widgets.views.menus

import android.view.View
import uk.brinerix.template.widgets.widgets.interfaces.OnProfileContainerClickedListener

class ProfileContainerClickCallback internal constructor(
    private val listener: OnProfileContainerClickedListener?
) : SideMenu.ViewHandler.ViewCallback {
    override fun run(view: View): Boolean {
        view.setOnClickListener { listener?.onProfileClicked() }

        return true
    }
}
