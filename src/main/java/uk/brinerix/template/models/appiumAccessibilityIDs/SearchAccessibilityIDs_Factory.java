/*
 * Dagger factory for SearchAccessibilityIDs, which needs only a Context: get() pulls one from the
 * injected Provider and passes it to the constructor. Because no caller arguments are needed, this
 * factory implements Factory directly.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAccessibilityIDs_Factory implements Factory<SearchAccessibilityIDs> {
  private final Provider<Context> contextProvider;

  public SearchAccessibilityIDs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchAccessibilityIDs get() {
    return newInstance(contextProvider.get());
  }

  public static SearchAccessibilityIDs_Factory create(Provider<Context> contextProvider) {
    return new SearchAccessibilityIDs_Factory(contextProvider);
  }

  /**
   * Takes the Context directly, for callers that already have one.
   */
  public static SearchAccessibilityIDs newInstance(Context context) {
    return new SearchAccessibilityIDs(context);
  }
}
