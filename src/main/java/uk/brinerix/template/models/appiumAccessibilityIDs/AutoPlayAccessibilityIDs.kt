/*
 * Builds the set of Appium accessibility ID strings for an autoplay home section, choosing between
 * video and hero-image string resources from the Options flags. Dagger creates instances through
 * the assisted Factory: the Context comes from the injection graph and the caller passes the
 * Options. The data-class defaults leave every ID empty when it is built directly.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getStringOrEmpty
import uk.brinerix.template.extensions.toSnakeLowerCase
import uk.brinerix.template.models.dto.Options

/**
 * Implements HomeAccessibilityIDs for its four shared IDs. fullscreenButton and optionImage are
 * extra, and each gets a resource only for one option kind: video for fullscreenButton, image for
 * optionImage.
 */
data class AutoPlayAccessibilityIDs(
    override val titlePage: String = "",
    override val regularPlaylistTitle: String = "",
    override val regularPlaylistViewAll: String = "",
    override val regularPlaylistAssetTitle: String = "",
    val fullscreenButton: String = "",
    val optionImage: String = ""
) : HomeAccessibilityIDs {

    // Picks the autoplay (video) or hero image ids depending on the menu option type
    @AssistedInject
    constructor(
        context: Context?,
        @Assisted menuOptions: Options
    ) : this(
        context.getStringOrEmpty(
            when {
                // Video is tested before image, so an Options with both flags set yields the
                // autoplay resources, and one with neither set passes null as the id. Only this
                // title call also passes the snake-cased originalName to getStringOrEmpty.
                menuOptions.isAutoPlayVideoOption -> R.string.appium_home_autoplay_page_title
                menuOptions.isAutoPlayImageOption -> R.string.appium_home_heroimage_page_title
                else -> null
            },
            menuOptions.originalName.toSnakeLowerCase()
        ),
        context.getStringOrEmpty(
            when {
                menuOptions.isAutoPlayVideoOption -> R.string.appium_home_autoplay_playlist_title
                menuOptions.isAutoPlayImageOption -> R.string.appium_home_heroimage_playlist_title
                else -> null
            }
        ),
        context.getStringOrEmpty(
            when {
                menuOptions.isAutoPlayVideoOption -> R.string.appium_home_autoplay_playlist_view_all
                menuOptions.isAutoPlayImageOption -> R.string.appium_home_heroimage_playlist_view_all
                else -> null
            }
        ),
        context.getStringOrEmpty(
            when {
                menuOptions.isAutoPlayVideoOption -> R.string.appium_home_autoplay_playlist_asset_title
                menuOptions.isAutoPlayImageOption -> R.string.appium_home_heroimage_playlist_asset_title
                else -> null
            }
        ),
        context.getStringOrEmpty(
            when {
                // There is no image branch here, so a hero-image option passes null; likewise a
                // video option passes null for optionImage below.
                menuOptions.isAutoPlayVideoOption -> R.string.appium_home_autoplay_fullscreen
                else -> null
            }
        ),
        context.getStringOrEmpty(
            when {
                menuOptions.isAutoPlayImageOption -> R.string.appium_home_heroimage_image
                else -> null
            }
        )
    )

    /**
     * Callers inject this Factory and call create with the Options, and Dagger supplies the
     * Context.
     */
    @AssistedFactory
    interface Factory {
        fun create(option: Options): AutoPlayAccessibilityIDs
    }
}
