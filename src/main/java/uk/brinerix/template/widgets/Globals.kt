/*
 * Holds mutable process-wide widget settings: text style, font paths, word markers, display flags,
 * badge spans and ids, placeholder and drawable resource ids, colours and pager indicator values.
 * Every field except playlistTabsBackgroundId is @JvmField, so Java reads and writes it as a plain
 * static field. playlistTabsBackgroundId is reached from Java through getter and setter methods.
 * Nothing here guards against concurrent writes.
 */
package uk.brinerix.template.widgets

import androidx.core.view.GravityCompat

object Globals {
    @JvmField
    var textViewStyle = 0
    @JvmField
    var viewAllText: String? = null
    @JvmField
    var fontNormalPath: String? = null
    @JvmField
    var fontBoldPath: String? = null
    @JvmField
    var wordStartMarker: String? = null
    @JvmField
    var wordEndMarker: String? = null
    @JvmField
    var showSocialIconsOnSideMenu = false
    @JvmField
    var showUserType = false
    @JvmField
    var isTablet = false
    @JvmField
    var spanNew: Long = 0
    @JvmField
    var spanLastChance: Long = 0
    @JvmField
    var badgeNewId = 0
    @JvmField
    var badgeLastChanceId = 0
    var playlistTabsBackgroundId = 0
    @JvmField
    var showGridCarouselItemSubtitle = false
    @JvmField
    var placeholderFeatured = 0
    @JvmField
    var placeholderBanner = 0
    @JvmField
    var placeholderPoster = 0
    @JvmField
    var placeholderSquare = 0
    @JvmField
    var hideKeyboardOnScroll = false

    @JvmField
    var tabBlockLayoutGravity = GravityCompat.START

    @JvmField
    var pagerIndicatorPadding = -1

    @JvmField
    var itemBackgroundDrawable = 0

    @JvmField
    var appBackgroundColor: Int = -1

    @JvmField
    var bellowTitleBGColor: Int = -1

    /**
     * This starts as the same "not empty" text that ImageUtils.getResizeImageUrl returns for input
     * it cannot resize.
     */
    @JvmField
    var logoUrl: String = "not empty"

    @JvmField
    var searchDrawable: Int = -1

    @JvmField
    var pagerIndicatorStrokeWidth = -1

    @JvmField
    var pagerIndicatorStrokeColor = -1
}
