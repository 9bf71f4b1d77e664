package uk.brinerix.template.mvp.details

import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.base.BaseView

/**
 * Every callback has an empty default body, so implementers override only what they react to.
 */
interface BaseDetailsView : BaseView {
    /**
     * Default implementation, does nothing
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateEventStatus(eventStatusResponse: LiveEventStatusResponse?) {
    }
    /**
    * Default implementation, does nothing
    */
    @Suppress("UNUSED_PARAMETER")
    fun updateFavourite(assetId: Int, isFavourite: Boolean) {
    }
    /**
     * Default implementation, does nothing
     */
    @Suppress("UNUSED_PARAMETER")
    fun onFavouriteAdd() {
    }
    /**
     * Default implementation, does nothing
     */
    @Suppress("UNUSED_PARAMETER")
    fun onFavouriteRemoved() {
    }

    /**
     * Also empty by default, so favourite failures are ignored unless overridden.
     */
    fun onFavouriteFailed()  {

    }
}
