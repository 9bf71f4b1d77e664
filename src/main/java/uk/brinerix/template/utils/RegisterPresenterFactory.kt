/*
 * Dagger assisted factory that creates a RegisterPresenter for the RegisterView passed to create.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.register.RegisterPresenter
import uk.brinerix.template.mvp.register.RegisterView

@AssistedFactory
interface RegisterPresenterFactory:PresenterFactory<RegisterView, RegisterPresenter>
