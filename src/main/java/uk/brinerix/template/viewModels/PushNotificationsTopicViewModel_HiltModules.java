/*
 * Registers PushNotificationsTopicViewModel with Hilt twice: BindsModule puts it into a ViewModel
 * map keyed by its class name, and KeyModule adds that same name to a string set.
 */
package uk.brinerix.template.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushNotificationsTopicViewModel_HiltModules {
  private PushNotificationsTopicViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("uk.brinerix.template.viewModels.PushNotificationsTopicViewModel")
    public abstract ViewModel binds(PushNotificationsTopicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.brinerix.template.viewModels.PushNotificationsTopicViewModel";
    }
  }
}
