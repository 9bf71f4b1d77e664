/*
 * Builds SettingsAccessibilityIDs from an injected Context and a settingsType string given at call
 * time; SettingsAccessibilityIDs_Factory_Impl forwards its create(String) to get() here.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import javax.inject.Provider;

public final class SettingsAccessibilityIDs_Factory {
  private final Provider<Context> contextProvider;

  public SettingsAccessibilityIDs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * settingsType is passed on as is; this class does not check it for null or empty.
   */
  public SettingsAccessibilityIDs get(String settingsType) {
    return newInstance(contextProvider.get(), settingsType);
  }

  public static SettingsAccessibilityIDs_Factory create(Provider<Context> contextProvider) {
    return new SettingsAccessibilityIDs_Factory(contextProvider);
  }

  public static SettingsAccessibilityIDs newInstance(Context context, String settingsType) {
    return new SettingsAccessibilityIDs(context, settingsType);
  }
}
