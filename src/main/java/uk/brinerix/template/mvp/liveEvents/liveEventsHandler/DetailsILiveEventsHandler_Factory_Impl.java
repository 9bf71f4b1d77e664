/*
 * Adapts DetailsILiveEventsHandler_Factory to the DetailsILiveEventsHandler.Factory interface, so
 * callers pass only the view and the Context comes from the wrapped factory.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DetailsILiveEventsHandler_Factory_Impl implements DetailsILiveEventsHandler.Factory {
  private final DetailsILiveEventsHandler_Factory delegateFactory;

  DetailsILiveEventsHandler_Factory_Impl(DetailsILiveEventsHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DetailsILiveEventsHandler create(BaseLiveEventsView view) {
    return delegateFactory.get(view);
  }

  public static Provider<DetailsILiveEventsHandler.Factory> create(
      DetailsILiveEventsHandler_Factory delegateFactory) {
    // InstanceFactory returns a Provider that hands back this one Impl on every get, so all
    // consumers share the same factory object.
    return InstanceFactory.create(new DetailsILiveEventsHandler_Factory_Impl(delegateFactory));
  }
}
