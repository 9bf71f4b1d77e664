/*
 * Builds DetailsALiveEventsHandler instances by pairing a Context, taken from the held provider at
 * call time, with a view supplied by the caller. DetailsALiveEventsHandler_Factory_Impl wraps this
 * class to expose it as DetailsALiveEventsHandler.Factory.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import android.content.Context;

import javax.inject.Provider;

public final class DetailsALiveEventsHandler_Factory {
  private final Provider<Context> contextProvider;

  public DetailsALiveEventsHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public DetailsALiveEventsHandler get(BaseLiveEventsView view) {
    // The provider is queried anew on each call, so each handler receives whatever Context the
    // binding supplies at that moment.
    return newInstance(contextProvider.get(), view);
  }

  public static DetailsALiveEventsHandler_Factory create(Provider<Context> contextProvider) {
    return new DetailsALiveEventsHandler_Factory(contextProvider);
  }

  public static DetailsALiveEventsHandler newInstance(Context context, BaseLiveEventsView view) {
    return new DetailsALiveEventsHandler(context, view);
  }
}
