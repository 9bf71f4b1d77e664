/*
 * Builds MainActivity.ToolbarTitleState objects for Dagger: get and newInstance create a new one
 * on every call, while create returns one shared factory object.
 */
package uk.brinerix.template;

import dagger.internal.Factory;

public final class MainActivity_ToolbarTitleState_Factory implements Factory<MainActivity.ToolbarTitleState> {
  @Override
  public MainActivity.ToolbarTitleState get() {
    return newInstance();
  }

  public static MainActivity_ToolbarTitleState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivity.ToolbarTitleState newInstance() {
    return new MainActivity.ToolbarTitleState();
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, once and thread-safely, so
   * every create call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final MainActivity_ToolbarTitleState_Factory INSTANCE = new MainActivity_ToolbarTitleState_Factory();
  }
}
