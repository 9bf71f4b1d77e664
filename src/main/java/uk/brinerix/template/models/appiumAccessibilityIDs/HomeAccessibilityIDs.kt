package uk.brinerix.template.models.appiumAccessibilityIDs

/**
 * The Appium ids that every home row has, whether a listing or an autoplay / hero-image row.
 */
interface HomeAccessibilityIDs {
    val titlePage: String
    val regularPlaylistTitle: String
    val regularPlaylistViewAll: String
    val regularPlaylistAssetTitle: String
}
