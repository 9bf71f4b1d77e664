/*
 * Adapts PlayerELiveEventsHandler_Factory to the PlayerELiveEventsHandler.Factory interface, so
 * callers pass only the view and the Context comes from the wrapped factory.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlayerELiveEventsHandler_Factory_Impl implements PlayerELiveEventsHandler.Factory {
  private final PlayerELiveEventsHandler_Factory delegateFactory;

  PlayerELiveEventsHandler_Factory_Impl(PlayerELiveEventsHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayerELiveEventsHandler create(BaseLiveEventsView view) {
    return delegateFactory.get(view);
  }

  public static Provider<PlayerELiveEventsHandler.Factory> create(
      PlayerELiveEventsHandler_Factory delegateFactory) {
    // InstanceFactory returns a Provider that hands back this one Impl on every get, so all
    // consumers share the same factory object.
    return InstanceFactory.create(new PlayerELiveEventsHandler_Factory_Impl(delegateFactory));
  }
}
