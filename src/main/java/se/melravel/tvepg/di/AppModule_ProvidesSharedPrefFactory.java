/*
 * Adapts AppModule.providesSharedPref to Dagger's Factory interface. get() delegates to the static
 * helper, and each call asks the module for a new object unless the component caches it.
 */
package se.melravel.tvepg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.melravel.tvepg.epgUtils.EpgSharedPref;

public final class AppModule_ProvidesSharedPrefFactory implements Factory<EpgSharedPref> {
  private final AppModule module;

  public AppModule_ProvidesSharedPrefFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EpgSharedPref get() {
    return providesSharedPref(module);
  }

  public static AppModule_ProvidesSharedPrefFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPrefFactory(module);
  }

  public static EpgSharedPref providesSharedPref(AppModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null EpgSharedPref.
    return Preconditions.checkNotNullFromProvides(module.providesSharedPref());
  }
}
