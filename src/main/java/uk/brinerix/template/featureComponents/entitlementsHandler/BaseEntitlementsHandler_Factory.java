/*
 * Dagger factory whose get() calls BaseEntitlementsHandler's no-argument constructor, so each
 * get() builds a new handler; create() hands out one shared factory object.
 */
package uk.brinerix.template.featureComponents.entitlementsHandler;

import dagger.internal.Factory;

public final class BaseEntitlementsHandler_Factory implements Factory<BaseEntitlementsHandler> {
  @Override
  public BaseEntitlementsHandler get() {
    return newInstance();
  }

  public static BaseEntitlementsHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseEntitlementsHandler newInstance() {
    return new BaseEntitlementsHandler();
  }

  private static final class InstanceHolder {
    private static final BaseEntitlementsHandler_Factory INSTANCE = new BaseEntitlementsHandler_Factory();
  }
}
