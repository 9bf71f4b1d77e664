/*
 * Holds what a player is opened with: the content list, the index to play, mode flags, layout and
 * the parental-PIN state. The PIN state is a flag plus the highest age rating accepted so far. The
 * init block and updateParentalPinValidationNeeded raise that rating as higher-rated items are
 * accepted, and isParentalPinValidationNeeded compares an item against it.
 */
package uk.brinerix.template.models.custom

import uk.brinerix.template.extensions.ageRateWithHighestParentalControlLevel
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.Layout

data class PlayerViewData(
    var id: Long = DEFAULT_ID,
    var content: MutableList<PlayerContent?>? = null,
    var isOfflineMode: Boolean = false,
    var positionToPlay: Int = 0,
    var trailerMode: Boolean = false,
    var liveMode: Boolean = false,
    var playerType: String? = null,
    var playerLayout: Layout? = null,
    var assetType: String? = null,
    var isPinEnteredAlready: Boolean = false,
    var ageRateWithHighestParentalControlLevelValidated: AgeRating = AgeRating.DEFAULT_INSTANCE_AGE_RATE,
) {
    /**
     * Uses data-class equality, so any field that differs from a freshly built default instance
     * makes the data valid.
     */
    val isDataValid: Boolean
        get() = this != defaultInstance

    init {
        // Live mode wins over trailer mode, so setting both to true leaves only liveMode set.
        if (liveMode) {
            trailerMode = false
        }

        // Seeds the validated rating from the item at positionToPlay. getOrNull gives null when
        // the index is out of range.
        updateParentalPinValidationNeeded(isPinEnteredAlready, content?.getOrNull(positionToPlay))
    }

    fun isParentalPinValidationNeeded(playerContent: PlayerContent?): Boolean {
        val ageRateToBeValidated = playerContent?.ageRating.ageRateWithHighestParentalControlLevel()
        // Always false when no PIN has been entered. Otherwise it is true only when the item's
        // rating is not above the highest rating already validated.
        return if (isPinEnteredAlready) {
            !ageRateToBeValidated.hasHigherAgeRatingLevel(ageRateWithHighestParentalControlLevelValidated)
        } else {
            false
        }
    }

    fun updateParentalPinValidationNeeded(
        isPinEnteredAlready: Boolean = this.isPinEnteredAlready,
        assetValidated: PlayerContent? = content?.getOrNull(positionToPlay)
    ) {
        this.isPinEnteredAlready = isPinEnteredAlready
        val ageRateToBeValidated = assetValidated?.ageRating.ageRateWithHighestParentalControlLevel()
        // The stored rating only rises here. It is replaced only when a PIN is entered and the
        // item's rating is higher; otherwise it is kept.
        ageRateWithHighestParentalControlLevelValidated = if (!isPinEnteredAlready) {
            ageRateWithHighestParentalControlLevelValidated
        } else if (ageRateToBeValidated.hasHigherAgeRatingLevel(ageRateWithHighestParentalControlLevelValidated)) {
            ageRateToBeValidated
        } else {
            ageRateWithHighestParentalControlLevelValidated
        }
    }

    companion object {
        const val DEFAULT_ID: Long = 1
        const val ID: String = "id"
        const val PLAYER_CONTENT: String = "player_content"
        const val IS_OFFLINE_MODE: String = "is_offline_mode"
        const val POSITION_TO_PLAY: String = "position_to_play"
        const val TRAILER_MODE: String = "trailer_mode"
        const val LIVE_MODE: String = "live_mode"
        const val PLAYER_TYPE: String = "player_type"
        const val PLAYER_LAYOUT: String = "player_layout"
        const val ASSET_TYPE: String = "asset_type"
        const val IS_PIN_ENTERED_ALREADY: String = "is_pin_entered_already"
        /**
         * Key for ageRateWithHighestParentalControlLevelValidated. This is the one key whose name
         * differs from its field.
         */
        const val PREVIOUS_HIGHEST_PARENTAL_CONTROL_AGE_RATE_VALIDATED: String = "previous_highest_parental_control_age_rate_validated"

        /**
         * Built once on first use. isDataValid compares every instance against it.
         */
        val defaultInstance: PlayerViewData by lazy {

            PlayerViewData()
        }

        /**
         * Takes no age-rating argument, so each instance built here starts from
         * AgeRating.DEFAULT_INSTANCE_AGE_RATE before init runs.
         */
        fun createInstance(
            id: Long = DEFAULT_ID,
            content: MutableList<PlayerContent?>? = null,
            isOfflineMode: Boolean = false,
            positionToPlay: Int = 0,
            trailerMode: Boolean = false,
            liveMode: Boolean = false,
            playerType: String? = null,
            playerLayout: Layout? = null,
            assetType: String? = null,
            isPinEnteredAlready: Boolean = false
        ) = PlayerViewData(
            id = id,
            content = content,
            isOfflineMode = isOfflineMode,
            positionToPlay = positionToPlay,
            trailerMode = trailerMode,
            liveMode = liveMode,
            playerType = playerType,
            playerLayout = playerLayout,
            assetType = assetType,
            isPinEnteredAlready = isPinEnteredAlready
        )
    }
}
