/*
 * Produces BaseLandingScreenNotificationsHandler objects through one shared, lazily created
 * factory that takes no inputs.
 */
package uk.brinerix.template.mvp.landingscreen;

import dagger.internal.Factory;

public final class BaseLandingScreenNotificationsHandler_Factory implements Factory<BaseLandingScreenNotificationsHandler> {
  @Override
  public BaseLandingScreenNotificationsHandler get() {
    return newInstance();
  }

  public static BaseLandingScreenNotificationsHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseLandingScreenNotificationsHandler newInstance() {
    return new BaseLandingScreenNotificationsHandler();
  }

  /**
   * Created once, on the first create call, by Java class initialisation.
   */
  private static final class InstanceHolder {
    private static final BaseLandingScreenNotificationsHandler_Factory INSTANCE = new BaseLandingScreenNotificationsHandler_Factory();
  }
}
