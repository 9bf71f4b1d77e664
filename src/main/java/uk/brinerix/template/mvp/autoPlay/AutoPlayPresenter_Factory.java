/*
 * Builds an AutoPlayPresenter from a caller-supplied view plus a CmsRepository and a
 * CrmRepository, each taken from its own Provider.
 */
package uk.brinerix.template.mvp.autoPlay;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

public final class AutoPlayPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  private final Provider<CrmRepository> crmRepositoryProvider;

  public AutoPlayPresenter_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRepositoryProvider = crmRepositoryProvider;
  }

  /**
   * Both providers are queried on every call, CMS first and then CRM, before the three values go
   * to newInstance in constructor order.
   */
  public AutoPlayPresenter get(AutoPlayView view) {
    return newInstance(view, repositoryProvider.get(), crmRepositoryProvider.get());
  }

  public static AutoPlayPresenter_Factory create(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    return new AutoPlayPresenter_Factory(repositoryProvider, crmRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers; the arguments are forwarded unchanged.
   */
  public static AutoPlayPresenter newInstance(AutoPlayView view, CmsRepository repository,
      CrmRepository crmRepository) {
    return new AutoPlayPresenter(view, repository, crmRepository);
  }
}
