/*
 * A billing action that starts an in-app product purchase for productId and reports the outcome
 * through InAppPurchaseCallback.
 */
package uk.brinerix.template.mvp.details

import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.enums.SkuType

internal class InAppPurchaseLauncher(
    private val productId: String,
    private val activity: DetailsActivity
) : (BillingManager?) -> Unit {

    override fun invoke(manager: BillingManager?) {
        // A null manager skips the purchase flow entirely.
        manager?.startPurchaseFlow(
            SkuType.INAPP,
            InAppPurchaseCallback(activity),
            productId
        )
    }
}
