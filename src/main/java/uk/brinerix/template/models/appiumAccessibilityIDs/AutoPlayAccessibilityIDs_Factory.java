/*
 * Builds AutoPlayAccessibilityIDs from two sources: the Context comes from the injected Provider
 * and the Options from the caller at get() time. AutoPlayAccessibilityIDs_Factory_Impl forwards
 * its create(Options) to get() here.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class AutoPlayAccessibilityIDs_Factory {
  private final Provider<Context> contextProvider;

  public AutoPlayAccessibilityIDs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched from the provider again on each call.
   */
  public AutoPlayAccessibilityIDs get(Options menuOptions) {
    return newInstance(contextProvider.get(), menuOptions);
  }

  public static AutoPlayAccessibilityIDs_Factory create(Provider<Context> contextProvider) {
    return new AutoPlayAccessibilityIDs_Factory(contextProvider);
  }

  public static AutoPlayAccessibilityIDs newInstance(Context context, Options menuOptions) {
    return new AutoPlayAccessibilityIDs(context, menuOptions);
  }
}
