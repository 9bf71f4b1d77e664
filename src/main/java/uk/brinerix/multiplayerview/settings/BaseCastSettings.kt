/*
 * Cast settings where a null flag falls back to the global cast setting, while analytics is always
 * taken from the global player settings.
 */
package uk.brinerix.multiplayerview.settings

import java.io.Serializable
import uk.brinerix.analytics.Analytics

class BaseCastSettings(isCastEnabled: Boolean?) : Serializable, CastSettings {
    override val isCastEnabled: Boolean = isCastEnabled ?: MultiPlayerViewSettings.castSettings.isCastEnabled

    override val analytics: Analytics? = MultiPlayerViewSettings.playerSettings.analytics
}
