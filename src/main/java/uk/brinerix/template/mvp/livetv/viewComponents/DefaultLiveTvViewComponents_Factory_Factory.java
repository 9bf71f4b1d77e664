/*
 * Supplies DefaultLiveTvViewComponents.Factory objects through Dagger's Factory interface; create
 * always returns one shared instance of this class, held lazily by InstanceHolder, while each get
 * builds a new, argument-free Factory.
 */
package uk.brinerix.template.mvp.livetv.viewComponents;

import dagger.internal.Factory;

public final class DefaultLiveTvViewComponents_Factory_Factory implements Factory<DefaultLiveTvViewComponents.Factory> {
  @Override
  public DefaultLiveTvViewComponents.Factory get() {
    return newInstance();
  }

  public static DefaultLiveTvViewComponents_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLiveTvViewComponents.Factory newInstance() {
    return new DefaultLiveTvViewComponents.Factory();
  }

  private static final class InstanceHolder {
    private static final DefaultLiveTvViewComponents_Factory_Factory INSTANCE = new DefaultLiveTvViewComponents_Factory_Factory();
  }
}
