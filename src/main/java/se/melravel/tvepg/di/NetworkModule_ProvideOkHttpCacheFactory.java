/*
 * Creates the OkHttp Cache with NetworkModule.provideOkHttpCache, passing the Application taken
 * from its provider when get() runs. The component wraps this factory in DoubleCheck, so one Cache
 * object serves every HTTP client it builds.
 */
package se.melravel.tvepg.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(
      NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpCacheFactory create(
      NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideOkHttpCache(NetworkModule module, Application application) {
    // Throws a NullPointerException if the module returns null instead of a cache.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpCache(application));
  }
}
