/*
 * Makes the given view visible as a side-menu view callback, always returning true.
 */
package uk.brinerix.template.widgets.widgets.views.menus

import android.view.View

class DisplayProfileWithLogoCallback internal constructor() : SideMenu.ViewHandler.ViewCallback {
    override fun run(view: View): Boolean {
        view.visibility = View.VISIBLE

        return true
    }
}
