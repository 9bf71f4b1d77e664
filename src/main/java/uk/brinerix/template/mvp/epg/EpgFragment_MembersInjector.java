/*
 * Fills five dependencies of an EpgFragment: a connectivity watcher, the entitlement and
 * parental-control presenter factories, and their two handlers. The constructor stores one
 * provider per dependency. injectMembers asks each provider for a value and passes it to a
 * matching static inject method, which assigns the fragment's field directly. The static methods
 * are public, so a single field can be set without building any providers.
 */
package uk.brinerix.template.mvp.epg;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.receivers.ConnectivityWatcher;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

public final class EpgFragment_MembersInjector implements MembersInjector<EpgFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call draws its values at injection
   * time. Whether those are new objects or shared ones depends on each provider.
   */
  private final Provider<ConnectivityWatcher> watcherProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  public EpgFragment_MembersInjector(Provider<ConnectivityWatcher> watcherProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    this.watcherProvider = watcherProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
  }

  /**
   * Equivalent to the constructor, but returns the injector typed as MembersInjector<EpgFragment>.
   */
  public static MembersInjector<EpgFragment> create(Provider<ConnectivityWatcher> watcherProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    return new EpgFragment_MembersInjector(watcherProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider);
  }

  /**
   * Calls each provider's get exactly once per call, in the order watcher, entitlements factory,
   * entitlements handler, parental-control factory, parental-control handler. If a provider
   * throws, the fields already written stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(EpgFragment instance) {
    injectWatcher(instance, watcherProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
  }

  /**
   * These are plain field writes, so the fragment's fields must be visible from this package. No
   * null check is made, so a null value is stored as it is.
   */
  public static void injectWatcher(EpgFragment instance, ConnectivityWatcher watcher) {
    instance.watcher = watcher;
  }

  public static void injectEntitlementsPresenterFactory(EpgFragment instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(EpgFragment instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  public static void injectParentalControlPresenterFactory(EpgFragment instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static void injectParentalControlHandler(EpgFragment instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }
}
