/*
 * Dagger factory whose get() calls BaseParentalControlHandler's no-argument constructor, so each
 * call yields a new handler.
 */
package uk.brinerix.template.featureComponents.parentalControlHandler;

import dagger.internal.Factory;

public final class BaseParentalControlHandler_Factory implements Factory<BaseParentalControlHandler> {
  @Override
  public BaseParentalControlHandler get() {
    return newInstance();
  }

  public static BaseParentalControlHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseParentalControlHandler newInstance() {
    return new BaseParentalControlHandler();
  }

  /**
   * Holds the one factory instance that create() returns, built the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final BaseParentalControlHandler_Factory INSTANCE = new BaseParentalControlHandler_Factory();
  }
}
