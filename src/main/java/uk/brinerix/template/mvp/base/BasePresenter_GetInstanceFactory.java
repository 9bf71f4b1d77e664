/*
 * Exposes BasePresenter.getInstance() as a Dagger factory that rejects a null result through
 * checkNotNullFromProvides; create() returns the same factory object each time, taken from a
 * lazily loaded holder.
 */
package uk.brinerix.template.mvp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasePresenter_GetInstanceFactory implements Factory<BasePresenter> {
  @Override
  public BasePresenter get() {
    return getInstance();
  }

  public static BasePresenter_GetInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasePresenter getInstance() {
    return Preconditions.checkNotNullFromProvides(BasePresenter.getInstance());
  }

  private static final class InstanceHolder {
    private static final BasePresenter_GetInstanceFactory INSTANCE = new BasePresenter_GetInstanceFactory();
  }
}
