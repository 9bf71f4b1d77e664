/*
 * Builds SettingsPresenter objects from a caller-supplied SettingsView and a CrmRepository taken
 * from a provider.
 */
package uk.brinerix.template.mvp.settings;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CrmRepository;

public final class SettingsPresenter_Factory {
  private final Provider<CrmRepository> repositoryProvider;

  public SettingsPresenter_Factory(Provider<CrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The view is passed in on each call, while the repository is fetched from the provider each
   * time. Every call constructs a new SettingsPresenter.
   */
  public SettingsPresenter get(SettingsView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<CrmRepository> repositoryProvider) {
    return new SettingsPresenter_Factory(repositoryProvider);
  }

  public static SettingsPresenter newInstance(SettingsView view, CrmRepository repository) {
    return new SettingsPresenter(view, repository);
  }
}
