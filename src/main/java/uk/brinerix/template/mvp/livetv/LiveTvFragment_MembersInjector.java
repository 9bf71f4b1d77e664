/*
 * Fills the eleven injectable fields of a LiveTvFragment using Dagger's MembersInjector. The
 * constructor or create stores one javax.inject Provider per dependency. injectMembers then takes
 * a value from each provider and hands it to the matching static inject method, which writes that
 * value straight into the fragment's field. The injector keeps no state beyond its final
 * providers, so one instance can fill any number of fragments in turn. The static inject methods
 * can also be called on their own to set a single field.
 */
package uk.brinerix.template.mvp.livetv;

import android.os.Handler;
import android.widget.PopupWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory;
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.managers.DeviceOrientationManager;
import uk.brinerix.template.mvp.livetv.viewComponents.LiveTvViewComponents;
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.LiveTvPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

public final class LiveTvFragment_MembersInjector implements MembersInjector<LiveTvFragment> {
  /**
   * Each field holds a Provider rather than a value, so the dependency is fetched again through
   * get() every time injectMembers runs. Whether that yields a fresh object or a shared one
   * depends on how the binding is provided.
   */
  private final Provider<LiveTvPresenterFactory> presenterFactoryProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  /**
   * Despite the name, this is a Provider of LiveTvViewComponents.FactoryProvider; injectMembers
   * calls get() on it and stores the resulting FactoryProvider on the fragment.
   */
  private final Provider<LiveTvViewComponents.FactoryProvider> factoryProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  private final Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider;

  private final Provider<PlayerSettingsDialogFragment.Factory> playerSettingsFactoryProvider;

  private final Provider<DeviceOrientationManager> orientationManagerProvider;

  /**
   * Whatever Handler this supplies ends up in the fragment's autoRotationEnabledHandler field;
   * which Handler that is, and which Looper it uses, is decided where the binding is made.
   */
  private final Provider<Handler> autoRotationEnabledHandlerProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  /**
   * Only stores the eleven providers as given; get() is not called here, so no dependency is
   * created until injectMembers runs.
   */
  public LiveTvFragment_MembersInjector(Provider<LiveTvPresenterFactory> presenterFactoryProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<LiveTvViewComponents.FactoryProvider> factoryProvider,
      Provider<PopupWindow> popupWindowProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<PlayerSettingsDialogFragment.Factory> playerSettingsFactoryProvider,
      Provider<DeviceOrientationManager> orientationManagerProvider,
      Provider<Handler> autoRotationEnabledHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.factoryProvider = factoryProvider;
    this.popupWindowProvider = popupWindowProvider;
    this.firebaseAnalyticsDataFactoryProvider = firebaseAnalyticsDataFactoryProvider;
    this.playerSettingsFactoryProvider = playerSettingsFactoryProvider;
    this.orientationManagerProvider = orientationManagerProvider;
    this.autoRotationEnabledHandlerProvider = autoRotationEnabledHandlerProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor; the arguments go through in the
   * same order, one provider per injected field.
   */
  public static MembersInjector<LiveTvFragment> create(
      Provider<LiveTvPresenterFactory> presenterFactoryProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<LiveTvViewComponents.FactoryProvider> factoryProvider,
      Provider<PopupWindow> popupWindowProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<PlayerSettingsDialogFragment.Factory> playerSettingsFactoryProvider,
      Provider<DeviceOrientationManager> orientationManagerProvider,
      Provider<Handler> autoRotationEnabledHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider) {
    return new LiveTvFragment_MembersInjector(presenterFactoryProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, factoryProvider, popupWindowProvider, firebaseAnalyticsDataFactoryProvider, playerSettingsFactoryProvider, orientationManagerProvider, autoRotationEnabledHandlerProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider);
  }

  /**
   * Sets the fields in a fixed order, presenter factory first and parental control handler last,
   * calling each provider's get() just before its assignment. If one get() throws, the fields
   * before it are already set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(LiveTvFragment instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectFactoryProvider(instance, factoryProvider.get());
    injectPopupWindow(instance, popupWindowProvider.get());
    injectFirebaseAnalyticsDataFactory(instance, firebaseAnalyticsDataFactoryProvider.get());
    injectPlayerSettingsFactory(instance, playerSettingsFactoryProvider.get());
    injectOrientationManager(instance, orientationManagerProvider.get());
    injectAutoRotationEnabledHandler(instance, autoRotationEnabledHandlerProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
  }

  /**
   * Writes the field directly, so LiveTvFragment must keep presenterFactory visible within this
   * package. The value is assigned as given, null included, replacing any earlier value.
   */
  public static void injectPresenterFactory(LiveTvFragment instance,
      LiveTvPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectEntitlementsPresenterFactory(LiveTvFragment instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(LiveTvFragment instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  public static void injectFactoryProvider(LiveTvFragment instance,
      LiveTvViewComponents.FactoryProvider factoryProvider) {
    instance.factoryProvider = factoryProvider;
  }

  /**
   * Same plain assignment as the other inject methods: no null check and no copy of the
   * PopupWindow, so the fragment holds exactly the object passed in.
   */
  public static void injectPopupWindow(LiveTvFragment instance, PopupWindow popupWindow) {
    instance.popupWindow = popupWindow;
  }

  public static void injectFirebaseAnalyticsDataFactory(LiveTvFragment instance,
      LiveFirebaseAnalyticsDataAssistedFactory firebaseAnalyticsDataFactory) {
    instance.firebaseAnalyticsDataFactory = firebaseAnalyticsDataFactory;
  }

  public static void injectPlayerSettingsFactory(LiveTvFragment instance,
      PlayerSettingsDialogFragment.Factory playerSettingsFactory) {
    instance.playerSettingsFactory = playerSettingsFactory;
  }

  public static void injectOrientationManager(LiveTvFragment instance,
      DeviceOrientationManager orientationManager) {
    instance.orientationManager = orientationManager;
  }

  /**
   * Called by injectMembers, and also callable on its own to swap only this Handler without
   * touching the other ten fields.
   */
  public static void injectAutoRotationEnabledHandler(LiveTvFragment instance,
      Handler autoRotationEnabledHandler) {
    instance.autoRotationEnabledHandler = autoRotationEnabledHandler;
  }

  public static void injectParentalControlPresenterFactory(LiveTvFragment instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  /**
   * Final step of injectMembers; once it returns, all eleven fields have been assigned in this
   * pass.
   */
  public static void injectParentalControlHandler(LiveTvFragment instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }
}
