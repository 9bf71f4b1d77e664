/*
 * Supplies an AutoPlayFragment with eight collaborators: factories for the live TV, auto-play and
 * parental-control presenters, an analytics data factory, an accessibility IDs factory, an
 * entitlements handler, a parental-control handler and a PopupWindow. Each comes from its own
 * Provider, held from construction on. injectMembers pulls one value from each provider and hands
 * it to a matching static helper. Seven helpers assign a field, and the last calls setPopupWindow
 * instead.
 */
package uk.brinerix.template.mvp.autoPlay;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory;
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs;
import uk.brinerix.template.utils.AutoPlayPresenterFactory;
import uk.brinerix.template.utils.LiveTvPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

/**
 * The type parameter T mirrors the fragment's own parameter, so one injector serves
 * AutoPlayFragment of any Fragment subtype; T plays no part in what gets injected.
 */
public final class AutoPlayFragment_MembersInjector<T extends Fragment> implements MembersInjector<AutoPlayFragment<T>> {
  /**
   * The eight provider fields are final and set once in the constructor; values are drawn from
   * them only when injectMembers runs, not at construction.
   */
  private final Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  private final Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider;

  private final Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider;

  private final Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  /**
   * Stores each provider untouched; none is called here, so building the injector creates no
   * dependencies.
   */
  public AutoPlayFragment_MembersInjector(
      Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<PopupWindow> popupWindowProvider) {
    this.liveTvPresenterFactoryProvider = liveTvPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.autoPlayPresenterFactoryProvider = autoPlayPresenterFactoryProvider;
    this.firebaseAnalyticsDataFactoryProvider = firebaseAnalyticsDataFactoryProvider;
    this.accessibilityIDsFactoryProvider = accessibilityIDsFactoryProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
    this.popupWindowProvider = popupWindowProvider;
  }

  /**
   * Static counterpart of the constructor that lets the caller fix T through inference at the call
   * site; it only forwards all eight providers.
   */
  public static <T extends Fragment> MembersInjector<AutoPlayFragment<T>> create(
      Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<PopupWindow> popupWindowProvider) {
    return new AutoPlayFragment_MembersInjector<T>(liveTvPresenterFactoryProvider, entitlementsHandlerProvider, autoPlayPresenterFactoryProvider, firebaseAnalyticsDataFactoryProvider, accessibilityIDsFactoryProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider, popupWindowProvider);
  }

  /**
   * Each line calls get() on its provider at injection time, so a fragment injected twice receives
   * whatever the providers return on the second call. No value is checked for null before it is
   * written.
   */
  @Override
  public void injectMembers(AutoPlayFragment<T> instance) {
    injectLiveTvPresenterFactory(instance, liveTvPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectAutoPlayPresenterFactory(instance, autoPlayPresenterFactoryProvider.get());
    injectFirebaseAnalyticsDataFactory(instance, firebaseAnalyticsDataFactoryProvider.get());
    injectAccessibilityIDsFactory(instance, accessibilityIDsFactoryProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
    // Runs last, so by the time setPopupWindow executes, all seven fields above are already set on
    // the instance.
    injectSetPopupWindow(instance, popupWindowProvider.get());
  }

  /**
   * The field helpers write straight to the fragment's fields, which therefore cannot be private.
   * They are static, so one dependency can be set on its own without a full injector.
   */
  public static <T extends Fragment> void injectLiveTvPresenterFactory(
      AutoPlayFragment<T> instance, LiveTvPresenterFactory liveTvPresenterFactory) {
    instance.liveTvPresenterFactory = liveTvPresenterFactory;
  }

  public static <T extends Fragment> void injectEntitlementsHandler(AutoPlayFragment<T> instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  public static <T extends Fragment> void injectAutoPlayPresenterFactory(
      AutoPlayFragment<T> instance, AutoPlayPresenterFactory autoPlayPresenterFactory) {
    instance.autoPlayPresenterFactory = autoPlayPresenterFactory;
  }

  public static <T extends Fragment> void injectFirebaseAnalyticsDataFactory(
      AutoPlayFragment<T> instance,
      LiveFirebaseAnalyticsDataAssistedFactory firebaseAnalyticsDataFactory) {
    instance.firebaseAnalyticsDataFactory = firebaseAnalyticsDataFactory;
  }

  public static <T extends Fragment> void injectAccessibilityIDsFactory(
      AutoPlayFragment<T> instance, AutoPlayAccessibilityIDs.Factory accessibilityIDsFactory) {
    instance.accessibilityIDsFactory = accessibilityIDsFactory;
  }

  public static <T extends Fragment> void injectParentalControlPresenterFactory(
      AutoPlayFragment<T> instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static <T extends Fragment> void injectParentalControlHandler(
      AutoPlayFragment<T> instance, ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }

  /**
   * Unlike the other helpers, this one goes through the fragment's setPopupWindow method, so any
   * logic in that setter runs at injection time instead of a plain field write.
   */
  public static <T extends Fragment> void injectSetPopupWindow(AutoPlayFragment<T> instance,
      PopupWindow popupWindow) {
    instance.setPopupWindow(popupWindow);
  }
}
