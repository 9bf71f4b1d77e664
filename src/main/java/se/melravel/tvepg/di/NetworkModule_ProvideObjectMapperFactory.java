/*
 * Wraps NetworkModule.provideObjectMapper as a Factory<ObjectMapper> with no dependencies. Each
 * get() calls the module again, but the component caches the result through DoubleCheck, so
 * Retrofit gets one mapper. A null return throws a NullPointerException.
 */
package se.melravel.tvepg.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  public NetworkModule_ProvideObjectMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static NetworkModule_ProvideObjectMapperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideObjectMapper());
  }
}
