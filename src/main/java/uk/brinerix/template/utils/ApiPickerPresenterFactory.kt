/*
 * Dagger assisted factory for ApiPickerPresenter, typed through PresenterFactory with
 * ApiPickerView.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter
import uk.brinerix.template.mvp.apiPicker.ApiPickerView

@AssistedFactory
interface ApiPickerPresenterFactory : PresenterFactory<ApiPickerView, ApiPickerPresenter>
