/*
 * Fills a BaseSearchFragment's dependencies from eight javax.inject providers. The constructor or
 * create captures the providers once. Each injectMembers call then asks every provider for a value
 * and hands it to one static injector per dependency. Seven of those injectors write straight into
 * fragment fields, and the popup window goes through setPopupWindow, which is called last. The
 * static injectors can also be called on their own to set a single dependency.
 */
package uk.brinerix.template.mvp.search;

import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;
import uk.brinerix.template.utils.SearchPresenterFactory;

/**
 * The type parameter T only carries the fragment's binding type through to
 * MembersInjector<BaseSearchFragment<T>>. No member here reads or builds a T, so one injector
 * class serves every binding subtype.
 */
public final class BaseSearchFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseSearchFragment<T>> {
  /**
   * Each Provider field is final and set once. Its get() is not called until injectMembers, so
   * constructing the injector obtains no dependency.
   */
  private final Provider<SearchPresenterFactory> presenterFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SearchAccessibilityIDs> searchAccessibilityIDsProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  /**
   * Stores the eight providers as given, with no null checks. A null provider only shows up as a
   * NullPointerException on the first injectMembers call.
   */
  public BaseSearchFragment_MembersInjector(Provider<SearchPresenterFactory> presenterFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SearchAccessibilityIDs> searchAccessibilityIDsProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<PopupWindow> popupWindowProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.searchAccessibilityIDsProvider = searchAccessibilityIDsProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
    this.popupWindowProvider = popupWindowProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The binding type T is inferred from
   * the caller's target type, and the argument order must match the constructor's.
   */
  public static <T extends ViewDataBinding> MembersInjector<BaseSearchFragment<T>> create(
      Provider<SearchPresenterFactory> presenterFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SearchAccessibilityIDs> searchAccessibilityIDsProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<PopupWindow> popupWindowProvider) {
    return new BaseSearchFragment_MembersInjector<T>(presenterFactoryProvider, firebaseAnalyticsProvider, searchAccessibilityIDsProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, parentalControlPresenterFactoryProvider, parentalControlHandlerProvider, popupWindowProvider);
  }

  @Override
  public void injectMembers(BaseSearchFragment<T> instance) {
    // Providers are queried in the listed order, and each value is obtained just before its
    // injector runs. If any get() throws, the dependencies before it are already assigned and
    // those after it stay unset. A null instance fails with a NullPointerException on the first
    // field write, after the first provider has already been asked.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectSearchAccessibilityIDs(instance, searchAccessibilityIDsProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
    // The popup window is applied last and through the setter rather than a field, so
    // setPopupWindow runs after the seven fields above are already in place.
    injectSetPopupWindow(instance, popupWindowProvider.get());
  }

  /**
   * Each static injector writes one dependency directly, which needs the target field to be
   * non-private and this class to share the fragment's package. Values, including null, are stored
   * without checks.
   */
  public static <T extends ViewDataBinding> void injectPresenterFactory(
      BaseSearchFragment<T> instance, SearchPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static <T extends ViewDataBinding> void injectFirebaseAnalytics(
      BaseSearchFragment<T> instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static <T extends ViewDataBinding> void injectSearchAccessibilityIDs(
      BaseSearchFragment<T> instance, SearchAccessibilityIDs searchAccessibilityIDs) {
    instance.searchAccessibilityIDs = searchAccessibilityIDs;
  }

  public static <T extends ViewDataBinding> void injectEntitlementsPresenterFactory(
      BaseSearchFragment<T> instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static <T extends ViewDataBinding> void injectEntitlementsHandler(
      BaseSearchFragment<T> instance, EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  public static <T extends ViewDataBinding> void injectParentalControlPresenterFactory(
      BaseSearchFragment<T> instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static <T extends ViewDataBinding> void injectParentalControlHandler(
      BaseSearchFragment<T> instance, ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }

  public static <T extends ViewDataBinding> void injectSetPopupWindow(
      BaseSearchFragment<T> instance, PopupWindow popupWindow) {
    // Unlike the other injectors, this one goes through the fragment's setter, so whatever
    // setPopupWindow does runs at injection time.
    instance.setPopupWindow(popupWindow);
  }
}
