/*
 * Fills four dependencies of a DynamicLandingScreenActivity: the landing and login presenter
 * factories, a notifications handler and a Facebook login provider. It works like the
 * landing-screen injector but has no Twitter provider. The constructor keeps one provider per
 * dependency, and injectMembers draws one value from each. Each value goes to a public static
 * inject method; three of these write fields and one calls a setter.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler;
import uk.brinerix.template.utils.LandingScreenPresenterFactory;
import uk.brinerix.template.utils.LoginPresenterFactory;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;

public final class DynamicLandingScreenActivity_MembersInjector implements MembersInjector<DynamicLandingScreenActivity> {
  private final Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider;

  private final Provider<LoginPresenterFactory> loginPresenterFactoryProvider;

  /**
   * Declared as LandingScreenNotificationsHandler; the implementation that arrives comes from the
   * component's bindings.
   */
  private final Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider;

  private final Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider;

  public DynamicLandingScreenActivity_MembersInjector(
      Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider,
      Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider,
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider) {
    this.landingPresenterFactoryProvider = landingPresenterFactoryProvider;
    this.loginPresenterFactoryProvider = loginPresenterFactoryProvider;
    this.landingScreenNotificationsHandlerProvider = landingScreenNotificationsHandlerProvider;
    this.facebookLoginProviderProvider = facebookLoginProviderProvider;
  }

  /**
   * Equivalent to the constructor, returned as MembersInjector<DynamicLandingScreenActivity>.
   */
  public static MembersInjector<DynamicLandingScreenActivity> create(
      Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider,
      Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider,
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider) {
    return new DynamicLandingScreenActivity_MembersInjector(landingPresenterFactoryProvider, loginPresenterFactoryProvider, landingScreenNotificationsHandlerProvider, facebookLoginProviderProvider);
  }

  /**
   * The fields are assigned before the Facebook setter runs, so that setter sees the presenter
   * factories and the handler already set. A provider that throws stops injection and leaves the
   * later members unset.
   */
  @Override
  public void injectMembers(DynamicLandingScreenActivity instance) {
    injectLandingPresenterFactory(instance, landingPresenterFactoryProvider.get());
    injectLoginPresenterFactory(instance, loginPresenterFactoryProvider.get());
    injectLandingScreenNotificationsHandler(instance, landingScreenNotificationsHandlerProvider.get());
    injectSetFacebookLoginProvider(instance, facebookLoginProviderProvider.get());
  }

  /**
   * Writes the field directly, so landingPresenterFactory must be reachable from this package on
   * DynamicLandingScreenActivity. A null value is stored without a check.
   */
  public static void injectLandingPresenterFactory(DynamicLandingScreenActivity instance,
      LandingScreenPresenterFactory landingPresenterFactory) {
    instance.landingPresenterFactory = landingPresenterFactory;
  }

  public static void injectLoginPresenterFactory(DynamicLandingScreenActivity instance,
      LoginPresenterFactory loginPresenterFactory) {
    instance.loginPresenterFactory = loginPresenterFactory;
  }

  public static void injectLandingScreenNotificationsHandler(
      DynamicLandingScreenActivity instance,
      LandingScreenNotificationsHandler landingScreenNotificationsHandler) {
    instance.landingScreenNotificationsHandler = landingScreenNotificationsHandler;
  }

  /**
   * Calls setFacebookLoginProvider instead of writing a field, so any logic in that setter runs
   * during injection.
   */
  public static void injectSetFacebookLoginProvider(DynamicLandingScreenActivity instance,
      FacebookLoginProviderImpl facebookLoginProvider) {
    instance.setFacebookLoginProvider(facebookLoginProvider);
  }
}
