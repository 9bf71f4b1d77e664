/*
 * Fills the seven dependency fields of a PlayerActivity from providers given at construction. The
 * constructor, or create, only stores one Provider per dependency. injectMembers then calls get on
 * each provider in a fixed order and passes each result to the matching static inject method,
 * which writes the activity field directly. The static setters are public and can also be called
 * alone to set one field without running a full injection.
 */
package uk.brinerix.template.mvp.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.mvp.cuePoints.CuePointsHandler;
import uk.brinerix.template.receivers.ConnectivityWatcher;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControls;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  /**
   * Each provider is read only inside injectMembers, so no dependency is resolved until an
   * activity is injected.
   */
  private final Provider<PlayerGestureControls> gestureControlsProvider;

  private final Provider<ConnectivityWatcher> watcherProvider;

  private final Provider<CuePointsHandler> cuePointsHandlerProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  public PlayerActivity_MembersInjector(Provider<PlayerGestureControls> gestureControlsProvider,
      Provider<ConnectivityWatcher> watcherProvider,
      Provider<CuePointsHandler> cuePointsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider) {
    // Stores the providers as given; no null checks are made and no get call happens here.
    this.gestureControlsProvider = gestureControlsProvider;
    this.watcherProvider = watcherProvider;
    this.cuePointsHandlerProvider = cuePointsHandlerProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
  }

  /**
   * Same as the constructor and takes the providers in the same order; it returns the injector
   * typed as MembersInjector.
   */
  public static MembersInjector<PlayerActivity> create(
      Provider<PlayerGestureControls> gestureControlsProvider,
      Provider<ConnectivityWatcher> watcherProvider,
      Provider<CuePointsHandler> cuePointsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider) {
    return new PlayerActivity_MembersInjector(gestureControlsProvider, watcherProvider, cuePointsHandlerProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // Each get runs once per field per injection, so injecting the same activity twice reads every
    // provider again; whether that yields new objects depends on each binding. Fields are set from
    // gesture controls first to entitlements handler last. If any get throws, the fields before it
    // are already assigned and the later ones keep their old values.
    injectGestureControls(instance, gestureControlsProvider.get());
    injectWatcher(instance, watcherProvider.get());
    injectCuePointsHandler(instance, cuePointsHandlerProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
  }

  public static void injectGestureControls(PlayerActivity instance,
      PlayerGestureControls gestureControls) {
    // Direct assignment with no null check; PlayerActivity.gestureControls, like every field set
    // below, must be visible within this package.
    instance.gestureControls = gestureControls;
  }

  public static void injectWatcher(PlayerActivity instance, ConnectivityWatcher watcher) {
    instance.watcher = watcher;
  }

  public static void injectCuePointsHandler(PlayerActivity instance,
      CuePointsHandler cuePointsHandler) {
    // The same handler object is assigned as it is; nothing here registers it with the activity or
    // starts it.
    instance.cuePointsHandler = cuePointsHandler;
  }

  public static void injectParentalControlPresenterFactory(PlayerActivity instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    // The factory and the handler for parental control are separate fields, filled from separate
    // providers in consecutive steps.
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static void injectParentalControlHandler(PlayerActivity instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }

  public static void injectEntitlementsPresenterFactory(PlayerActivity instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    // As with parental control, the entitlements factory is assigned before its handler within
    // injectMembers.
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(PlayerActivity instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }
}
