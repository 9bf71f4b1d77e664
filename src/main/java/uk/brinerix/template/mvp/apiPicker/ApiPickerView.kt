package uk.brinerix.template.mvp.apiPicker

import uk.brinerix.template.models.dto.Api
import uk.brinerix.template.mvp.base.BaseView

/**
 * Implemented by ApiPickerFragment; the presenter hands it the APIs to choose from.
 */
interface ApiPickerView : BaseView {

    /**
     * The APIs (groups of APIs, nested) to show.
     */
    fun onApis(apis: List<Api>?)

    /**
     * The base URL now points at the picked API; the start goes on.
     */
    fun onApiPicked()
}
