/*
 * Hilt module that supplies BaseEntitlementsHandler wherever an EntitlementsHandler is injected
 * within the activity component.
 */
package uk.brinerix.template.featureComponents.entitlementsHandler

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class EntitlementsHandlerFactory {
    @Binds
    abstract fun bindParentalControlHandlerFactory(
        parentalControlHandler: BaseEntitlementsHandler
    ): EntitlementsHandler
}
