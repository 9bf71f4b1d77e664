/*
 * Hides the given view as a side-menu view callback and always returns true.
 */
package uk.brinerix.template.widgets.widgets.views.menus

import android.view.View

class ClearProfileWithLogoCallback internal constructor() : SideMenu.ViewHandler.ViewCallback {
    override fun run(view: View): Boolean {
        view.visibility = View.GONE

        return true
    }
}
