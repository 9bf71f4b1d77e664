/*
 * Builds ListingAccessibilityIDs from an injected Context plus Options and an
 * AutoPlayAccessibilityIDs supplied at call time; ListingAccessibilityIDs_Factory_Impl forwards
 * its create(...) to get() here.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class ListingAccessibilityIDs_Factory {
  private final Provider<Context> contextProvider;

  public ListingAccessibilityIDs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Both caller arguments pass through unchanged, in the same order, after the Context; a fresh
   * Context is pulled from the provider each time.
   */
  public ListingAccessibilityIDs get(Options option,
      AutoPlayAccessibilityIDs autoPlayAccessibilityIDs) {
    return newInstance(contextProvider.get(), option, autoPlayAccessibilityIDs);
  }

  public static ListingAccessibilityIDs_Factory create(Provider<Context> contextProvider) {
    return new ListingAccessibilityIDs_Factory(contextProvider);
  }

  public static ListingAccessibilityIDs newInstance(Context context, Options option,
      AutoPlayAccessibilityIDs autoPlayAccessibilityIDs) {
    return new ListingAccessibilityIDs(context, option, autoPlayAccessibilityIDs);
  }
}
