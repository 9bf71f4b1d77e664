/*
 * Registers PlayerViewModel with Dagger under its class-name string, once as an entry in a
 * ViewModel map and once as an element in a set of strings.
 */
package uk.brinerix.template.mvp.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger adds the PlayerViewModel it can construct to the map under this
     * key. The key must equal the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("uk.brinerix.template.mvp.player.PlayerViewModel")
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.brinerix.template.mvp.player.PlayerViewModel";
    }
  }
}
