package uk.brinerix.template.widgets.utils.fontAwesomeDrawables

import com.joanzapata.iconify.IconFontDescriptor
import com.joanzapata.iconify.fonts.FontAwesomeIcons

class FontAwesomeModule : IconFontDescriptor {
    //===============================================================================
    // OVERRIDDEN METHODS & CALLBACKS
    //===============================================================================

    /**
     * Returns all characters in a collection of [Icon]
     */
    override fun characters(): Array<FontAwesomeIcons> {
        // Lists every enum constant, so any icon in the enum can be drawn with this font.
        return FontAwesomeIcons.values()
    }

    /**
     * Returns the ttf file name of the font package
     */
    override fun ttfFileName(): String {
        // Path of the font file inside the app's assets.
        return "fonts/fontawesome.ttf"
    }
}
