/*
 * Merges available subscription plans with the user's legacy subscriptions: every available plan
 * comes first, followed only by legacy subscriptions whose planId matches no available plan.
 */
package uk.brinerix.template.adapters

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.GenericSubscription
import uk.brinerix.template.models.dto.Subscriptions

fun List<AvailableSubscriptionsResponse.SubscriptionData>.combineWithLegacy(userSubscriptions: List<Subscriptions>): List<GenericSubscription> =
    this + userSubscriptions.filter { subscription -> this.find { it.planId == subscription.planId } == null }
