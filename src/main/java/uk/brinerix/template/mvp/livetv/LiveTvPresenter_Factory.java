/*
 * Builds LiveTvPresenter objects that need a LiveTvView given at call time plus a CmsRepository
 * drawn from a Provider. get pairs the two and passes them to newInstance, which calls the
 * presenter's constructor.
 */
package uk.brinerix.template.mvp.livetv;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class LiveTvPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public LiveTvPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches a repository and constructs a new presenter, so two calls with the same view
   * yield two separate presenters.
   */
  public LiveTvPresenter get(LiveTvView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static LiveTvPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new LiveTvPresenter_Factory(repositoryProvider);
  }

  public static LiveTvPresenter newInstance(LiveTvView view, CmsRepository repository) {
    return new LiveTvPresenter(view, repository);
  }
}
