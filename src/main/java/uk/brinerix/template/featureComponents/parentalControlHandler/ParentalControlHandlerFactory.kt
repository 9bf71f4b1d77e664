/*
 * Hilt module that binds BaseParentalControlHandler as the ParentalControlHandler injected within
 * the activity component.
 */
package uk.brinerix.template.featureComponents.parentalControlHandler

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class ParentalControlHandlerFactory {
    @Binds
    abstract fun bindParentalControlHandlerFactory(
        parentalControlHandler: BaseParentalControlHandler
    ): ParentalControlHandler
}
