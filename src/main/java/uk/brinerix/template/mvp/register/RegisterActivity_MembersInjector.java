/*
 * Injects a RegisterActivity's presenter factory, loading dialog and FirebaseAnalytics from
 * providers stored at construction. injectMembers reads each provider in turn and hands the value
 * to a public static setter that writes the activity field directly. Those setters can also be
 * called alone to set one field.
 */
package uk.brinerix.template.mvp.register;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.RegisterPresenterFactory;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenterFactory> presenterFactoryProvider;

  private final Provider<LoadingProgressDialog> progressDialogProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenterFactory> presenterFactoryProvider,
      Provider<LoadingProgressDialog> progressDialogProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    // Only stores the providers; none is read until injectMembers runs.
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenterFactory> presenterFactoryProvider,
      Provider<LoadingProgressDialog> progressDialogProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new RegisterActivity_MembersInjector(presenterFactoryProvider, progressDialogProvider, mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Providers are read once per injection in this order; if a later get throws, the earlier
    // fields stay assigned. Whether a repeat injection gets the same objects depends on each
    // provider's binding.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectPresenterFactory(RegisterActivity instance,
      RegisterPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectProgressDialog(RegisterActivity instance,
      LoadingProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectMFirebaseAnalytics(RegisterActivity instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // The setter name keeps the field's m prefix, matching the RegisterActivity.mFirebaseAnalytics
    // field it assigns.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
