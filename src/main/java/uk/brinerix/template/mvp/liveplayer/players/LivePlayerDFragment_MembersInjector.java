/*
 * Fills five fields of a LivePlayerDFragment: the same entitlements and parental-control factories
 * and handlers that are set on BaseLivePlayerFragment, plus liveEventsFactoryProvider. Providers
 * are captured at construction and resolved only inside injectMembers. Each result goes to a
 * static setter that writes the field directly. The static setters also serve callers that already
 * hold a value and want to set a single field.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

public final class LivePlayerDFragment_MembersInjector implements MembersInjector<LivePlayerDFragment> {
  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  /**
   * Unlike BaseLivePlayerFragment_MembersInjector, this injector also carries the live-events
   * FactoryProvider binding.
   */
  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  /**
   * Arguments arrive in the order create passes them. Each has a distinct Provider type, so a
   * swapped pair fails to compile instead of silently crossing fields.
   */
  public LivePlayerDFragment_MembersInjector(
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.liveEventsFactoryProvider = liveEventsFactoryProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
  }

  public static MembersInjector<LivePlayerDFragment> create(
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    return new LivePlayerDFragment_MembersInjector(entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, liveEventsFactoryProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider);
  }

  @Override
  public void injectMembers(LivePlayerDFragment instance) {
    // Order: entitlements presenter factory, entitlements handler, live-events factory provider,
    // then the two parental-control members. A get that throws leaves the earlier fields set and
    // the rest unchanged.
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
  }

  public static void injectEntitlementsPresenterFactory(LivePlayerDFragment instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(LivePlayerDFragment instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  /**
   * Writes the field directly with no null check; calling it again replaces the earlier
   * FactoryProvider.
   */
  public static void injectLiveEventsFactoryProvider(LivePlayerDFragment instance,
      LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }

  public static void injectParentalControlPresenterFactory(LivePlayerDFragment instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static void injectParentalControlHandler(LivePlayerDFragment instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }
}
