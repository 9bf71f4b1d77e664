/*
 * Holds feature switches that Gson fills from snake_case JSON keys, and turns their nullable raw
 * values into booleans. String-typed and Int-typed flags follow different truth rules, and every
 * accessor reads the mutable fields on each call.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class FeatureFlags(
    @SerializedName("stripe_coupons")
    var stripeCouponsStr: String?,
    @SerializedName("rate_this_app")
    var rateThisAppStr: String?,
    @SerializedName("details_show_all_genres")
    var detailsShowAllGenresStr: String?,
    @SerializedName("my_stuff_purchases")
    var myStuffPurchases: Int?,
    @SerializedName("multiple_languages")
    var multipleLanguages: Int?,
    @SerializedName("show_number_users_rated")
    var showNumberUsersRated: Int?,
    @SerializedName("transaction_history")
    var transactionHistory: Int?,
    @SerializedName("player_thumbnail_scrubbing")
    var playerThumbnailScrubbing: Int?,
    @SerializedName("cache_keys_enabled")
    var cacheKeysEnabled: Int?,
    @SerializedName("player_e_channels_presentation")
    var playerEChannelsPresentation: String?,
    @SerializedName("player_live_dvr")
    var playerLiveDvr: Int?,
    @SerializedName(
        "player_end_of_stream_time",
    )
    var playerEndStreamTime: Int?,
    @SerializedName("player_skip_button_time")
    var playerSkipButtonTime: Int?
) {
        /**
         * A string flag is on unless it is null or parses to 0: "0" gives false, while "1" or a
         * non-numeric "yes" gives true, because toIntOrNull returns null and null is not 0.
         */
        fun isStripeCoupons() = stripeCouponsStr != null && stripeCouponsStr?.toIntOrNull() != 0

        fun isRateThisApp() = rateThisAppStr != null && rateThisAppStr?.toIntOrNull() != 0

        fun isDetailsShowAllGenres() = detailsShowAllGenresStr != null && detailsShowAllGenresStr?.toIntOrNull() != 0

    /**
     * Integer flags are on only for exactly 1, so null, 0 or 2 all read as off.
     */
    fun isMyStuffPurchases() = myStuffPurchases == 1

    val supportsMultipleLanguages: Boolean
        get() = multipleLanguages == 1

    val supportsShowNumberUsersRated: Boolean
        get() = showNumberUsersRated == 1

    val supportsTransactionHistory: Boolean
        get() = transactionHistory == 1

    val supportsPlayerThumbnailScrubbing: Boolean
        get() = playerThumbnailScrubbing == 1

    val supportsCacheKeys: Boolean
        get() = cacheKeysEnabled == 1

    fun isDvrEnabled() = playerLiveDvr == 1

    fun isPlayerEChannelsPresentationGrid() = playerEChannelsPresentation == "grid"

    /**
     * Any value other than "grid", including null, is treated as list.
     */
    fun isPlayerEChannelsPresentationList() = !isPlayerEChannelsPresentationGrid()

    /**
     * A null skip time also yields true, since only an explicit 0 disables the button.
     */
    fun isSkipButtonEnabled(): Boolean = playerSkipButtonTime != 0
}
