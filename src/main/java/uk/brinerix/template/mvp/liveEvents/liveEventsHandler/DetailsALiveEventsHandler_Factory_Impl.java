/*
 * Adapts DetailsALiveEventsHandler_Factory to the DetailsALiveEventsHandler.Factory interface, so
 * callers pass only the view and the Context comes from the wrapped factory.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DetailsALiveEventsHandler_Factory_Impl implements DetailsALiveEventsHandler.Factory {
  private final DetailsALiveEventsHandler_Factory delegateFactory;

  DetailsALiveEventsHandler_Factory_Impl(DetailsALiveEventsHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DetailsALiveEventsHandler create(BaseLiveEventsView view) {
    return delegateFactory.get(view);
  }

  public static Provider<DetailsALiveEventsHandler.Factory> create(
      DetailsALiveEventsHandler_Factory delegateFactory) {
    // InstanceFactory returns a Provider that hands back this one Impl on every get, so all
    // consumers share the same factory object.
    return InstanceFactory.create(new DetailsALiveEventsHandler_Factory_Impl(delegateFactory));
  }
}
