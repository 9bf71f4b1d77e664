/*
 * Font Awesome icon drawable for menu options that sets itself up when it is built: construction
 * runs init, which applies the base colour and then the action bar size.
 */
package uk.brinerix.template.widgets.utils.fontAwesomeDrawables

import android.content.Context
import com.joanzapata.iconify.fonts.FontAwesomeIcons

class MenuOptionFontAwesomeIcon(context: Context, icon: FontAwesomeIcons) : FontAwesomeDrawable(context, icon) {
    init {
        // This runs after the superclass constructor, so the icon already exists when it is
        // coloured and sized.
        init()
    }

    //===============================================================================
    // OVERRIDDEN METHODS & CALLBACKS
    //===============================================================================

    override fun init() {
        super.init()

        actionBarSize()
    }
}
