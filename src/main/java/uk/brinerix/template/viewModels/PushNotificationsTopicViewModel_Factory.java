/*
 * Builds PushNotificationsTopicViewModel for Dagger with its no-argument constructor, so each get
 * call yields a new object.
 */
package uk.brinerix.template.viewModels;

import dagger.internal.Factory;

public final class PushNotificationsTopicViewModel_Factory implements Factory<PushNotificationsTopicViewModel> {
  @Override
  public PushNotificationsTopicViewModel get() {
    return newInstance();
  }

  public static PushNotificationsTopicViewModel_Factory create() {
    // The factory itself is shared because the view model needs no injected dependencies.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationsTopicViewModel newInstance() {
    return new PushNotificationsTopicViewModel();
  }

  private static final class InstanceHolder {
    private static final PushNotificationsTopicViewModel_Factory INSTANCE = new PushNotificationsTopicViewModel_Factory();
  }
}
