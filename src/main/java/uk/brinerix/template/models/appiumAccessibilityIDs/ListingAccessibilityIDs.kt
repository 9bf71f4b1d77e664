/*
 * Produces the listing screen's accessibility IDs through Dagger assisted injection. Dagger
 * supplies the Context, and callers pass the Options and an optional AutoPlayAccessibilityIDs to
 * Factory.create. The four HomeAccessibilityIDs properties come from the autoplay IDs when they
 * are given and from string resources otherwise. The two featured values always come from
 * resources. The @Parcel class is carried across parcels by its wrapper class.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getStringOrEmpty
import uk.brinerix.template.extensions.toSnakeLowerCase
import uk.brinerix.template.models.dto.Options

@Parcel
data class ListingAccessibilityIDs (
    override val titlePage: String = "",
    override val regularPlaylistTitle: String = "",
    override val regularPlaylistViewAll: String = "",
    override val regularPlaylistAssetTitle: String = "",
    val featuredPlaylistTitle: String = "",
    val featuredPlaylistAssetTitle: String = ""
) : HomeAccessibilityIDs {

    /**
     * A non-null autoPlayAccessibilityIDs supplies all four overridden values. When it is null,
     * titlePage is the page-title resource formatted with option.originalName.toSnakeLowerCase(),
     * or empty when option is also null.
     */
    @AssistedInject constructor(
        context: Context,
        @Assisted option: Options?,
        @Assisted autoPlayAccessibilityIDs: AutoPlayAccessibilityIDs?
    ) : this (
        titlePage = autoPlayAccessibilityIDs?.titlePage ?: if (option !=null)
                                 context.getStringOrEmpty(R.string.appium_home_listing_page_title, option.originalName.toSnakeLowerCase()) else "",
        regularPlaylistTitle = autoPlayAccessibilityIDs?.regularPlaylistTitle ?: context.getStringOrEmpty(R.string.appium_home_listing_playlist_title),
        regularPlaylistViewAll = autoPlayAccessibilityIDs?.regularPlaylistViewAll ?: context.getStringOrEmpty(R.string.appium_home_listing_playlist_view_all),
        regularPlaylistAssetTitle = autoPlayAccessibilityIDs?.regularPlaylistAssetTitle ?: context.getStringOrEmpty(R.string.appium_home_listing_playlist_asset_title),
        featuredPlaylistTitle = context.getStringOrEmpty(R.string.appium_home_listing_carousel_playlist_title),
        featuredPlaylistAssetTitle = context.getStringOrEmpty(R.string.appium_home_listing_carousel_asset_title)
    )

    @AssistedFactory
    interface Factory {
        fun create(option: Options?, autoPlayAccessibilityIDs: AutoPlayAccessibilityIDs? = null): ListingAccessibilityIDs
    }
}
