/*
 * Base for the app's Iconify icon drawables: a subclass builds it with a Font Awesome icon, then
 * calls init to apply the inverted standard text colour from resources.
 */
package uk.brinerix.template.widgets.utils.fontAwesomeDrawables

import android.content.Context
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.FontAwesomeIcons
import uk.brinerix.template.R

abstract class FontAwesomeDrawable(context: Context, icon: FontAwesomeIcons) : IconDrawable(context, icon) {
    //===============================================================================
    // PUBLIC METHODS
    //===============================================================================

    /**
     * Applies the default color to the drawable.
     */
    open fun init() {
        colorRes(R.color.standard_text_color_inverted)
    }
}
