/*
 * Models the JSON body of an account-info reply for Gson: a root with one data object whose nested
 * types hold profile, parental-control, media and library entries. Keys are bound by
 * @SerializedName, so properties can be renamed but the strings must stay. Integer flags become
 * booleans through getters with no backing field, which Gson neither fills nor writes.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import se.melravel.tvepg.interfaces.Favourites as TvFavourites

data class AccountInfoResponse(
    @SerializedName("data")
    var data: AccountData? = null
) {
    /**
     * The no-arg constructor lets Gson build the object through it, so every property keeps its
     * default when its key is absent; eligibleForTrial and master then read 0.
     */
    class AccountData @Inject constructor() {
        @SerializedName("first_name")
        var firstName: String? = null

        @SerializedName("last_name")
        var lastName: String? = null

        @SerializedName("country")
        var country: String? = null

        @SerializedName("address")
        var address: String? = null

        @SerializedName("associatedID")
        var associatedID: String? = null

        @SerializedName("eligible_for_trial")
        var eligibleForTrial: Int = 0

        @SerializedName("gender")
        var gender: String? = null

        @SerializedName("master")
        var master: Int = 0
        /**
         * True only for exactly 1, so a master of 2 reads as false.
         */
        val isMaster: Boolean
            get() {
                return master == 1
            }

        @SerializedName("parental_controls")
        var parentalControls: ParentalControls? = null
        /**
         * Also false when parentalControls is null; it tests for 1, while
         * ParentalControls.isEnabled tests for non-zero, so enabled = 2 gives false here and true
         * there.
         */
        val isParentalControlsEnabled: Boolean
            get() = parentalControls?.enabled == 1

        @SerializedName("username")
        var username: String? = null

        @SerializedName("email")
        var email: String = ""

        @SerializedName("profile_picture")
        var profilePicture: ProfilePicture? = null

        @SerializedName("avatar")
        var avatar: Avatar? = null

        @SerializedName("stripe_user_token")
        var stripeUserToken: String? = null

        @SerializedName("user_language")
        var userLanguage: String? = null

        @SerializedName("birth_date")
        var birthDate: String? = null
        @SerializedName("favourites")
        var favourites: List<Favourites>? = null

        @SerializedName("bookmarks")
        var bookmarks: List<Bookmark>? = null

        @SerializedName("purchases")
        var purchases: List<Purchases>? = null

        @SerializedName("rentals")
        var rentals: List<Rentals>? = null

        @SerializedName("subscriptions")
        var subscriptions: List<Subscriptions>? = null
    }

    /**
     * One rental record; like Purchases, its asset_id arrives as a string.
     */
    class Rentals {
        @SerializedName("asset_id")
        var assetId: String? = null
    }

    class Favourites : TvFavourites {
        @SerializedName("video_id")
        var videoId: Int = 0

        @SerializedName("asset_id")
        override var assetId: Int = 0
    }

    /**
     * All parameters have defaults, so Kotlin emits a no-arg constructor and Gson leaves defaults
     * in place for absent keys; this holds for the data classes below too.
     */
    data class ParentalControls(
        @SerializedName("enabled")
        var enabled: Int = 0,
        @SerializedName("setting")
        var setting: Setting? = null
    ) {
        val isEnabled: Boolean
            get() = enabled != 0
    }

    data class Setting(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @JvmField
        @SerializedName("level")
        var level: Int = 0,
        @JvmField
        @SerializedName("country_code")
        var countryCode: String? = null,
        @SerializedName("image")
        var image: Image? = null
    )

    /**
     * The url key lands in img here, while Avatar keeps the name url.
     */
    data class ProfilePicture(
        @SerializedName("url")
        var img: String? = null
    )

    data class Avatar(
        @SerializedName("url")
        var url: String? = null
    )
}
