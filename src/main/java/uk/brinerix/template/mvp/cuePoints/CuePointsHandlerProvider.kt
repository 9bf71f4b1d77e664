package uk.brinerix.template.mvp.cuePoints

import dagger.Binds
import dagger.Module

@Module
abstract class CuePointsHandlerProvider {
    /**
     * Dagger supplies BaseCuePointsHandler wherever CuePointsHandler is injected.
     */
    @Binds
    abstract fun bindCuePointsHandler(baseCuePointsHandler: BaseCuePointsHandler): CuePointsHandler
}
