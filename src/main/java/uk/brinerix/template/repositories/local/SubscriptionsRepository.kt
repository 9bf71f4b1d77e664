/*
 * Declares replacing and reading the locally cached list of available subscriptions; setting
 * returns the store's list of Longs.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData

interface SubscriptionsRepository {

    fun setAvailableSubscriptions(availableSubscriptions: List<SubscriptionData>) : List<Long>
    fun getAvailableSubscriptions() : List<SubscriptionData>

}
