/*
 * Handles the result of a subscription purchase flow. When the subscription is not valid, it shows
 * an error on the details activity and then dismisses the optional popup. A valid result leaves
 * the popup open.
 */
package uk.brinerix.template.mvp.details

import com.brightcove.inap_billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.utils.PopupUtils

internal class SubsPurchaseCallback(
    private val activity: DetailsActivity,
    private val popUpListener: PopupUtils.PopUpDismissCallBack?
) : BillingManager.StatusCallBack {
    override fun onSubscriptionValid(isValid: Boolean) {
        if (!isValid) {
            CoroutineScope(Dispatchers.Main).launch {
                activity.onError(
                    Error(
                        activity.presenter?.loadString(activity.getString(R.string.subscription_error))
                     )
                )
                // Runs inside the coroutine after onError, so the error is raised before the popup
                // closes.
                popUpListener?.dismiss()
            }
        }
    }
}
