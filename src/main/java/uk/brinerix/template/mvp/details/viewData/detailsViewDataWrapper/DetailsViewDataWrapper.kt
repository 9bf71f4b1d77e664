/*
 * Defines the contract for details-screen wrappers: they expose optional view data and may react
 * to live event changes, which does nothing by default.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper

import uk.brinerix.template.models.custom.LiveEventData
import uk.brinerix.template.mvp.details.viewData.DetailsViewData

interface DetailsViewDataWrapper {
    val viewData: DetailsViewData?

    fun updateViewDataOnEventChange(eventData: LiveEventData) {}
}
