/*
 * Dagger factory for CmsRepositoryImpl, which takes no dependencies: get() and newInstance() each
 * build a new repository, while create() returns one shared factory held in a nested holder class.
 */
package uk.brinerix.template.repositories;

import dagger.internal.Factory;

public final class CmsRepositoryImpl_Factory implements Factory<CmsRepositoryImpl> {
  @Override
  public CmsRepositoryImpl get() {
    return newInstance();
  }

  public static CmsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmsRepositoryImpl newInstance() {
    return new CmsRepositoryImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first access, so the shared factory is created only when
     * create() is first called.
     */
    private static final CmsRepositoryImpl_Factory INSTANCE = new CmsRepositoryImpl_Factory();
  }
}
