/*
 * Builds a SplashScreenPresenter from a view and login flag supplied per call, plus CMS and CRM
 * repositories drawn from two providers.
 */
package uk.brinerix.template.mvp.splashscreen;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

public final class SplashScreenPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  private final Provider<CrmRepository> crmRepositoryProvider;

  public SplashScreenPresenter_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRepositoryProvider = crmRepositoryProvider;
  }

  /**
   * Draws one value from each provider per call and passes ignoreLogin through unchanged, so
   * get(view, true) builds new SplashScreenPresenter(view, cms, crm, true).
   */
  public SplashScreenPresenter get(SplashScreenView view, boolean ignoreLogin) {
    return newInstance(view, repositoryProvider.get(), crmRepositoryProvider.get(), ignoreLogin);
  }

  public static SplashScreenPresenter_Factory create(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    return new SplashScreenPresenter_Factory(repositoryProvider, crmRepositoryProvider);
  }

  /**
   * Argument order matches the presenter constructor; both repositories come from the caller here,
   * not from the providers.
   */
  public static SplashScreenPresenter newInstance(SplashScreenView view, CmsRepository repository,
      CrmRepository crmRepository, boolean ignoreLogin) {
    return new SplashScreenPresenter(view, repository, crmRepository, ignoreLogin);
  }
}
