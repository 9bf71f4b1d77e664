/*
 * Supplies a MainActivity with four dependencies under Dagger's MembersInjector contract. An
 * instance keeps one Provider per dependency, set through the constructor or create. Each
 * injectMembers call asks every provider once and hands the value to a matching static inject
 * method. Three of those methods assign package-visible fields directly, while the toolbar title
 * state goes through the activity's setToolbarTitleState method.
 */
package uk.brinerix.template;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.utils.MainPresenterFactory;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<ActionBarMenuOptions> actionBarMenuOptionsProvider;

  private final Provider<MainPresenterFactory> presenterFactoryProvider;

  private final Provider<MainActivity.ToolbarTitleState> toolbarTitleStateProvider;

  public MainActivity_MembersInjector(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ActionBarMenuOptions> actionBarMenuOptionsProvider,
      Provider<MainPresenterFactory> presenterFactoryProvider,
      Provider<MainActivity.ToolbarTitleState> toolbarTitleStateProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.actionBarMenuOptionsProvider = actionBarMenuOptionsProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.toolbarTitleStateProvider = toolbarTitleStateProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ActionBarMenuOptions> actionBarMenuOptionsProvider,
      Provider<MainPresenterFactory> presenterFactoryProvider,
      Provider<MainActivity.ToolbarTitleState> toolbarTitleStateProvider) {
    return new MainActivity_MembersInjector(mFirebaseAnalyticsProvider, actionBarMenuOptionsProvider, presenterFactoryProvider, toolbarTitleStateProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Order matters for the last step: setToolbarTitleState runs only after the analytics, menu
    // options and presenter factory fields are assigned, so anything that setter reads from them
    // is already set.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectActionBarMenuOptions(instance, actionBarMenuOptionsProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectSetToolbarTitleState(instance, toolbarTitleStateProvider.get());
  }

  public static void injectMFirebaseAnalytics(MainActivity instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static void injectActionBarMenuOptions(MainActivity instance,
      ActionBarMenuOptions actionBarMenuOptions) {
    instance.actionBarMenuOptions = actionBarMenuOptions;
  }

  public static void injectPresenterFactory(MainActivity instance,
      MainPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectSetToolbarTitleState(MainActivity instance,
      MainActivity.ToolbarTitleState setToolbarTitleState) {
    // Calls the setter instead of writing a field, so any logic inside setToolbarTitleState runs
    // during injection.
    instance.setToolbarTitleState(setToolbarTitleState);
  }
}
