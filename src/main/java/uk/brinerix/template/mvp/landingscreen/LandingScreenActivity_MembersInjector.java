/*
 * Fills five dependencies of a LandingScreenActivity: the landing and login presenter factories, a
 * notifications handler, and the Facebook and Twitter login providers. The constructor keeps one
 * provider per dependency. injectMembers pulls one value from each provider and passes it to a
 * matching static inject method. The first three values are written straight into fields. The two
 * login providers go through the activity's setters, so any logic those setters hold runs during
 * injection.
 */
package uk.brinerix.template.mvp.landingscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.LandingScreenPresenterFactory;
import uk.brinerix.template.utils.LoginPresenterFactory;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl;

public final class LandingScreenActivity_MembersInjector implements MembersInjector<LandingScreenActivity> {
  private final Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider;

  private final Provider<LoginPresenterFactory> loginPresenterFactoryProvider;

  /**
   * Requests the LandingScreenNotificationsHandler type; which implementation arrives is decided
   * by the component's bindings, not here.
   */
  private final Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider;

  private final Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider;

  private final Provider<TwitterLoginProviderImpl> twitterLoginProviderProvider;

  public LandingScreenActivity_MembersInjector(
      Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider,
      Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider,
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider,
      Provider<TwitterLoginProviderImpl> twitterLoginProviderProvider) {
    this.landingPresenterFactoryProvider = landingPresenterFactoryProvider;
    this.loginPresenterFactoryProvider = loginPresenterFactoryProvider;
    this.landingScreenNotificationsHandlerProvider = landingScreenNotificationsHandlerProvider;
    this.facebookLoginProviderProvider = facebookLoginProviderProvider;
    this.twitterLoginProviderProvider = twitterLoginProviderProvider;
  }

  /**
   * Convenience factory, equivalent to the constructor.
   */
  public static MembersInjector<LandingScreenActivity> create(
      Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider,
      Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider,
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider,
      Provider<TwitterLoginProviderImpl> twitterLoginProviderProvider) {
    return new LandingScreenActivity_MembersInjector(landingPresenterFactoryProvider, loginPresenterFactoryProvider, landingScreenNotificationsHandlerProvider, facebookLoginProviderProvider, twitterLoginProviderProvider);
  }

  /**
   * The order matters because setters are involved. The three fields are written first and the
   * Facebook and then Twitter setters run last, so those setters see the presenter factories and
   * the handler already in place. If any get throws, the later members stay unset.
   */
  @Override
  public void injectMembers(LandingScreenActivity instance) {
    injectLandingPresenterFactory(instance, landingPresenterFactoryProvider.get());
    injectLoginPresenterFactory(instance, loginPresenterFactoryProvider.get());
    injectLandingScreenNotificationsHandler(instance, landingScreenNotificationsHandlerProvider.get());
    injectSetFacebookLoginProvider(instance, facebookLoginProviderProvider.get());
    injectSetTwitterLoginProvider(instance, twitterLoginProviderProvider.get());
  }

  /**
   * Direct field writes need these fields to be non-private and visible from this package. A null
   * value is stored without a check.
   */
  public static void injectLandingPresenterFactory(LandingScreenActivity instance,
      LandingScreenPresenterFactory landingPresenterFactory) {
    instance.landingPresenterFactory = landingPresenterFactory;
  }

  public static void injectLoginPresenterFactory(LandingScreenActivity instance,
      LoginPresenterFactory loginPresenterFactory) {
    instance.loginPresenterFactory = loginPresenterFactory;
  }

  public static void injectLandingScreenNotificationsHandler(LandingScreenActivity instance,
      LandingScreenNotificationsHandler landingScreenNotificationsHandler) {
    instance.landingScreenNotificationsHandler = landingScreenNotificationsHandler;
  }

  /**
   * Uses a setter call instead of a field write, so the activity controls how the provider is
   * stored.
   */
  public static void injectSetFacebookLoginProvider(LandingScreenActivity instance,
      FacebookLoginProviderImpl facebookLoginProvider) {
    instance.setFacebookLoginProvider(facebookLoginProvider);
  }

  public static void injectSetTwitterLoginProvider(LandingScreenActivity instance,
      TwitterLoginProviderImpl twitterLoginProvider) {
    instance.setTwitterLoginProvider(twitterLoginProvider);
  }
}
