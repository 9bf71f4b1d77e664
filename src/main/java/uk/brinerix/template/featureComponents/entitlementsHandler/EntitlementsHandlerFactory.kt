package uk.brinerix.template.featureComponents.entitlementsHandler

import dagger.Binds
import dagger.Module

/**
 * Dagger module that makes BaseEntitlementsHandler the injected EntitlementsHandler.
 */
@Module
abstract class EntitlementsHandlerFactory {
    @Binds
    abstract fun bindParentalControlHandlerFactory(
        parentalControlHandler: BaseEntitlementsHandler
    ): EntitlementsHandler
}
