/*
 * Creates a MyStuffCategoryPresenter from a CmsRepository, a CrmRepository and a MyStuffView. The
 * two repositories come from Providers held by the instance, while the view is passed per call to
 * get. newInstance builds the presenter from values already in hand, in the constructor order
 * repository, crmRepository, view.
 */
package uk.brinerix.template.mvp.mystuff;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

public final class MyStuffCategoryPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  private final Provider<CrmRepository> crmRepositoryProvider;

  public MyStuffCategoryPresenter_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRepositoryProvider = crmRepositoryProvider;
  }

  /**
   * Asks each provider once per call, so two get calls for different views request the
   * repositories twice.
   */
  public MyStuffCategoryPresenter get(MyStuffView view) {
    return newInstance(repositoryProvider.get(), crmRepositoryProvider.get(), view);
  }

  public static MyStuffCategoryPresenter_Factory create(
      Provider<CmsRepository> repositoryProvider, Provider<CrmRepository> crmRepositoryProvider) {
    return new MyStuffCategoryPresenter_Factory(repositoryProvider, crmRepositoryProvider);
  }

  public static MyStuffCategoryPresenter newInstance(CmsRepository repository,
      CrmRepository crmRepository, MyStuffView view) {
    return new MyStuffCategoryPresenter(repository, crmRepository, view);
  }
}
