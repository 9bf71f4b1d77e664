/*
 * Fills five injectable fields of a ViewAllSeasonsFragment: the live events factory provider, and
 * the parental control and entitlements presenter factories and handlers. injectMembers takes one
 * value from each provider, in the order the fields are declared, and passes it to a static
 * setter. Each setter assigns its field directly, so those fields must be visible from this
 * package. Unlike the DetailsActivity injector, it carries no connectivity watcher.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

/**
 * Keeps the providers rather than resolved values, so each injection asks the providers again and
 * gets whatever their scoping yields.
 */
public final class ViewAllSeasonsFragment_MembersInjector implements MembersInjector<ViewAllSeasonsFragment> {
  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  public ViewAllSeasonsFragment_MembersInjector(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider) {
    this.liveEventsFactoryProvider = liveEventsFactoryProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
  }

  /**
   * Same as calling the constructor; each provider has a different type, so swapping two arguments
   * fails to compile instead of injecting the wrong field.
   */
  public static MembersInjector<ViewAllSeasonsFragment> create(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider) {
    return new ViewAllSeasonsFragment_MembersInjector(liveEventsFactoryProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider);
  }

  /**
   * Makes one get() per provider on each call; a repeat call overwrites all five fields. If a
   * provider throws, the fields set before it stay assigned and the later ones keep their previous
   * values.
   */
  @Override
  public void injectMembers(ViewAllSeasonsFragment instance) {
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
  }

  public static void injectLiveEventsFactoryProvider(ViewAllSeasonsFragment instance,
      LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }

  /**
   * Direct assignment with no null check; callers can use it alone to replace just this factory,
   * for example in a test.
   */
  public static void injectParentalControlPresenterFactory(ViewAllSeasonsFragment instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static void injectParentalControlHandler(ViewAllSeasonsFragment instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }

  public static void injectEntitlementsPresenterFactory(ViewAllSeasonsFragment instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  /**
   * Writes the last field that injectMembers sets; like the other setters it does no validation,
   * so a null handler is stored as given.
   */
  public static void injectEntitlementsHandler(ViewAllSeasonsFragment instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }
}
