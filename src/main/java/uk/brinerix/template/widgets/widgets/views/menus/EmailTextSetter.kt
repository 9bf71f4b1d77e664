/*
 * Writes the stored email into the view when it is a TextView, leaving other views unchanged, and
 * always returns true.
 */
package uk.brinerix.template.widgets.widgets.views.menus

import android.view.View
import android.widget.TextView

class EmailTextSetter internal constructor(private val email: String) : SideMenu.ViewHandler.ViewCallback {
    override fun run(view: View): Boolean {
        if (view is TextView) {
            view.text = email
        }

        return true
    }
}
