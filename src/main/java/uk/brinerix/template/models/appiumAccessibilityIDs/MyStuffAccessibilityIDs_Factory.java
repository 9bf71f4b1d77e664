/*
 * Builds MyStuffAccessibilityIDs from a Context taken from the injected Provider on each get() and
 * Options passed by the caller; MyStuffAccessibilityIDs_Factory_Impl routes its create(Options)
 * through get().
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class MyStuffAccessibilityIDs_Factory {
  private final Provider<Context> contextProvider;

  public MyStuffAccessibilityIDs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public MyStuffAccessibilityIDs get(Options options) {
    return newInstance(contextProvider.get(), options);
  }

  public static MyStuffAccessibilityIDs_Factory create(Provider<Context> contextProvider) {
    return new MyStuffAccessibilityIDs_Factory(contextProvider);
  }

  /**
   * Static path usable without a factory instance when a Context is already at hand.
   */
  public static MyStuffAccessibilityIDs newInstance(Context context, Options options) {
    return new MyStuffAccessibilityIDs(context, options);
  }
}
