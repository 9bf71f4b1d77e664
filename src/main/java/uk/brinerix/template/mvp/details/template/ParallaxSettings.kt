/*
 * Turns one visible-height fraction into the seven layout fractions of a parallax details screen.
 * Some values are fractions of the root view's height and some of the background view's height.
 * The companion factory is the only place these values are derived.
 */
package uk.brinerix.template.mvp.details.template

data class ParallaxSettings(
    val assetHeightRootViewPercentage: Float,
    val assetVisibleHeightRootViewPercentage: Float,
    val translucentVisibleHeightPercentage: Float,
    val opaquePartBackgroundViewPercentage: Float,
    val transitionSpaceBackgroundViewPercentage: Float,
    val assetSpaceFillerHeightRootViewPercentage: Float,
    val assetVisibleHeightPercentageToApplyMaxOpacity: Float
) {
    companion object {

        /**
         * All outputs scale from the argument except the fixed 0.8 opacity threshold. For example,
         * 0.5 gives asset 0.5, visible 0.4, translucent 0.5, opaque 0.5, transition 0.14, filler
         * 0.5 + 0.4 = 0.9.
         */
        fun createParallaxSettings(assetVisibleHeightPercentage: Float): ParallaxSettings {
            return ParallaxSettings(
                assetVisibleHeightPercentage,
                assetVisibleHeightPercentage * 0.8f,
                assetVisibleHeightPercentage,
                1.0f - assetVisibleHeightPercentage,
                assetVisibleHeightPercentage * 0.28f,
                (1.0f - assetVisibleHeightPercentage) + (assetVisibleHeightPercentage * 0.8f),
                0.8f
            )
        }
    }
}
