/*
 * Fills four fields of a BaseLivePlayerFragment: the entitlements presenter factory and handler,
 * and the parental-control presenter factory and handler. The constructor and create only store
 * the providers. injectMembers resolves each provider and hands the value to a matching static
 * inject method, which assigns the field directly. Those static methods can also be called alone
 * to set one field with a value the caller already holds.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

public final class BaseLivePlayerFragment_MembersInjector implements MembersInjector<BaseLivePlayerFragment> {
  /**
   * There is one Provider per injected field. Each is queried only when injectMembers runs, not
   * when this injector is built.
   */
  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  public BaseLivePlayerFragment_MembersInjector(
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
  }

  public static MembersInjector<BaseLivePlayerFragment> create(
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    return new BaseLivePlayerFragment_MembersInjector(entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider);
  }

  @Override
  public void injectMembers(BaseLivePlayerFragment instance) {
    // Fields are set in a fixed order: entitlements presenter factory, entitlements handler,
    // parental-control presenter factory, parental-control handler. If a get throws, the earlier
    // fields stay assigned and the later ones keep their previous values.
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument replaces any existing reference.
   */
  public static void injectEntitlementsPresenterFactory(BaseLivePlayerFragment instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(BaseLivePlayerFragment instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  public static void injectParentalControlPresenterFactory(BaseLivePlayerFragment instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  /**
   * Like the other setters, repeated calls simply overwrite the field, so the last value injected
   * wins.
   */
  public static void injectParentalControlHandler(BaseLivePlayerFragment instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }
}
