/*
 * Builds SearchPresenter objects that pair a caller-supplied SearchView with a CmsRepository drawn
 * from a provider on every get call.
 */
package uk.brinerix.template.mvp.search;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class SearchPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public SearchPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The view comes from the caller rather than a provider. Each call fetches a repository and
   * constructs a new presenter.
   */
  public SearchPresenter get(SearchView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new SearchPresenter_Factory(repositoryProvider);
  }

  public static SearchPresenter newInstance(SearchView view, CmsRepository repository) {
    return new SearchPresenter(view, repository);
  }
}
