/*
 * Dagger assisted factory that builds LandingScreenPresenter for a LandingScreenView through the
 * shared PresenterFactory contract.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter
import uk.brinerix.template.mvp.landingscreen.LandingScreenView

@AssistedFactory
interface LandingScreenPresenterFactory : PresenterFactory<LandingScreenView, LandingScreenPresenter>
