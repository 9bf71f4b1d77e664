/*
 * Creates a LoginPresenter by pairing a LoginView given by the caller with a CrmRepository taken
 * from an injected Provider on each get call; newInstance skips the Provider and takes both values
 * directly.
 */
package uk.brinerix.template.mvp.login;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CrmRepository;

public final class LoginPresenter_Factory {
  private final Provider<CrmRepository> repositoryProvider;

  public LoginPresenter_Factory(Provider<CrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public LoginPresenter get(LoginView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<CrmRepository> repositoryProvider) {
    return new LoginPresenter_Factory(repositoryProvider);
  }

  public static LoginPresenter newInstance(LoginView view, CrmRepository repository) {
    return new LoginPresenter(view, repository);
  }
}
