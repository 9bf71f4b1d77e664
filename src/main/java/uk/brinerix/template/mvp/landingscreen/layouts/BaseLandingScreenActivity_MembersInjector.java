/*
 * Sets the Facebook login provider on any BaseLandingScreenActivity, whatever its ViewDataBinding
 * type T, by calling the activity's setter with a value from a stored provider.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;

public final class BaseLandingScreenActivity_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseLandingScreenActivity<T>> {
  private final Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider;

  public BaseLandingScreenActivity_MembersInjector(
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider) {
    this.facebookLoginProviderProvider = facebookLoginProviderProvider;
  }

  /**
   * T is fixed by the caller's target type. One provider serves every binding type because the
   * injected value does not depend on T.
   */
  public static <T extends ViewDataBinding> MembersInjector<BaseLandingScreenActivity<T>> create(
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider) {
    return new BaseLandingScreenActivity_MembersInjector<T>(facebookLoginProviderProvider);
  }

  /**
   * Pulls one value per call and hands it to the setter, so the activity decides how the value is
   * stored.
   */
  @Override
  public void injectMembers(BaseLandingScreenActivity<T> instance) {
    injectSetFacebookLoginProvider(instance, facebookLoginProviderProvider.get());
  }

  public static <T extends ViewDataBinding> void injectSetFacebookLoginProvider(
      BaseLandingScreenActivity<T> instance, FacebookLoginProviderImpl facebookLoginProvider) {
    instance.setFacebookLoginProvider(facebookLoginProvider);
  }
}
