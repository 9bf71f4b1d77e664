/*
 * Supplies LiveEventsHandler.FactoryProvider by resolving the DetailsA and DetailsI handler
 * factories from their providers and passing both to the FactoryProvider constructor. The
 * constructor and create only store the providers; nothing is resolved until get runs.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventsHandler_FactoryProvider_Factory implements Factory<LiveEventsHandler.FactoryProvider> {
  private final Provider<DetailsALiveEventsHandler.Factory> detailsAFactoryProvider;

  private final Provider<DetailsILiveEventsHandler.Factory> detailsIFactoryProvider;

  public LiveEventsHandler_FactoryProvider_Factory(
      Provider<DetailsALiveEventsHandler.Factory> detailsAFactoryProvider,
      Provider<DetailsILiveEventsHandler.Factory> detailsIFactoryProvider) {
    this.detailsAFactoryProvider = detailsAFactoryProvider;
    this.detailsIFactoryProvider = detailsIFactoryProvider;
  }

  @Override
  public LiveEventsHandler.FactoryProvider get() {
    // Both providers are resolved, A before I, and a new FactoryProvider is built on every call;
    // sharing one instance would have to come from how this factory is bound, not from this
    // method.
    return newInstance(detailsAFactoryProvider.get(), detailsIFactoryProvider.get());
  }

  public static LiveEventsHandler_FactoryProvider_Factory create(
      Provider<DetailsALiveEventsHandler.Factory> detailsAFactoryProvider,
      Provider<DetailsILiveEventsHandler.Factory> detailsIFactoryProvider) {
    return new LiveEventsHandler_FactoryProvider_Factory(detailsAFactoryProvider, detailsIFactoryProvider);
  }

  /**
   * Builds a FactoryProvider from factories the caller has already resolved, without going through
   * the providers.
   */
  public static LiveEventsHandler.FactoryProvider newInstance(
      DetailsALiveEventsHandler.Factory detailsAFactory,
      DetailsILiveEventsHandler.Factory detailsIFactory) {
    return new LiveEventsHandler.FactoryProvider(detailsAFactory, detailsIFactory);
  }
}
