/*
 * Implements SettingsAccessibilityIDs.Factory by handing create(String) to the wrapped
 * SettingsAccessibilityIDs_Factory, so callers give only the settings type and Dagger supplies the
 * Context.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettingsAccessibilityIDs_Factory_Impl implements SettingsAccessibilityIDs.Factory {
  private final SettingsAccessibilityIDs_Factory delegateFactory;

  SettingsAccessibilityIDs_Factory_Impl(SettingsAccessibilityIDs_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsAccessibilityIDs create(String settingsType) {
    return delegateFactory.get(settingsType);
  }

  public static Provider<SettingsAccessibilityIDs.Factory> create(
      SettingsAccessibilityIDs_Factory delegateFactory) {
    // InstanceFactory returns this one Impl on every get(), so all injections share it.
    return InstanceFactory.create(new SettingsAccessibilityIDs_Factory_Impl(delegateFactory));
  }
}
