/*
 * Fills in a LoginActivity's dependencies after the activity already exists: injectMembers pulls
 * one LoginPresenterFactory and one LoadingProgressDialog from their Providers and applies them in
 * that order, the first by direct field assignment and the second through the activity's
 * setProgressDialog method. The static helpers let either member be injected on its own.
 */
package uk.brinerix.template.mvp.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.LoginPresenterFactory;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterFactory> loginPresenterFactoryProvider;

  private final Provider<LoadingProgressDialog> progressDialogProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LoadingProgressDialog> progressDialogProvider) {
    this.loginPresenterFactoryProvider = loginPresenterFactoryProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LoadingProgressDialog> progressDialogProvider) {
    return new LoginActivity_MembersInjector(loginPresenterFactoryProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection asks the Providers again, so whether two activities share a dialog or
    // presenter factory depends on the Providers' scope.
    injectLoginPresenterFactory(instance, loginPresenterFactoryProvider.get());
    injectSetProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectLoginPresenterFactory(LoginActivity instance,
      LoginPresenterFactory loginPresenterFactory) {
    // Direct field write, so loginPresenterFactory must stay visible to this package.
    instance.loginPresenterFactory = loginPresenterFactory;
  }

  public static void injectSetProgressDialog(LoginActivity instance,
      LoadingProgressDialog progressDialog) {
    // Goes through the setter instead of a field, so any logic in setProgressDialog runs during
    // injection.
    instance.setProgressDialog(progressDialog);
  }
}
