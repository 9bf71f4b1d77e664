/*
 * Sets the SplashScreenPresenterFactory field of an existing SplashScreenActivity from a provider
 * stored at construction, which is not queried until injection runs.
 */
package uk.brinerix.template.mvp.splashscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.SplashScreenPresenterFactory;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashScreenPresenterFactory> presenterFactoryProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<SplashScreenPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashScreenPresenterFactory> presenterFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package.
   */
  public static void injectPresenterFactory(SplashScreenActivity instance,
      SplashScreenPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
