/*
 * Lists the screen's callbacks for the payment presenter: both legal texts together, a purchase
 * success with its originating item, and a Stripe customer id with its card. Loading and error
 * callbacks come from BaseView.
 */
package uk.brinerix.template.mvp.paymentMethods

import com.brightcove.inap_billing.models.PurchaseItem
import com.stripe.android.model.Card
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseView

interface PaymentMethodsView : BaseView{
    fun updateStaticText(terms: String?, policy: String?)
    // success
    fun onSubscriptionSuccess(successResponse: SuccessResponse?, purchaseItem: PurchaseItem?)
    fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?)
}
