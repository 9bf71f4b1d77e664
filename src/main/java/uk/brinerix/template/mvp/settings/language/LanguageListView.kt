/*
 * Callbacks through which the language list is shown, an empty state is reported, or an update is
 * confirmed.
 */
package uk.brinerix.template.mvp.settings.language

import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.mvp.base.BaseView

interface LanguageListView : BaseView {
    fun displayNoLanguages()
    fun displayLanguages(languages: List<LanguagesResponse.Language>)
    fun onLanguageUpdated()
}
