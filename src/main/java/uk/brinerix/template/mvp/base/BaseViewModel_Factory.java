/*
 * Builds a BaseViewModel from an Application and a SettingsRepository for Dagger. The constructor
 * only stores the two providers. Each get() resolves both providers and calls newInstance, so
 * every call returns a new view model.
 */
package uk.brinerix.template.mvp.base;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.SettingsRepository;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public BaseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public BaseViewModel get() {
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new BaseViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  /**
   * Plain constructor call with no null checks, usable without any providers, for example when
   * both dependencies are already at hand.
   */
  public static BaseViewModel newInstance(Application application,
      SettingsRepository settingsRepository) {
    return new BaseViewModel(application, settingsRepository);
  }
}
