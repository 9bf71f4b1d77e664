/*
 * Builds an ApiPickerPresenter from a caller-supplied view and a CmsRepository taken from a
 * Provider.
 */
package uk.brinerix.template.mvp.apiPicker;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class ApiPickerPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public ApiPickerPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The view comes from the caller, not a provider, so one factory can serve several views; the
   * repository is fetched anew on each call.
   */
  public ApiPickerPresenter get(ApiPickerView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static ApiPickerPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new ApiPickerPresenter_Factory(repositoryProvider);
  }

  public static ApiPickerPresenter newInstance(ApiPickerView view, CmsRepository repository) {
    return new ApiPickerPresenter(view, repository);
  }
}
