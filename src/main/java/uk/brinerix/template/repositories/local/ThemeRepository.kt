/*
 * Declares how theme colours are saved and looked up: writes are Completables that run when
 * subscribed, while a single colour is read synchronously by its resource id.
 */
package uk.brinerix.template.repositories.local

import io.reactivex.Completable

import uk.brinerix.template.models.custom.theme.Color
import uk.brinerix.template.models.dto.theme.Theme
import uk.brinerix.template.models.dto.theme.colors.ColorGradientDetails

interface ThemeRepository {

    fun setThemeData(theme: Theme?): Completable

    fun getColourById(resId: Int): Color?

    fun setColoursFromTheme(theme: Theme?): Completable

    fun setColours(colours: List<ColorGradientDetails?>): Completable

}
