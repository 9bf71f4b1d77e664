/*
 * Supplies the view model's key string from KeyModule.provide to Dagger, passing it through
 * Preconditions.checkNotNullFromProvides so that a null from the module fails at once rather than
 * entering the set.
 */
package uk.brinerix.template.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationsTopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationsTopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared, stateless factory serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PushNotificationsTopicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PushNotificationsTopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationsTopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
