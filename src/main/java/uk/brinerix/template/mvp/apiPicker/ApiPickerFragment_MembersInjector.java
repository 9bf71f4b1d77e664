/*
 * Fills the presenterFactory field of an existing ApiPickerFragment from a held Provider.
 * injectMembers asks the provider for a factory and hands it to the static injectPresenterFactory,
 * which writes the field directly.
 */
package uk.brinerix.template.mvp.apiPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.ApiPickerPresenterFactory;

public final class ApiPickerFragment_MembersInjector implements MembersInjector<ApiPickerFragment> {
  private final Provider<ApiPickerPresenterFactory> presenterFactoryProvider;

  public ApiPickerFragment_MembersInjector(
      Provider<ApiPickerPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<ApiPickerFragment> create(
      Provider<ApiPickerPresenterFactory> presenterFactoryProvider) {
    return new ApiPickerFragment_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(ApiPickerFragment instance) {
    // get() runs again on every injectMembers call, so each injection asks the provider afresh
    // rather than reusing an earlier value.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectPresenterFactory(ApiPickerFragment instance,
      ApiPickerPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
