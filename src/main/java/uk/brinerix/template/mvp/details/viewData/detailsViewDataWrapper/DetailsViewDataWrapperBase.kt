/*
 * Stores the given view data in the property the interface requires and adds nothing else.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper

import uk.brinerix.template.mvp.details.viewData.DetailsViewData

open class DetailsViewDataWrapperBase(override val viewData: DetailsViewData?) :
    DetailsViewDataWrapper
