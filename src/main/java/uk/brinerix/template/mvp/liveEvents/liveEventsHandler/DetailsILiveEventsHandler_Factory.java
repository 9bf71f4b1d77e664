/*
 * Builds DetailsILiveEventsHandler instances by pairing a Context, taken from the held provider at
 * call time, with a view supplied by the caller. DetailsILiveEventsHandler_Factory_Impl wraps this
 * class to expose it as DetailsILiveEventsHandler.Factory.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import android.content.Context;

import javax.inject.Provider;

public final class DetailsILiveEventsHandler_Factory {
  private final Provider<Context> contextProvider;

  public DetailsILiveEventsHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public DetailsILiveEventsHandler get(BaseLiveEventsView view) {
    // The provider is queried anew on each call, so each handler receives whatever Context the
    // binding supplies at that moment.
    return newInstance(contextProvider.get(), view);
  }

  public static DetailsILiveEventsHandler_Factory create(Provider<Context> contextProvider) {
    return new DetailsILiveEventsHandler_Factory(contextProvider);
  }

  public static DetailsILiveEventsHandler newInstance(Context context, BaseLiveEventsView view) {
    return new DetailsILiveEventsHandler(context, view);
  }
}
