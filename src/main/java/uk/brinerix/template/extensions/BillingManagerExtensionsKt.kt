package uk.brinerix.template.extensions

import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.enums.SkuType

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse

/**
 * Asks the billing manager for subscription products whose IDs come from each subscription's
 * Google Play gateway.
 */
fun BillingManager.getSubscriptionBillingItems(
        subscriptionData: List<AvailableSubscriptionsResponse.SubscriptionData>?,
        callbackHandler: BillingManager.BillingItemsCallbackHandler
) {
    getBillingItems(
            skuType = SkuType.SUBS,
            skuList = subscriptionData?.mapNotNull { it.googlePlayPaymentGateway?.productId },
            callbackHandler = callbackHandler
    )
}
