/*
 * Sets the liveEventsFactoryProvider field of a LiveEventPlayerActivity from a held Provider,
 * through Dagger's MembersInjector contract.
 */
package uk.brinerix.template.mvp.liveEvents.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;

public final class LiveEventPlayerActivity_MembersInjector implements MembersInjector<LiveEventPlayerActivity> {
  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider;

  public LiveEventPlayerActivity_MembersInjector(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider) {
    this.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }

  public static MembersInjector<LiveEventPlayerActivity> create(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider) {
    return new LiveEventPlayerActivity_MembersInjector(liveEventsFactoryProvider);
  }

  @Override
  public void injectMembers(LiveEventPlayerActivity instance) {
    // The provider is resolved at injection time, so calling injectMembers again overwrites the
    // field with the result of a fresh get.
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. The static form lets a
   * caller inject a value it already holds, without a Provider.
   */
  public static void injectLiveEventsFactoryProvider(LiveEventPlayerActivity instance,
      LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }
}
