/*
 * Produces an OkHttpClient with NetworkModule.provideHttpClient, passing the Cache and Interceptor
 * taken from their providers at call time. The constructor and create() only store the providers,
 * so nothing is built until get(). A null client from the module throws a NullPointerException.
 */
package se.melravel.tvepg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched on every call. With the component's wiring the cache object is
    // shared, while the interceptor provider builds a new interceptor each time.
    return provideHttpClient(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule module, Cache cache,
      Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(cache, interceptor));
  }
}
