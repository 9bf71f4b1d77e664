package uk.brinerix.multiplayerview.settings

/**
 * One selectable track option: a subtitle or audio language, or a video quality ([width] in pixels). [isAuto]
 * marks the automatic choice and [isDisable] the "off" entry. [groupIndex] and [trackIndex] locate the track in
 * the player's track groups.
 */
data class VideoSettings(
    var id: String? = null,
    var language: String? = null,
    var width: Int = 0,
    var isAuto: Boolean = false,
    var isDisable: Boolean = false,
    var groupIndex: Int = -1,
    var trackIndex: Int = -1
)
