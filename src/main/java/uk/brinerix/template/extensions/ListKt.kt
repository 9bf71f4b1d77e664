/*
 * Holds list helpers for subscriptions and age ratings.
 */
package uk.brinerix.template.extensions

import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * True only when some paymentGateway is exactly "google play". A null list gives false.
 */
fun List<Subscriptions>?.hasAPaidSubscription() =
    this?.any { it.paymentGateway == "google play" } ?: false

/**
 * Keeps only the ratings for the parental-control country code from the BasePresenter user info,
 * if one is set. It then returns the highest level, or the default when nothing matches. Example:
 * GB levels 2 and 4 plus US level 5, with code GB, give GB level 4.
 */
fun List<AgeRating>?.ageRateWithHighestParentalControlLevel(): AgeRating {

    val parentalControl = BasePresenter.getInstance().userInfo.parentalControls
    val devicalCountryCode: String? = parentalControl?.setting?.countryCode
    return (this ?: emptyList()).let { list ->
        devicalCountryCode?.let { code -> list.filter { it.countryCode == code } } ?: list
    }.maxByOrNull { it.level } ?: AgeRating.DEFAULT_INSTANCE_AGE_RATE
}

fun <T> List<T>.toArrayList() = ArrayList(this)
