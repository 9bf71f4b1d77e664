/*
 * A billing action that starts a subscription purchase for productId. It passes the popup listener
 * on to SubsPurchaseCallback, which dismisses the popup when validation fails.
 */
package uk.brinerix.template.mvp.details

import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.enums.SkuType
import uk.brinerix.template.utils.PopupUtils

@Suppress("unused")
internal class SubsPurchaseLauncher(
    private val productId: String,
    private val activity: DetailsActivity,
    private val popUpListener: PopupUtils.PopUpDismissCallBack?
) : (BillingManager?) -> Unit {

    override fun invoke(manager: BillingManager?) {
        // A null manager skips the flow, so the popup is not dismissed here.
        manager?.startPurchaseFlow(
            SkuType.SUBS,
            SubsPurchaseCallback(activity, popUpListener),
            productId
        )
    }
}
