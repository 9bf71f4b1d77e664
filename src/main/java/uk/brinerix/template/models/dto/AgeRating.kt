/*
 * Holds one age rating parsed by Gson from JSON and carried between Android components through
 * Parceler. The rating can be checked against the current user's parental control setting or
 * against another rating. A companion factory builds instances field by field, including a default
 * instance marked with -1 ids.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import uk.brinerix.template.mvp.base.BasePresenter

@Parcel
data class AgeRating(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("image")
    var image: Image? = null
) {
    /**
     * Selection state used by the UI; it has no SerializedName, so Gson maps it only if the JSON
     * happens to have an "isSelected" key.
     */
    var isSelected = false

    /**
     * Same job as the property setter; it is a named function because a property with the same
     * name already exists.
     */
    fun isSelected(selected: Boolean) {
        isSelected = selected
    }

    fun hasHigherAgeRatingLevelThanCurrentUser(): Boolean {
        val setting = BasePresenter.instance.getUserInfo().parentalControls?.setting
        // Kotlin's nullable equals treats two nulls as equal, and a missing setting level counts
        // as 0; for example "GB" with level 15 against setting "gb" with level 12 gives true.
        return countryCode.equals(setting?.countryCode, ignoreCase = true) &&
                level > (setting?.level ?: 0)
    }

    fun hasHigherAgeRatingLevel(ageRating: AgeRating) = level > ageRating.level

    companion object {
        /**
         * The -1 id and level mark a placeholder; this is a var, so every caller shares it and can
         * replace it.
         */
        var DEFAULT_INSTANCE_AGE_RATE = createAgeRating()

        private fun createAgeRating() =
            createAgeRating(-1, "", "", -1, Image(""), false)

        fun createAgeRating(
            id: Int,
            name: String,
            countryCode: String,
            level: Int,
            image: Image,
            isSelected: Boolean
        ): AgeRating {
            // Builds through the no-arg constructor because isSelected is not a constructor
            // parameter.
            val ageRating = AgeRating()
            ageRating.id = id
            ageRating.name = name
            ageRating.countryCode = countryCode
            ageRating.level = level
            ageRating.image = image
            ageRating.isSelected = isSelected
            return ageRating
        }
    }
}
