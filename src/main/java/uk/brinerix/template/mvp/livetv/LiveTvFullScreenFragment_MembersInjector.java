/*
 * Fills the four entitlement and parental-control fields of a LiveTvFullScreenFragment. Providers
 * are stored at construction, and injectMembers takes one value from each and writes it through
 * the matching static method, which assigns the fragment's field directly. These four fields have
 * the same types and names as four of the eleven that LiveTvFragment receives.
 */
package uk.brinerix.template.mvp.livetv;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

public final class LiveTvFullScreenFragment_MembersInjector implements MembersInjector<LiveTvFullScreenFragment> {
  /**
   * Providers, not instances: each injectMembers call asks every one of them for a value again, so
   * repeated injection may hand out new objects depending on the binding.
   */
  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  /**
   * Only keeps the four providers; nothing is fetched until injectMembers is called.
   */
  public LiveTvFullScreenFragment_MembersInjector(
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
  }

  public static MembersInjector<LiveTvFullScreenFragment> create(
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    return new LiveTvFullScreenFragment_MembersInjector(entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider);
  }

  /**
   * Order is entitlements presenter factory, entitlements handler, parental control presenter
   * factory, then parental control handler. A get() that throws leaves the fields after it
   * unchanged while the earlier ones are already written.
   */
  @Override
  public void injectMembers(LiveTvFullScreenFragment instance) {
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
  }

  /**
   * Assigns straight into the fragment, so the field must be reachable from this package; a null
   * argument is stored as is.
   */
  public static void injectEntitlementsPresenterFactory(LiveTvFullScreenFragment instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(LiveTvFullScreenFragment instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  public static void injectParentalControlPresenterFactory(LiveTvFullScreenFragment instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  /**
   * Last of the four assignments; after this the fragment holds every dependency this injector
   * supplies.
   */
  public static void injectParentalControlHandler(LiveTvFullScreenFragment instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }
}
