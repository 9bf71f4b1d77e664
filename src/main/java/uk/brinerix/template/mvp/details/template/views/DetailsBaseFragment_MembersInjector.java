/*
 * Sets the live events factory provider field on any DetailsBaseFragment, whatever its binding
 * type T, by taking one value from a single Provider on each injectMembers call.
 */
package uk.brinerix.template.mvp.details.template.views;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;

public final class DetailsBaseFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<DetailsBaseFragment<T>> {
  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider;

  public DetailsBaseFragment_MembersInjector(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider) {
    this.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<DetailsBaseFragment<T>> create(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider) {
    return new DetailsBaseFragment_MembersInjector<T>(liveEventsFactoryProvider);
  }

  @Override
  public void injectMembers(DetailsBaseFragment<T> instance) {
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProvider.get());
  }

  /**
   * Generic over T so one setter serves every binding subtype; it assigns the field directly with
   * no null check, so the field must be visible from this package.
   */
  public static <T extends ViewDataBinding> void injectLiveEventsFactoryProvider(
      DetailsBaseFragment<T> instance, LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }
}
