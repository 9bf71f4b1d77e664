/*
 * Callbacks that a subscription-plans screen implements so its logic can show the user's
 * subscriptions, the available plans, an empty state or an error text. Both data inputs may be
 * null.
 */
package uk.brinerix.template.mvp.subscriptionPlans

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.base.BaseView

interface SubscriptionPlansView : BaseView {

    fun displayUserSubscriptions(subscriptions: List<Subscriptions>?)

    fun displayAvailableSubscriptions(availableSubscriptionsResponse: AvailableSubscriptionsResponse?)

    fun displayNoSubscriptionAvailable()

    fun displaySubscriptionsError(error: String)

}
