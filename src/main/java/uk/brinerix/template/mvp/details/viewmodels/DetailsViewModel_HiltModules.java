/*
 * Registers DetailsViewModel with Hilt's ViewModel lookup through two multibindings. BindsModule
 * places the view model in a string-keyed ViewModel map, and KeyModule adds the same string to a
 * set of keys.
 */
package uk.brinerix.template.mvp.details.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule.provide returns, or the key set and the map
     * fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel")
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel";
    }
  }
}
