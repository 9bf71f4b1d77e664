/*
 * Injects six fields into a PlayerFragment: gesture controls, the live-events FactoryProvider, and
 * the parental-control and entitlements presenter factories and handlers. Each dependency comes
 * from its own Provider stored at construction. injectMembers resolves the providers one by one
 * and passes each value to a static setter that assigns the field directly. The setters can be
 * called individually to set one field with a value already in hand.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControls;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  /**
   * gestureControls is the one member this injector sets that the two live-player fragment
   * injectors do not.
   */
  private final Provider<PlayerGestureControls> gestureControlsProvider;

  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  /**
   * Argument order matches the positional call in create. Each Provider type differs, so a swapped
   * pair fails to compile.
   */
  public PlayerFragment_MembersInjector(Provider<PlayerGestureControls> gestureControlsProvider,
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider) {
    this.gestureControlsProvider = gestureControlsProvider;
    this.liveEventsFactoryProvider = liveEventsFactoryProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<PlayerGestureControls> gestureControlsProvider,
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider) {
    return new PlayerFragment_MembersInjector(gestureControlsProvider, liveEventsFactoryProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // The order here differs from the other fragment injectors: gesture controls and live events
    // come first, and entitlements come last. A get that throws leaves the earlier fields set and
    // the later ones unchanged.
    injectGestureControls(instance, gestureControlsProvider.get());
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
  }

  /**
   * Direct assignment with no null check, so repeated calls overwrite the field and a null
   * argument clears it.
   */
  public static void injectGestureControls(PlayerFragment instance,
      PlayerGestureControls gestureControls) {
    instance.gestureControls = gestureControls;
  }

  public static void injectLiveEventsFactoryProvider(PlayerFragment instance,
      LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }

  public static void injectParentalControlPresenterFactory(PlayerFragment instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static void injectParentalControlHandler(PlayerFragment instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }

  public static void injectEntitlementsPresenterFactory(PlayerFragment instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(PlayerFragment instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }
}
