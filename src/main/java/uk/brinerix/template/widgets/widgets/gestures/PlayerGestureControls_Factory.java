/*
 * Creates a new PlayerGestureControls for Dagger on each get, pulling a Context from the stored
 * provider at that moment rather than when the factory is built.
 */
package uk.brinerix.template.widgets.widgets.gestures;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerGestureControls_Factory implements Factory<PlayerGestureControls> {
  /**
   * Read in get, so each new instance gets the Context the provider hands out at that time.
   */
  private final Provider<Context> contextProvider;

  public PlayerGestureControls_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerGestureControls get() {
    return newInstance(contextProvider.get());
  }

  public static PlayerGestureControls_Factory create(Provider<Context> contextProvider) {
    return new PlayerGestureControls_Factory(contextProvider);
  }

  public static PlayerGestureControls newInstance(Context context) {
    return new PlayerGestureControls(context);
  }
}
