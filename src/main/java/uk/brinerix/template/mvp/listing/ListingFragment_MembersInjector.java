/*
 * Fills a ListingFragment's dependencies from eight Dagger providers, one per dependency. Callers
 * build it once with create, passing the providers in a fixed order. Each injectMembers call then
 * asks every provider for a value and hands it to a static helper that writes it into the
 * fragment. Seven helpers assign fields directly, so those fields on ListingFragment must stay
 * visible to this package. The popup window instead goes through the fragment's setPopupWindow
 * method, and it is written last.
 */
package uk.brinerix.template.mvp.listing;

import android.widget.PopupWindow;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ListingPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

/**
 * The fields keep providers rather than values, so nothing is resolved until injectMembers runs,
 * and each run calls get again.
 */
public final class ListingFragment_MembersInjector implements MembersInjector<ListingFragment> {
  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  private final Provider<ListingPresenterFactory> presenterFactoryProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<ListingAccessibilityIDs.Factory> accessibilityIDsFactoryProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  /**
   * Parameter order must match create and the order the providers are stored in; swapping two
   * providers of the same type would compile but inject the wrong objects.
   */
  public ListingFragment_MembersInjector(
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<ListingPresenterFactory> presenterFactoryProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ListingAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<PopupWindow> popupWindowProvider) {
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.accessibilityIDsFactoryProvider = accessibilityIDsFactoryProvider;
    this.popupWindowProvider = popupWindowProvider;
  }

  /**
   * Builds the injector from its providers; the providers are stored and no get call is made at
   * this point.
   */
  public static MembersInjector<ListingFragment> create(
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<ListingPresenterFactory> presenterFactoryProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ListingAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<PopupWindow> popupWindowProvider) {
    return new ListingFragment_MembersInjector(parentalControlPresenterFactoryProvider, parentalControlHandlerProvider, presenterFactoryProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, mFirebaseAnalyticsProvider, accessibilityIDsFactoryProvider, popupWindowProvider);
  }

  /**
   * Injects in a fixed order: the two parental control values, the listing presenter factory, the
   * two entitlement values, analytics, the accessibility ID factory, and finally the popup window.
   * No value is checked for null; whatever a provider returns is written as is.
   */
  @Override
  public void injectMembers(ListingFragment instance) {
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectAccessibilityIDsFactory(instance, accessibilityIDsFactoryProvider.get());
    // Runs after all seven field writes, so any logic inside setPopupWindow already sees the other
    // dependencies set on the fragment.
    injectSetPopupWindow(instance, popupWindowProvider.get());
  }

  /**
   * These static helpers write a single dependency without needing an injector instance, so other
   * injection code can reuse them one at a time.
   */
  public static void injectParentalControlPresenterFactory(ListingFragment instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static void injectParentalControlHandler(ListingFragment instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }

  public static void injectPresenterFactory(ListingFragment instance,
      ListingPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectEntitlementsPresenterFactory(ListingFragment instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static void injectEntitlementsHandler(ListingFragment instance,
      EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  public static void injectMFirebaseAnalytics(ListingFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static void injectAccessibilityIDsFactory(ListingFragment instance,
      ListingAccessibilityIDs.Factory accessibilityIDsFactory) {
    instance.accessibilityIDsFactory = accessibilityIDsFactory;
  }

  /**
   * Calls the fragment's setter instead of writing a field, so the fragment controls how the popup
   * window is stored.
   */
  public static void injectSetPopupWindow(ListingFragment instance, PopupWindow popupWindow) {
    instance.setPopupWindow(popupWindow);
  }
}
