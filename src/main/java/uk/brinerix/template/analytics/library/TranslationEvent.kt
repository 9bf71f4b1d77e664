package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.template.extensions.hasUppercaseFormatOrIncludesUnderscore

/**
 * Analytics event for a language key that has no translation
 * @param languageCode the language code in which the app runs
 * @param languageKey  the language key without a translation
 * @param baseUrl the base url of the api
 */
internal class TranslationEvent(
    private val languageCode:String,
    private val languageKey:String,
    private val baseUrl:String
) : CustomEvent {

    /**
     * "Key" is the untranslated key itself, not a translated text.
     */
    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf(
            "Language" to languageCode,
            "Key" to languageKey,
            "Base_url" to baseUrl
        )
    }

    /**
     * Sent only when hasUppercaseFormatOrIncludesUnderscore returns true for the key. Other
     * missing keys are never reported, and the manager argument is ignored, so the decision rests
     * on the key alone.
     */
    override fun shouldBeTracked(manager: String): Boolean {
        return languageKey.hasUppercaseFormatOrIncludesUnderscore()
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface) = "Missing_Translation"

}
