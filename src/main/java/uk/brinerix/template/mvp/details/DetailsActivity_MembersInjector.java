/*
 * Fills the injectable fields of a DetailsActivity after it has been created: the connectivity
 * watcher, the live events factory provider, and the parental control and entitlements presenter
 * factories and handlers. injectMembers takes one value from each of the six providers in a fixed
 * order. It hands each value to a matching static setter that writes the field directly, so those
 * fields cannot be private. The static setters can also be called on their own, for example from a
 * test, to set a single field without the providers.
 */
package uk.brinerix.template.mvp.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;
import uk.brinerix.template.receivers.ConnectivityWatcher;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

/**
 * Holds one Provider per injected field rather than the resolved values, so each injectMembers
 * call fetches whatever instances the providers give at that moment.
 */
public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<ConnectivityWatcher> watcherProvider;

  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  public DetailsActivity_MembersInjector(Provider<ConnectivityWatcher> watcherProvider,
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider) {
    this.watcherProvider = watcherProvider;
    this.liveEventsFactoryProvider = liveEventsFactoryProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
  }

  /**
   * Static entry point equal to the constructor; the six providers must be passed in the same
   * order as the fields they feed.
   */
  public static MembersInjector<DetailsActivity> create(
      Provider<ConnectivityWatcher> watcherProvider,
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider) {
    return new DetailsActivity_MembersInjector(watcherProvider, liveEventsFactoryProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider);
  }

  /**
   * Calls get() on each provider once per call, so injecting the same activity twice replaces
   * every field with what the providers return the second time. If one get() throws, the fields
   * set before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(DetailsActivity instance) {
    injectWatcher(instance, watcherProvider.get());
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null watcher is stored as given.
   */
  public static void injectWatcher(DetailsActivity instance, ConnectivityWatcher watcher) {
    instance.watcher = watcher;
  }

  public static void injectLiveEventsFactoryProvider(DetailsActivity instance,
      LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }

  public static void injectParentalControlPresenterFactory(DetailsActivity instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static void injectParentalControlHandler(DetailsActivity instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }

  public static void injectEntitlementsPresenterFactory(DetailsActivity instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  /**
   * Last field written by injectMembers; each setter is independent of the others, and since these
   * are plain field writes, the order of assignment has no side effects.
   */
  public static void injectEntitlementsHandler(DetailsActivity instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }
}
