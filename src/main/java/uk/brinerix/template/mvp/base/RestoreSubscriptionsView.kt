/*
 * A view contract for subscription restore results; the renewal and expiry callbacks do nothing by
 * default.
 */
package uk.brinerix.template.mvp.base

import uk.brinerix.template.models.dto.Subscriptions

interface RestoreSubscriptionsView : BaseView {

    fun restoreSubscriptions(subscriptions: List<Subscriptions?>)

    fun onRenewSuccess() {}

    fun onExpiredSubscriptions(subscriptions: List<Subscriptions>?) {}

}
