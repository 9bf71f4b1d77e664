/*
 * Fills four fields of an existing ViewAllFragment from Dagger providers: entitlement and
 * parental-control presenter factories and the matching handlers. Providers are stored at
 * construction, and none is queried until injectMembers runs. Each injection pulls one value per
 * provider and routes it to a static setter that assigns the fragment's field directly, which
 * requires those fields to be reachable from this package.
 */
package uk.brinerix.template.mvp.viewall;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

public final class ViewAllFragment_MembersInjector implements MembersInjector<ViewAllFragment> {
  /**
   * Providers are stored unresolved so each injection asks them for a value at that moment.
   */
  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  public ViewAllFragment_MembersInjector(
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
  }

  /**
   * Argument order must match the constructor: entitlements factory, entitlements handler,
   * parental-control factory, parental-control handler.
   */
  public static MembersInjector<ViewAllFragment> create(
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    return new ViewAllFragment_MembersInjector(entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider);
  }

  @Override
  public void injectMembers(ViewAllFragment instance) {
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
  }

  /**
   * Each setter touches only its own field, so one dependency can be swapped without querying the
   * other providers.
   */
  public static void injectEntitlementsPresenterFactory(ViewAllFragment instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(ViewAllFragment instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  public static void injectParentalControlPresenterFactory(ViewAllFragment instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  /**
   * Calling it again overwrites the handler previously set, with no check on the old value.
   */
  public static void injectParentalControlHandler(ViewAllFragment instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }
}
