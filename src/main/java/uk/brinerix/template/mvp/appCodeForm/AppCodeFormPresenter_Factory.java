/*
 * Builds an AppCodeFormPresenter from a caller-supplied view and a CmsRepository taken from a
 * Provider.
 */
package uk.brinerix.template.mvp.appCodeForm;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class AppCodeFormPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public AppCodeFormPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public AppCodeFormPresenter get(AppCodeFormView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static AppCodeFormPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new AppCodeFormPresenter_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely: both arguments go straight into the AppCodeFormPresenter
   * constructor, so a caller that already holds a repository can use it.
   */
  public static AppCodeFormPresenter newInstance(AppCodeFormView view, CmsRepository repository) {
    return new AppCodeFormPresenter(view, repository);
  }
}
