/*
 * Builds a StaticPresenter by pairing a view given at call time with a CmsRepository taken from a
 * provider.
 */
package uk.brinerix.template.mvp.settings.staticpages;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class StaticPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public StaticPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider for a repository and builds a new presenter; newInstance skips the
   * provider when a repository is already at hand.
   */
  public StaticPresenter get(StaticView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static StaticPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new StaticPresenter_Factory(repositoryProvider);
  }

  public static StaticPresenter newInstance(StaticView view, CmsRepository repository) {
    return new StaticPresenter(view, repository);
  }
}
