/*
 * Holds the four accessibility-id strings for the My Stuff screen, each read from a string
 * resource. Dagger calls the assisted constructor with an injected Context and an Options value
 * from the caller. Only the page title depends on those Options: its resource is formatted with
 * their originalName, converted by toSnakeLowerCase. Callers get instances through Factory.create.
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
 * Class represent all appium accessibility ids for feature -> My Stuff
 */
data class MyStuffAccessibilityIDs(
    val titlePage: String = "",
    val recentlyWatched: String = "",
    val favourites: String = "",
    val assetTitle: String = "",
) {
    /**
     * Dagger supplies the Context and the caller supplies only options, which affects titlePage
     * alone as a format argument.
     */
    @AssistedInject
    constructor(
        context: Context?,
        @Assisted options: Options,
    ) : this(
        titlePage = context.getStringOrEmpty(R.string.appium_mystuff_page_title, options.originalName.toSnakeLowerCase()),
        recentlyWatched = context.getStringOrEmpty(R.string.appium_mystuff_recently_watched),
        favourites = context.getStringOrEmpty(R.string.appium_mystuff_favorites),
        assetTitle = context.getStringOrEmpty(R.string.appium_mystuff_asset_title),
    )

    @AssistedFactory
    interface Factory {
        // The option argument becomes the assisted Options parameter of the constructor above.
        fun create(option: Options): MyStuffAccessibilityIDs
    }
}
