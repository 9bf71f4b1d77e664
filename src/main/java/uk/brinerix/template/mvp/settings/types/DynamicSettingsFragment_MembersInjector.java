/*
 * Sets the SettingsPresenterFactory field of an existing DynamicSettingsFragment from a provider
 * stored at construction, which is not queried until injection runs.
 */
package uk.brinerix.template.mvp.settings.types;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.SettingsPresenterFactory;

public final class DynamicSettingsFragment_MembersInjector implements MembersInjector<DynamicSettingsFragment> {
  private final Provider<SettingsPresenterFactory> presenterFactoryProvider;

  public DynamicSettingsFragment_MembersInjector(
      Provider<SettingsPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<DynamicSettingsFragment> create(
      Provider<SettingsPresenterFactory> presenterFactoryProvider) {
    return new DynamicSettingsFragment_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(DynamicSettingsFragment instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package.
   */
  public static void injectPresenterFactory(DynamicSettingsFragment instance,
      SettingsPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
