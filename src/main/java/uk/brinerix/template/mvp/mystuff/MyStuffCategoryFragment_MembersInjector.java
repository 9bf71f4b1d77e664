/*
 * Sets eight fields on a MyStuffCategoryFragment of any ViewDataBinding type T from eight
 * Providers kept by the constructor. The static create method forwards its arguments unchanged to
 * the constructor. injectMembers asks each Provider once per call, in a fixed order, and passes
 * the result to a matching static setter that assigns one field directly, so those fields must be
 * reachable from this package. The static setters can also be used alone to set one field with a
 * value obtained elsewhere.
 */
package uk.brinerix.template.mvp.mystuff;

import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler;
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler;
import uk.brinerix.template.managers.MyStuffDataManager;
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;
import uk.brinerix.template.utils.EntitlementsPresenterFactory;
import uk.brinerix.template.utils.MyStuffCategoryPresenterFactory;
import uk.brinerix.template.utils.ParentalControlPresenterFactory;

/**
 * T only fixes the binding type of the fragment being filled; no setter reads or depends on it.
 */
public final class MyStuffCategoryFragment_MembersInjector<T extends ViewDataBinding> implements
    MembersInjector<MyStuffCategoryFragment<T>> {
  /**
   * Supplies the value written to the fragment's parentalControlPresenterFactory field; like the
   * other seven providers, it is set once in the constructor and never replaced.
   */
  private final Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider;

  private final Provider<ParentalControlHandler> parentalControlHandlerProvider;

  private final Provider<MyStuffCategoryPresenterFactory> presenterFactoryProvider;

  private final Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider;

  private final Provider<EntitlementsHandler> entitlementsHandlerProvider;

  /**
   * Supplies the PopupWindow stored in the fragment's popupWindow field; whether repeated
   * injections receive the same window is up to this Provider.
   */
  private final Provider<PopupWindow> popupWindowProvider;

  private final Provider<MyStuffAccessibilityIDs.Factory> accessibilityIDsFactoryProvider;

  private final Provider<MyStuffDataManager> dataManagerProvider;

  /**
   * Stores each Provider in its field without calling it, so no dependency is created until
   * injectMembers runs.
   */
  public MyStuffCategoryFragment_MembersInjector(
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<MyStuffCategoryPresenterFactory> presenterFactoryProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<PopupWindow> popupWindowProvider,
      Provider<MyStuffAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<MyStuffDataManager> dataManagerProvider) {
    this.parentalControlPresenterFactoryProvider = parentalControlPresenterFactoryProvider;
    this.parentalControlHandlerProvider = parentalControlHandlerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.entitlementsPresenterFactoryProvider = entitlementsPresenterFactoryProvider;
    this.entitlementsHandlerProvider = entitlementsHandlerProvider;
    this.popupWindowProvider = popupWindowProvider;
    this.accessibilityIDsFactoryProvider = accessibilityIDsFactoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * T is chosen by the caller's target type; the providers themselves do not depend on it.
   */
  public static <T extends ViewDataBinding> MembersInjector<MyStuffCategoryFragment<T>> create(
      Provider<ParentalControlPresenterFactory> parentalControlPresenterFactoryProvider,
      Provider<ParentalControlHandler> parentalControlHandlerProvider,
      Provider<MyStuffCategoryPresenterFactory> presenterFactoryProvider,
      Provider<EntitlementsPresenterFactory> entitlementsPresenterFactoryProvider,
      Provider<EntitlementsHandler> entitlementsHandlerProvider,
      Provider<PopupWindow> popupWindowProvider,
      Provider<MyStuffAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<MyStuffDataManager> dataManagerProvider) {
    return new MyStuffCategoryFragment_MembersInjector<T>(parentalControlPresenterFactoryProvider, parentalControlHandlerProvider, presenterFactoryProvider, entitlementsPresenterFactoryProvider, entitlementsHandlerProvider, popupWindowProvider, accessibilityIDsFactoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyStuffCategoryFragment<T> instance) {
    // One get() per provider per call: injecting the same fragment twice asks every provider again
    // and overwrites all eight fields. If a get() throws, the fields already set stay set and the
    // later ones keep their old values.
    injectParentalControlPresenterFactory(instance, parentalControlPresenterFactoryProvider.get());
    injectParentalControlHandler(instance, parentalControlHandlerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectEntitlementsPresenterFactory(instance, entitlementsPresenterFactoryProvider.get());
    injectEntitlementsHandler(instance, entitlementsHandlerProvider.get());
    injectPopupWindow(instance, popupWindowProvider.get());
    injectAccessibilityIDsFactory(instance, accessibilityIDsFactoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null clears it.
   */
  public static <T extends ViewDataBinding> void injectParentalControlPresenterFactory(
      MyStuffCategoryFragment<T> instance,
      ParentalControlPresenterFactory parentalControlPresenterFactory) {
    instance.parentalControlPresenterFactory = parentalControlPresenterFactory;
  }

  public static <T extends ViewDataBinding> void injectParentalControlHandler(
      MyStuffCategoryFragment<T> instance,
      ParentalControlHandler parentalControlHandler) {
    instance.parentalControlHandler = parentalControlHandler;
  }

  /**
   * Sets presenterFactory, the third value requested by injectMembers after the two parental
   * control values.
   */
  public static <T extends ViewDataBinding> void injectPresenterFactory(
      MyStuffCategoryFragment<T> instance, MyStuffCategoryPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static <T extends ViewDataBinding> void injectEntitlementsPresenterFactory(
      MyStuffCategoryFragment<T> instance,
      EntitlementsPresenterFactory entitlementsPresenterFactory) {
    instance.entitlementsPresenterFactory = entitlementsPresenterFactory;
  }

  public static <T extends ViewDataBinding> void injectEntitlementsHandler(
      MyStuffCategoryFragment<T> instance, EntitlementsHandler entitlementsHandler) {
    instance.entitlementsHandler = entitlementsHandler;
  }

  /**
   * Replaces any popupWindow already held by the fragment; the old window is not dismissed here.
   */
  public static <T extends ViewDataBinding> void injectPopupWindow(
      MyStuffCategoryFragment<T> instance, PopupWindow popupWindow) {
    instance.popupWindow = popupWindow;
  }

  public static <T extends ViewDataBinding> void injectAccessibilityIDsFactory(
      MyStuffCategoryFragment<T> instance,
      MyStuffAccessibilityIDs.Factory accessibilityIDsFactory) {
    instance.accessibilityIDsFactory = accessibilityIDsFactory;
  }

  /**
   * Last in the injectMembers order, so dataManager is set only after the other seven assignments
   * have succeeded.
   */
  public static <T extends ViewDataBinding> void injectDataManager(
      MyStuffCategoryFragment<T> instance, MyStuffDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
