/*
 * Dagger assisted factory that builds EntitlementsPresenter instances, with Dagger generating the
 * implementation at compile time.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView

@AssistedFactory
interface EntitlementsPresenterFactory : PresenterFactory<EntitlementsView, EntitlementsPresenter>
