/*
 * Builds PlayerELiveEventsHandler instances by pairing a Context, taken from the held provider at
 * call time, with a view supplied by the caller. PlayerELiveEventsHandler_Factory_Impl wraps this
 * class to expose it as PlayerELiveEventsHandler.Factory.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import android.content.Context;

import javax.inject.Provider;

public final class PlayerELiveEventsHandler_Factory {
  private final Provider<Context> contextProvider;

  public PlayerELiveEventsHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public PlayerELiveEventsHandler get(BaseLiveEventsView view) {
    // The provider is queried anew on each call, so each handler receives whatever Context the
    // binding supplies at that moment.
    return newInstance(contextProvider.get(), view);
  }

  public static PlayerELiveEventsHandler_Factory create(Provider<Context> contextProvider) {
    return new PlayerELiveEventsHandler_Factory(contextProvider);
  }

  public static PlayerELiveEventsHandler newInstance(Context context, BaseLiveEventsView view) {
    return new PlayerELiveEventsHandler(context, view);
  }
}
