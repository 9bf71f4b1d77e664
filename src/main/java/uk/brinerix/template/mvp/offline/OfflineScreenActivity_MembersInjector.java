/*
 * Injects the single ConnectivityWatcher field of an OfflineScreenActivity, reading it from a
 * provider held since construction.
 */
package uk.brinerix.template.mvp.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.receivers.ConnectivityWatcher;

public final class OfflineScreenActivity_MembersInjector implements MembersInjector<OfflineScreenActivity> {
  private final Provider<ConnectivityWatcher> watcherProvider;

  public OfflineScreenActivity_MembersInjector(Provider<ConnectivityWatcher> watcherProvider) {
    this.watcherProvider = watcherProvider;
  }

  public static MembersInjector<OfflineScreenActivity> create(
      Provider<ConnectivityWatcher> watcherProvider) {
    return new OfflineScreenActivity_MembersInjector(watcherProvider);
  }

  @Override
  public void injectMembers(OfflineScreenActivity instance) {
    // The provider is read here, once per injection; nothing is resolved when the injector is
    // built.
    injectWatcher(instance, watcherProvider.get());
  }

  public static void injectWatcher(OfflineScreenActivity instance, ConnectivityWatcher watcher) {
    // Assigns the field directly with no null check, so OfflineScreenActivity.watcher must be
    // visible in this package.
    instance.watcher = watcher;
  }
}
