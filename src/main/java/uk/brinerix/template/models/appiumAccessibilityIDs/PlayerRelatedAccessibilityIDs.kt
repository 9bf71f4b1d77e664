package uk.brinerix.template.models.appiumAccessibilityIDs

/**
 * Accessibility ids of the related-content items shown by the VOD and live players. An empty
 * string means the player type sets no id for that view.
 */
interface PlayerRelatedAccessibilityIDs {
    val relatedTitle: String
    val relatedPoster: String
    val relatedMetadata: String
    val relatedPlayIcon: String
    val relatedTime: String
}
