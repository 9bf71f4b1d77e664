/*
 * Builds RegisterPresenter instances from a caller-supplied RegisterView plus a CrmRepository read
 * from a stored provider.
 */
package uk.brinerix.template.mvp.register;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CrmRepository;

public final class RegisterPresenter_Factory {
  private final Provider<CrmRepository> repositoryProvider;

  public RegisterPresenter_Factory(Provider<CrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public RegisterPresenter get(RegisterView registerView) {
    // The view comes from each caller, while the repository is read from the provider on every
    // call. Whether two presenters share a repository depends on that provider's binding.
    return newInstance(registerView, repositoryProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<CrmRepository> repositoryProvider) {
    return new RegisterPresenter_Factory(repositoryProvider);
  }

  public static RegisterPresenter newInstance(RegisterView registerView, CrmRepository repository) {
    return new RegisterPresenter(registerView, repository);
  }
}
