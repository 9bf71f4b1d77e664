package uk.brinerix.template.mvp.details.template.views

import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsView

/**
 * Details view interface that takes over the live events behaviour of BaseLiveEventsView.
 */
interface DetailsBaseLiveEventsView: BaseLiveEventsView
