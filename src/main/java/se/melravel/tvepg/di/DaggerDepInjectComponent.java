/*
 * Wires AppModule and NetworkModule into a component that fills the injected fields of Services
 * and BaseViewModel objects. initialize builds a chain of providers once. The preferences and the
 * Application feed the interceptor and the cache, those two feed the HTTP client, the client and
 * the ObjectMapper feed Retrofit, and Retrofit feeds the Services instance. Providers wrapped in
 * DoubleCheck build their object on the first get() and return it afterwards. Callers get a
 * component from create() or builder() and then call injects on each object.
 */
package se.melravel.tvepg.di;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.service.Services;
import se.melravel.tvepg.service.Services_MembersInjector;
import se.melravel.tvepg.viewmodel.BaseViewModel;
import se.melravel.tvepg.viewmodel.BaseViewModel_MembersInjector;

public final class DaggerDepInjectComponent implements DepInjectComponent {
  private Provider<Application> provideAppProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Services> provideCategoryServiceProvider;

  private Provider<EpgSharedPref> providesSharedPrefProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private DaggerDepInjectComponent(
      AppModule appModuleParam,
      NetworkModule networkModuleParam) {

    initialize(appModuleParam, networkModuleParam);

  }

  public static DepInjectComponent create() {
    return builder().build();
  }

  /**
   * The assignment order matters because each factory keeps the provider objects passed to it at
   * creation. A provider must be assigned before any factory that takes it, or that factory would
   * hold null.
   */
  private void initialize(final AppModule appModuleParam,
                          final NetworkModule networkModuleParam) {


    this.providesSharedPrefProvider = DoubleCheck.provider(AppModule_ProvidesSharedPrefFactory.create(appModuleParam));
    this.provideAppProvider = DoubleCheck.provider(NetworkModule_ProvideAppFactory.create(networkModuleParam));
    this.provideOkHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpCacheFactory.create(networkModuleParam, provideAppProvider));
    // The interceptor and HTTP client providers are not wrapped in DoubleCheck, so each get()
    // builds a new one. Their only user here is the cached Retrofit provider, so in practice each
    // is built once.
    this.provideInterceptorProvider = NetworkModule_ProvideInterceptorFactory.create(networkModuleParam, provideAppProvider, providesSharedPrefProvider);
    this.provideHttpClientProvider = NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, provideOkHttpCacheProvider, provideInterceptorProvider);
    this.provideObjectMapperProvider = DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(networkModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideHttpClientProvider, provideObjectMapperProvider));
    // This Services instance comes from Retrofit through NetworkModule; injects(Services) only
    // sets fields on an object the caller passes in.
    this.provideCategoryServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCategoryServiceFactory.create(networkModuleParam, provideRetrofitProvider));
  }

  @Override
  public void injects(Services services) {
    injectServices(services);
  }

  @Override
  public void injects(BaseViewModel baseviewmodel) {
    injectBaseViewModel(baseviewmodel);
  }

  /**
   * Only the shared preferences field is set, using the same singleton EpgSharedPref that the
   * interceptor receives.
   */
  private Services injectServices(Services instance) {
    Services_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    return instance;
  }

  /**
   * The first get() on the category service provider triggers the whole network chain:
   * Application, cache, interceptor, HTTP client, ObjectMapper and Retrofit.
   */
  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectUserService(instance, provideCategoryServiceProvider.get());
    BaseViewModel_MembersInjector.injectSharedPref(instance, providesSharedPrefProvider.get());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Null is rejected immediately, so a missing module fails at this call rather than during
     * injection.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Any module not supplied is created with its no-argument constructor, so create() and
     * builder().build() give the same wiring.
     */
    public DepInjectComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerDepInjectComponent(appModule, networkModule);
    }
  }
}
