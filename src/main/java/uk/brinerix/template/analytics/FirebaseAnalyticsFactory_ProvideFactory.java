/*
 * Supplies a FirebaseAnalytics instance to Dagger. get() pulls a Context from the injected
 * provider and passes it to the static provide. That method delegates to
 * FirebaseAnalyticsFactory.provide and throws if the result is null.
 */
package uk.brinerix.template.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory_ProvideFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory_ProvideFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Nothing is cached here, so each get() asks the provider for a Context and runs provide
    // again.
    return provide(contextProvider.get());
  }

  public static FirebaseAnalyticsFactory_ProvideFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory_ProvideFactory(contextProvider);
  }

  public static FirebaseAnalytics provide(Context context) {
    return Preconditions.checkNotNullFromProvides(FirebaseAnalyticsFactory.provide(context));
  }
}
