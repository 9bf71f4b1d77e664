/*
 * Callbacks through which the landing presenter delivers switchable languages or reports that none
 * remain.
 */
package uk.brinerix.template.mvp.landingscreen

import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.mvp.base.BaseView

interface LandingScreenView : BaseView {
    fun onLanguages(languages: List<LanguagesResponse.Language>?)
    fun onNoMoreLanguages()
}
