/*
 * Live-events handler whose behaviour all comes from BaseLiveEventsHandler; Dagger injects the
 * Context, and the assisted factory takes the view and passes its presenter on.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PlayerELiveEventsHandler @AssistedInject constructor(
    context: Context?,
    @Assisted liveEventsView: BaseLiveEventsView?
) : BaseLiveEventsHandler(
    context, liveEventsView, liveEventsView?.liveEventsPresenter
) {

    @AssistedFactory
    interface Factory : BaseFactory<PlayerELiveEventsHandler>
}
