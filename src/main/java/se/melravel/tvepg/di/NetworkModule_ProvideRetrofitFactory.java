/*
 * Assembles Retrofit with NetworkModule.provideRetrofit from an OkHttpClient and a Jackson
 * ObjectMapper. Both come from providers resolved inside get(). Building Retrofit is therefore
 * what first creates the HTTP client, and through it the interceptor, the cache and the
 * Application. The component caches the result with DoubleCheck.
 */
package se.melravel.tvepg.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> jacksonMapperProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> jacksonMapperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonMapperProvider = jacksonMapperProvider;
  }

  @Override
  public Retrofit get() {
    // The client and mapper are requested in argument order, client first, each time this runs.
    return provideRetrofit(module, okHttpClientProvider.get(), jacksonMapperProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> jacksonMapperProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, jacksonMapperProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient okHttpClient,
      ObjectMapper jacksonMapper) {
    // A null Retrofit from the module throws a NullPointerException here, rather than later when
    // the Services provider uses it.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient, jacksonMapper));
  }
}
