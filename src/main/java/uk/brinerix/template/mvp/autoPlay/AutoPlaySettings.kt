package uk.brinerix.template.mvp.autoPlay

/**
 * Proportions of the auto-play screen. Heights are fractions of the root view; the thresholds are
 * fractions of the player controls' height that are still visible while the screen scrolls.
 */
data class AutoPlaySettings(
    val playerHeightRootViewPercentage: Float,
    val playerSpaceFillerHeightRootViewPercentage: Float,
    val translucentVisibleHeightPercentage: Float,
    val opaquePartBackgroundViewPercentage: Float,
    val transitionSpaceBackgroundViewPercentage: Float,
    val playerControlsVisibleHeightPercentageToApplyMaxOpacity: Float,
    val playerControlsVisibleHeightMinPercentageToHideControls: Float,
    val playerControlsVisibleHeightMinPercentageToMutePlayer: Float
) {
    companion object {
        private const val PLAYER_HEIGHT = 0.56f

        /**
         * The player takes 0.56 of the root; the content starts at 0.8 of the player, where the
         * background turns opaque. The thresholds are relative to the part of the controls that
         * was visible when the screen was first drawn (all of it when not measured yet): with 1,
         * the background is fully opaque at 0.5, the expand button hides below 0.5 and the
         * player is muted below 0.25.
         */
        fun createAutoPlaySettings(playerControlsVisibleHeightPercentage: Float): AutoPlaySettings {
            val visible = if (playerControlsVisibleHeightPercentage > 0f) playerControlsVisibleHeightPercentage else 1f
            return AutoPlaySettings(
                PLAYER_HEIGHT,
                PLAYER_HEIGHT * 0.8f,
                PLAYER_HEIGHT * 0.8f,
                1.0f - PLAYER_HEIGHT * 0.8f,
                PLAYER_HEIGHT * 0.28f,
                visible * 0.5f,
                visible * 0.5f,
                visible * 0.25f
            )
        }
    }
}
