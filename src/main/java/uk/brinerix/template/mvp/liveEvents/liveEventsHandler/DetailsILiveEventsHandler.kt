/*
 * Live-events handler whose behaviour all comes from BaseLiveEventsHandler; Dagger injects the
 * Context, and the assisted factory takes the view, whose presenter is passed to the base class.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DetailsILiveEventsHandler @AssistedInject constructor(
    context: Context?,
    @Assisted liveEventsView: BaseLiveEventsView?
) : BaseLiveEventsHandler(
    context, liveEventsView, liveEventsView?.liveEventsPresenter
) {

    @AssistedFactory
    interface Factory : BaseLiveEventsHandler.BaseFactory<DetailsILiveEventsHandler>
}
