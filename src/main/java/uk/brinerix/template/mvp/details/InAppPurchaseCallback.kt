/*
 * Handles the result of an in-app purchase flow. It reports an error to the details activity only
 * when the subscription is not valid, and does nothing when it is valid.
 */
package uk.brinerix.template.mvp.details

import com.brightcove.inap_billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Error

internal class InAppPurchaseCallback(
    private val activity: DetailsActivity
) : BillingManager.StatusCallBack {

    override fun onSubscriptionValid(isValid: Boolean) {
        if (!isValid) {
            // Launched on the main dispatcher so that onError runs on the main thread. If
            // presenter is null, the Error gets a null message.
            CoroutineScope(Dispatchers.Main).launch {
                activity.onError(
                    Error(activity.presenter?.loadString(activity.getString(R.string.subscription_error))))
            }
        }
    }
}
