/*
 * Chooses the language code to use from the server's language list. It takes the first entry when
 * that is forced. Otherwise it takes the device language if no app language is set, or else the
 * stored app language if it is still offered. It returns an empty string when neither applies.
 */
package uk.brinerix.template.mvp.splashscreen

import uk.brinerix.template.models.dto.LanguagesResponse

class SplashScreenUtils {

    private fun isLanguageAvailable(
        languagesList: List<LanguagesResponse.Language>,
        language: String
    ) = languagesList.any { it.code == language }

    fun getCurrentLanguage(
        acceptFirstLanguage: Boolean,
        languagesResponse: LanguagesResponse,
        appLanguage: String,
        deviceLanguage: String
    ): String = if (acceptFirstLanguage) {
        // Requires a non-empty list, since index 0 throws on an empty one.
        languagesResponse.languages[0].code
    } else {
        // Example: app language empty and device "fr" present in the list gives "fr". If "fr" is
        // absent, the app-language check runs next.
        if (appLanguage.isEmpty() && isLanguageAvailable(languagesResponse.languages, deviceLanguage))
            deviceLanguage
        else {
            if (isLanguageAvailable(languagesResponse.languages, appLanguage))
                appLanguage
            else
                ""
        }
    }
}
