/*
 * Builds the Services object with NetworkModule.provideCategoryService from a Retrofit instance.
 * The factory holds the Retrofit provider rather than a Retrofit value, so Retrofit is resolved
 * only when get() runs. A null result from the module raises a NullPointerException.
 */
package se.melravel.tvepg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.melravel.tvepg.service.Services;

public final class NetworkModule_ProvideCategoryServiceFactory implements Factory<Services> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCategoryServiceFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Services get() {
    // Each call both asks the Retrofit provider and calls the module again; the component wraps
    // this factory in DoubleCheck so this happens once.
    return provideCategoryService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCategoryServiceFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCategoryServiceFactory(module, retrofitProvider);
  }

  public static Services provideCategoryService(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideCategoryService(retrofit));
  }
}
