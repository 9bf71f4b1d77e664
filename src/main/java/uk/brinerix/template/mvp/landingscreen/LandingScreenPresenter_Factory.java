/*
 * Builds LandingScreenPresenter instances that pair a view supplied by the caller with a
 * CmsRepository taken from a provider.
 */
package uk.brinerix.template.mvp.landingscreen;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class LandingScreenPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public LandingScreenPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * This class does not implement Factory, because the view is only known at call time. Each call
   * yields a new presenter and asks the provider for a repository once.
   */
  public LandingScreenPresenter get(LandingScreenView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static LandingScreenPresenter_Factory create(
      Provider<CmsRepository> repositoryProvider) {
    return new LandingScreenPresenter_Factory(repositoryProvider);
  }

  public static LandingScreenPresenter newInstance(LandingScreenView view,
      CmsRepository repository) {
    return new LandingScreenPresenter(view, repository);
  }
}
