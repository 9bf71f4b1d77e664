/*
 * Describes the player options a host supplies: the player backend, video scaling, cached data,
 * DVR, playback speed and trick-play preview switches, and a playback environment.
 */
package uk.brinerix.multiplayerview.settings

interface PlayerSettings: BaseSettings {
    val currentPlayerType: PlayerType
    val useTrickPlayPreview: Boolean
    val scaleType: ScaleType
    val useCachedData: Boolean
    val isDvrEnabled: Boolean
    val usePlaybackSpeedSettings: Boolean

    /**
     * Defaults to an empty string, which getBaseUrl treats the same as production.
     */
    val playbackEnv: String
        get() = ""

    enum class PlayerType {
        EXOPLAYER,
        BRIGHTCOVE,
    }

    enum class ScaleType {
        FIT_CENTER,
        FIT_XY,
        CENTER_CROP,
    }
}
