/*
 * Builds ListingPresenter instances that combine a view given at call time with the CMS and CRM
 * repositories taken from providers. Each get call reads both providers again and returns a new
 * presenter. The static newInstance builds a presenter directly from values the caller already
 * has.
 */
package uk.brinerix.template.mvp.listing;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

public final class ListingPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  private final Provider<CrmRepository> crmRepositoryProvider;

  public ListingPresenter_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRepositoryProvider = crmRepositoryProvider;
  }

  /**
   * The view is not supplied by a provider, so the caller must pass it; this is why get takes an
   * argument.
   */
  public ListingPresenter get(ListingView view) {
    return newInstance(view, repositoryProvider.get(), crmRepositoryProvider.get());
  }

  public static ListingPresenter_Factory create(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    return new ListingPresenter_Factory(repositoryProvider, crmRepositoryProvider);
  }

  public static ListingPresenter newInstance(ListingView view, CmsRepository repository,
      CrmRepository crmRepository) {
    return new ListingPresenter(view, repository, crmRepository);
  }
}
