package uk.brinerix.template.featureComponents.parentalControlHandler

import dagger.Binds
import dagger.Module

/**
 * Dagger module that makes BaseParentalControlHandler the injected ParentalControlHandler.
 */
@Module
abstract class ParentalControlHandlerFactory {
    @Binds
    abstract fun bindParentalControlHandlerFactory(
        parentalControlHandler: BaseParentalControlHandler
    ): ParentalControlHandler
}
