/*
 * Saves theme colours through the database's theme DAO and reads one back by resource id, using a
 * single object shared across the app. setThemeData wraps setColoursFromTheme, which hands the
 * theme's colour list to setColours, whose action performs the save.
 */
package uk.brinerix.template.repositories.local

import io.reactivex.internal.operators.completable.CompletableFromAction

import uk.brinerix.template.models.custom.theme.Color
import uk.brinerix.template.models.dto.theme.Theme
import uk.brinerix.template.models.dto.theme.colors.ColorGradientDetails

object ThemeRepositoryImpl : BaseRepository(), ThemeRepository {

    override fun setThemeData(theme: Theme?): CompletableFromAction {
        return CompletableFromAction {
            // Run the colour update as part of this action
            setColoursFromTheme(theme = theme).blockingAwait()
        }
    }

    override fun getColourById(resId: Int): Color? {
        return getDb().themeDao().getColorGradientDetailsByResId(id = resId)
    }

    override fun setColoursFromTheme(theme: Theme?): CompletableFromAction {
        return theme?.colors?.let {
            setColours(it.toList())
        } ?: CompletableFromAction { }
    }

    override fun setColours(colours: List<ColorGradientDetails?>): CompletableFromAction {
        return CompletableFromAction {
            getDb().themeDao().saveColours(colours)
        }
    }

}
