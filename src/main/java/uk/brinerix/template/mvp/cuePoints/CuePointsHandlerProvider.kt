/*
 * Tells Hilt to supply BaseCuePointsHandler wherever CuePointsHandler is injected within the
 * activity component.
 */
package uk.brinerix.template.mvp.cuePoints

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class CuePointsHandlerProvider {
    @Binds
    abstract fun bindCuePointsHandler(baseCuePointsHandler: BaseCuePointsHandler): CuePointsHandler
}
