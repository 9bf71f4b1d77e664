/*
 * Fills three fields of an existing StaticActivity from Dagger providers: a presenter factory, an
 * accessibility-ID factory and a response factory. The providers are stored at construction, and
 * each injectMembers call fetches one value from every provider and hands it to the matching
 * static setter. The static setters write the activity's fields directly, so those fields must
 * stay reachable from this package rather than private.
 */
package uk.brinerix.template.mvp.settings.staticpages;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs;
import uk.brinerix.template.models.dto.StaticResponse;
import uk.brinerix.template.utils.StaticPresenterFactory;

public final class StaticActivity_MembersInjector implements MembersInjector<StaticActivity> {
  /**
   * Held unresolved; get() is called only when an activity is injected, never at construction.
   */
  private final Provider<StaticPresenterFactory> presenterFactoryProvider;

  private final Provider<StaticActivityAccessibilityIDs.Factory> staticActivityAccessibilityIDsFactoryProvider;

  private final Provider<StaticResponse.StaticResponseFactory> staticResponseFactoryProvider;

  public StaticActivity_MembersInjector(
      Provider<StaticPresenterFactory> presenterFactoryProvider,
      Provider<StaticActivityAccessibilityIDs.Factory> staticActivityAccessibilityIDsFactoryProvider,
      Provider<StaticResponse.StaticResponseFactory> staticResponseFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.staticActivityAccessibilityIDsFactoryProvider = staticActivityAccessibilityIDsFactoryProvider;
    this.staticResponseFactoryProvider = staticResponseFactoryProvider;
  }

  public static MembersInjector<StaticActivity> create(
      Provider<StaticPresenterFactory> presenterFactoryProvider,
      Provider<StaticActivityAccessibilityIDs.Factory> staticActivityAccessibilityIDsFactoryProvider,
      Provider<StaticResponse.StaticResponseFactory> staticResponseFactoryProvider) {
    return new StaticActivity_MembersInjector(presenterFactoryProvider, staticActivityAccessibilityIDsFactoryProvider, staticResponseFactoryProvider);
  }

  @Override
  public void injectMembers(StaticActivity instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectStaticActivityAccessibilityIDsFactory(instance, staticActivityAccessibilityIDsFactoryProvider.get());
    injectStaticResponseFactory(instance, staticResponseFactoryProvider.get());
  }

  /**
   * Usable on its own to set or replace this one field without touching the other two.
   */
  public static void injectPresenterFactory(StaticActivity instance,
      StaticPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectStaticActivityAccessibilityIDsFactory(StaticActivity instance,
      StaticActivityAccessibilityIDs.Factory staticActivityAccessibilityIDsFactory) {
    instance.staticActivityAccessibilityIDsFactory = staticActivityAccessibilityIDsFactory;
  }

  public static void injectStaticResponseFactory(StaticActivity instance,
      StaticResponse.StaticResponseFactory staticResponseFactory) {
    instance.staticResponseFactory = staticResponseFactory;
  }
}
