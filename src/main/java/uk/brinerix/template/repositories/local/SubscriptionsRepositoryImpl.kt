/*
 * Stores available subscriptions through the database's subscription DAO, replacing the whole
 * stored list on each set and reading it back as stored.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData

class SubscriptionsRepositoryImpl : BaseRepository(), SubscriptionsRepository {

    override fun setAvailableSubscriptions(availableSubscriptions: List<SubscriptionData>): List<Long> {
        // Because everything is deleted first, passing an empty list leaves no subscriptions
        // stored.
        getDb().availableSubscriptionsRepository().deleteAll()
        return getDb().availableSubscriptionsRepository().setAvailableSubscriptions(availableSubscriptions)
    }

    override fun getAvailableSubscriptions() : List<SubscriptionData> {
        return getDb().availableSubscriptionsRepository().getAvailableSubscriptions()
    }

}
