/*
 * Builds BaseCuePointsHandler instances for Dagger from three providers: one for the presenter and
 * two for Android Handlers, one for skip button animation and one for waiting on a new player
 * status. Each get() call asks every provider once and passes the results to newInstance, so
 * whether the handlers are shared between instances depends on how the providers are scoped.
 */
package uk.brinerix.template.mvp.cuePoints;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.base.BasePresenter;

public final class BaseCuePointsHandler_Factory implements Factory<BaseCuePointsHandler> {
  private final Provider<BasePresenter> presenterProvider;

  private final Provider<Handler> skipButtonAnimationHandlerProvider;

  private final Provider<Handler> onWaitNewPlayerStatusHandlerProvider;

  public BaseCuePointsHandler_Factory(Provider<BasePresenter> presenterProvider,
      Provider<Handler> skipButtonAnimationHandlerProvider,
      Provider<Handler> onWaitNewPlayerStatusHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.skipButtonAnimationHandlerProvider = skipButtonAnimationHandlerProvider;
    this.onWaitNewPlayerStatusHandlerProvider = onWaitNewPlayerStatusHandlerProvider;
  }

  @Override
  public BaseCuePointsHandler get() {
    return newInstance(presenterProvider.get(), skipButtonAnimationHandlerProvider.get(), onWaitNewPlayerStatusHandlerProvider.get());
  }

  public static BaseCuePointsHandler_Factory create(Provider<BasePresenter> presenterProvider,
      Provider<Handler> skipButtonAnimationHandlerProvider,
      Provider<Handler> onWaitNewPlayerStatusHandlerProvider) {
    return new BaseCuePointsHandler_Factory(presenterProvider, skipButtonAnimationHandlerProvider, onWaitNewPlayerStatusHandlerProvider);
  }

  /**
   * Builds the object directly, with no provider lookup, for callers that already hold all three
   * dependencies; the arguments must follow the constructor's order.
   */
  public static BaseCuePointsHandler newInstance(BasePresenter presenter,
      Handler skipButtonAnimationHandler, Handler onWaitNewPlayerStatusHandler) {
    return new BaseCuePointsHandler(presenter, skipButtonAnimationHandler, onWaitNewPlayerStatusHandler);
  }
}
