/*
 * Dagger factory for ConnectivityWatcher: each get() asks the injected Provider for a Context and
 * builds a new watcher from it.
 */
package uk.brinerix.template.receivers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityWatcher_Factory implements Factory<ConnectivityWatcher> {
  private final Provider<Context> contextProvider;

  public ConnectivityWatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityWatcher get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the repository factories, none is cached here.
   */
  public static ConnectivityWatcher_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityWatcher_Factory(contextProvider);
  }

  public static ConnectivityWatcher newInstance(Context context) {
    return new ConnectivityWatcher(context);
  }
}
