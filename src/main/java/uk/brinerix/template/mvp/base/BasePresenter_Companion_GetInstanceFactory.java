/*
 * Exposes BasePresenter.Companion.getInstance() as a Dagger factory that calls it again on every
 * get(), and checkNotNullFromProvides throws if it returns null.
 */
package uk.brinerix.template.mvp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasePresenter_Companion_GetInstanceFactory implements Factory<BasePresenter> {
  @Override
  public BasePresenter get() {
    return getInstance();
  }

  public static BasePresenter_Companion_GetInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasePresenter getInstance() {
    return Preconditions.checkNotNullFromProvides(BasePresenter.Companion.getInstance());
  }

  /**
   * Lazy holder: the single factory is built when create() first runs.
   */
  private static final class InstanceHolder {
    private static final BasePresenter_Companion_GetInstanceFactory INSTANCE = new BasePresenter_Companion_GetInstanceFactory();
  }
}
