/*
 * Dagger assisted factory for AppCodeFormPresenter, typed through PresenterFactory with
 * AppCodeFormView.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.appCodeForm.AppCodeFormPresenter
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormView

@AssistedFactory
interface AppCodeFormPresenterFactory : PresenterFactory<AppCodeFormView, AppCodeFormPresenter>
