/*
 * Supplies new PlayerViewModel instances, which need no dependencies, through one shared factory
 * object.
 */
package uk.brinerix.template.mvp.player;

import dagger.internal.Factory;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  @Override
  public PlayerViewModel get() {
    return newInstance();
  }

  public static PlayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerViewModel newInstance() {
    return new PlayerViewModel();
  }

  /**
   * The nested holder class delays building the shared factory until create first reads it, and
   * class initialization runs it once.
   */
  private static final class InstanceHolder {
    private static final PlayerViewModel_Factory INSTANCE = new PlayerViewModel_Factory();
  }
}
