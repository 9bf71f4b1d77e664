package uk.brinerix.multiplayerview.settings

import uk.brinerix.analytics.Analytics

/**
 * Wrapper class that makes it easier to adjust player settings per player view.
 * It will by default use the player settings from MultiPlayerViewSettings.playerSettings while allowing
 * the scale type, player type and playback speed setting to be overridden.
 */
class BasePlayerSettings(scaleType: PlayerSettings.ScaleType?, currentPlayerType: PlayerSettings.PlayerType?, usePlaybackSpeedSettings: Boolean?) :
    PlayerSettings {
    /**
     * A null settings object makes every overridable value fall back to the global player
     * settings.
     */
    constructor(playerSettings: PlayerSettings?) : this(
        playerSettings?.scaleType,
        playerSettings?.currentPlayerType,
        playerSettings?.usePlaybackSpeedSettings
    )

    override val usePlaybackSpeedSettings: Boolean =
        usePlaybackSpeedSettings ?: MultiPlayerViewSettings.playerSettings.usePlaybackSpeedSettings

    /**
     * Cached data, trick play preview, DVR and analytics cannot be overridden per view. Every
     * value here is copied at construction, so later changes to the global settings do not reach
     * this instance.
     */
    override val useCachedData: Boolean = MultiPlayerViewSettings.playerSettings.useCachedData

    override val useTrickPlayPreview: Boolean = MultiPlayerViewSettings.playerSettings.useTrickPlayPreview

    override val analytics: Analytics? = MultiPlayerViewSettings.playerSettings.analytics

    override val scaleType: PlayerSettings.ScaleType = scaleType ?: MultiPlayerViewSettings.playerSettings.scaleType

    override val currentPlayerType: PlayerSettings.PlayerType = currentPlayerType ?: MultiPlayerViewSettings.playerSettings.currentPlayerType

    override val isDvrEnabled: Boolean = MultiPlayerViewSettings.playerSettings.isDvrEnabled
}
