/*
 * Fills the presenter field of a LaunchScreenActivity under Dagger's MembersInjector contract. An
 * instance keeps one Provider<BasePresenter>, set through the constructor or the static create
 * method. Each injectMembers call asks that provider for a presenter and passes it to the static
 * injectPresenter, which does the assignment.
 */
package uk.brinerix.template;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.base.BasePresenter;

public final class LaunchScreenActivity_MembersInjector implements MembersInjector<LaunchScreenActivity> {
  private final Provider<BasePresenter> presenterProvider;

  public LaunchScreenActivity_MembersInjector(Provider<BasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaunchScreenActivity> create(
      Provider<BasePresenter> presenterProvider) {
    return new LaunchScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LaunchScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LaunchScreenActivity instance, BasePresenter presenter) {
    // Writes the field directly, so presenter in LaunchScreenActivity must be visible from this
    // package; whatever the provider returned is stored as is.
    instance.presenter = presenter;
  }
}
