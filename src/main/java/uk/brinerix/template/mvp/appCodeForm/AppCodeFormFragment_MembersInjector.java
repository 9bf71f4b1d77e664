/*
 * Fills the presenterFactory field of an existing AppCodeFormFragment. injectMembers takes a
 * factory from the held Provider and passes it to the static injectPresenterFactory, which assigns
 * the field directly.
 */
package uk.brinerix.template.mvp.appCodeForm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.AppCodeFormPresenterFactory;

public final class AppCodeFormFragment_MembersInjector implements MembersInjector<AppCodeFormFragment> {
  private final Provider<AppCodeFormPresenterFactory> presenterFactoryProvider;

  public AppCodeFormFragment_MembersInjector(
      Provider<AppCodeFormPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<AppCodeFormFragment> create(
      Provider<AppCodeFormPresenterFactory> presenterFactoryProvider) {
    return new AppCodeFormFragment_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(AppCodeFormFragment instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building this
   * injector; a null argument is stored as is.
   */
  public static void injectPresenterFactory(AppCodeFormFragment instance,
      AppCodeFormPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
