/*
 * A billing action that, when given a manager, confirms the stored purchase item; a null manager
 * does nothing.
 */
package uk.brinerix.template.mvp.details

import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.models.PurchaseItem

internal class ConfirmPurchaseAction(
    private val purchaseItem: PurchaseItem
) : (BillingManager?) -> Unit {

    override fun invoke(manager: BillingManager?) {
        manager?.confirmPurchase(purchaseItem)
    }
}
