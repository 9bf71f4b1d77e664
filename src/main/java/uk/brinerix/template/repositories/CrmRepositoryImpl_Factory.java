/*
 * Dagger factory for CrmRepositoryImpl, which takes no dependencies: get() and newInstance() each
 * build a new repository, while create() returns one shared factory held in a nested holder class.
 */
package uk.brinerix.template.repositories;

import dagger.internal.Factory;

public final class CrmRepositoryImpl_Factory implements Factory<CrmRepositoryImpl> {
  @Override
  public CrmRepositoryImpl get() {
    return newInstance();
  }

  public static CrmRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrmRepositoryImpl newInstance() {
    return new CrmRepositoryImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first access, so the shared factory is created only when
     * create() is first called.
     */
    private static final CrmRepositoryImpl_Factory INSTANCE = new CrmRepositoryImpl_Factory();
  }
}
