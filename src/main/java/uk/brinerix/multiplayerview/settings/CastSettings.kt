package uk.brinerix.multiplayerview.settings

/**
 * An immutable object that carries the current "Cast" type of settings.
 */
interface CastSettings : BaseSettings {
    /**
     * Enable the Cast functionality to be used
     */
    val isCastEnabled: Boolean

    companion object {
        /**
         * Created once on first access. Its analytics value is whatever the global player settings
         * held at that moment.
         */
        val disabledCastFeatureSettings: CastSettings by lazy { BaseCastSettings(isCastEnabled = false) }
    }
}
