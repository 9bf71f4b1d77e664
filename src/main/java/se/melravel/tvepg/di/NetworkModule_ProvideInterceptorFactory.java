/*
 * Builds the OkHttp Interceptor with NetworkModule.provideInterceptor from the Application and
 * EpgSharedPref providers, which are resolved only inside get(). The static provideInterceptor
 * lets callers pass ready values directly. Like the other factories, it rejects a null module
 * result with a NullPointerException.
 */
package se.melravel.tvepg.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import se.melravel.tvepg.epgUtils.EpgSharedPref;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Application> appProvider;

  private final Provider<EpgSharedPref> sharedPrefProvider;

  public NetworkModule_ProvideInterceptorFactory(
      NetworkModule module,
      Provider<Application> appProvider,
      Provider<EpgSharedPref> sharedPrefProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Interceptor get() {
    // Requesting the preferences here pulls AppModule's cached instance, so the interceptor works
    // with the same EpgSharedPref that Services and BaseViewModel receive.
    return provideInterceptor(module, appProvider.get(), sharedPrefProvider.get());
  }

  public static NetworkModule_ProvideInterceptorFactory create(
      NetworkModule module,
      Provider<Application> appProvider,
      Provider<EpgSharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideInterceptorFactory(module, appProvider, sharedPrefProvider);
  }

  public static Interceptor provideInterceptor(NetworkModule module, Application app,
      EpgSharedPref sharedPref) {
    return Preconditions.checkNotNullFromProvides(module.provideInterceptor(app, sharedPref));
  }
}
