/*
 * Builds StaticActivityAccessibilityIDs from a Context pulled from the injected Provider at each
 * get() and a SettingsItem supplied by the caller; StaticActivityAccessibilityIDs_Factory_Impl
 * calls get() from its create(SettingsItem).
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import javax.inject.Provider;

import uk.brinerix.template.models.custom.SettingsItem;

public final class StaticActivityAccessibilityIDs_Factory {
  /**
   * A Provider is held rather than a Context itself, so no Context is requested until the first
   * get().
   */
  private final Provider<Context> contextProvider;

  public StaticActivityAccessibilityIDs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public StaticActivityAccessibilityIDs get(SettingsItem settingsItem) {
    return newInstance(contextProvider.get(), settingsItem);
  }

  public static StaticActivityAccessibilityIDs_Factory create(Provider<Context> contextProvider) {
    return new StaticActivityAccessibilityIDs_Factory(contextProvider);
  }

  public static StaticActivityAccessibilityIDs newInstance(Context context,
      SettingsItem settingsItem) {
    return new StaticActivityAccessibilityIDs(context, settingsItem);
  }
}
