/*
 * Dagger factory for BaseRepository, which takes no dependencies: get() and newInstance() each
 * build a new repository, while create() returns one shared factory held in a nested holder class.
 */
package uk.brinerix.template.repositories.local;

import dagger.internal.Factory;

public final class BaseRepository_Factory implements Factory<BaseRepository> {
  @Override
  public BaseRepository get() {
    return newInstance();
  }

  public static BaseRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseRepository newInstance() {
    return new BaseRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first access, so the shared factory exists only once
     * create() has been called.
     */
    private static final BaseRepository_Factory INSTANCE = new BaseRepository_Factory();
  }
}
