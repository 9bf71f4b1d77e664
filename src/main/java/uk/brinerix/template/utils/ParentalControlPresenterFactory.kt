/*
 * Dagger implements this assisted-injection factory, which builds ParentalControlPresenter
 * instances for a ParentalControlView through the PresenterFactory contract.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView

@AssistedFactory
interface ParentalControlPresenterFactory:
    PresenterFactory<ParentalControlView, ParentalControlPresenter>
