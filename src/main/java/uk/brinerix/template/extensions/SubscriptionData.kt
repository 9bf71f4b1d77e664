/*
 * Builds the legal terms shown for one subscription plan, and picks which plans may be offered.
 * getCCPAData turns a plan into a list of string resource ids plus a map from the placeholder
 * tokens below to their values. The tokens are only used as keys in that map.
 * getAvailableSubscriptions filters plans by their first payment gateway and by an optional list
 * of store product ids.
 */
package uk.brinerix.template.extensions

import java.util.Locale
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.CCPAData
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.utils.TimeUtils

const val TRIAL_DAYS_AVAILABLE = "{{TRIAL_DAYS_AVAILABLE}}"
const val PACKAGE_NAME = "{{PACKAGE_NAME}}"
const val SUBSCRIPTION_PRICE = "{{SUBSCRIPTION_PRICE}}"
const val TRIAL_EXPIRATION_DATE = "{{TRIAL_EXPIRATION_DATE}}"
const val SUBSCRIPTION_EXPIRATION_DATE = "{{SUBSCRIPTION_EXPIRATION_DATE}}"
const val STORE_NAME = "{{STORE_NAME}}"
const val RENEWAL_TIME = "{{RENEWAL_TIME}}"
/**
 * Unlike the other keys, this one begins with a space. getCCPAData always maps it to an empty
 * string.
 */
const val CURRENCY = " {{CURRENCY}}"

/**
 * Returns null for a null plan. Both branches start from the price and an empty currency.
 * Auto-renewing plans get terms chosen by whether a trial exists, then the cancellation text.
 * Other plans get the fixed no-renewal terms with the plan name and the formatted expiry date.
 */
fun AvailableSubscriptionsResponse.SubscriptionData?.getCCPAData(locale: Locale): CCPAData? {
    return if (this == null) {
        null
    } else {
        val params = hashMapOf<String, Any?>(
            SUBSCRIPTION_PRICE to this.formattedPrice.orEmpty(),
            CURRENCY to ""
        )
        if (isAutoRenewal()) {
            val conditions = mutableListOf<Int>()
            params[RENEWAL_TIME] = this.planInterval.orEmpty()
            // The store name is stored as a string resource id (an Int), not as text, which is why
            // the map holds Any?.
            params[STORE_NAME] = R.string.subscription_plan_gateway_name_google_play
            if (hasTrialTime()) {
                params[TRIAL_DAYS_AVAILABLE] = trialTime.toString()
                // With trialTime 7, TRIAL_DAYS_AVAILABLE is "7", and the expiration value comes
                // from TimeUtils with the same 7.
                params[TRIAL_EXPIRATION_DATE] =
                    TimeUtils.getCurrentDateAfterNDays(locale, trialTime)
                conditions.add(R.string.subscription_initial_terms_with_renewal_trial)
            } else {
                params[PACKAGE_NAME] = planName.orEmpty()
                conditions.add(R.string.subscription_initial_terms_with_renewal_no_trial)
            }
            // Added after the trial or no-trial terms, so the cancellation text is always the
            // second of the two entries.
            conditions.add(R.string.subscription_cancelation_native_stores)
            CCPAData(conditions, params)
        } else {
            val conditions = listOf(
                R.string.subscription_initial_terms_no_renewal,
                R.string.subscription_cancelation_not_available,
            )
            params[PACKAGE_NAME] = this.planName ?: ""
            params[SUBSCRIPTION_EXPIRATION_DATE] =
                TimeUtils.getFormattedDate(locale, expiryDate)
            CCPAData(conditions, params)
        }
    }
}

/**
 * Returns null for a null list. A null or empty id list keeps every plan whose gateway matches.
 * Otherwise a plan's id must equal the id of at least one entry.
 */
fun List<AvailableSubscriptionsResponse.SubscriptionData>?.getAvailableSubscriptions(
    storeProductsIds: List<StoreProductIds>?
): List<AvailableSubscriptionsResponse.SubscriptionData>? {
    return this?.filter {
        // A null gateway list just fails the match, but an empty one makes first() throw. The name
        // must equal "google play" exactly.
        it.paymentGateways?.first()?.gateway == "google play" &&
                (storeProductsIds.isNullOrEmpty() || storeProductsIds.any { ids ->
                    ids.id == it.id
                })
    }
}
