/*
 * Dagger factory that calls MyStuffDataManager's no-argument constructor on each get(); create()
 * always returns the single factory held in InstanceHolder, built on first use.
 */
package uk.brinerix.template.managers;

import dagger.internal.Factory;

public final class MyStuffDataManager_Factory implements Factory<MyStuffDataManager> {
  @Override
  public MyStuffDataManager get() {
    return newInstance();
  }

  public static MyStuffDataManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyStuffDataManager newInstance() {
    return new MyStuffDataManager();
  }

  private static final class InstanceHolder {
    private static final MyStuffDataManager_Factory INSTANCE = new MyStuffDataManager_Factory();
  }
}
