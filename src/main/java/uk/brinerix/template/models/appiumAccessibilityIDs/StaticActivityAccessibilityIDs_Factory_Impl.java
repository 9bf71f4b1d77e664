/*
 * Implements StaticActivityAccessibilityIDs.Factory on top of
 * StaticActivityAccessibilityIDs_Factory, turning a create(SettingsItem) call into
 * delegateFactory.get(settingsItem), which adds the Context.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.models.custom.SettingsItem;

public final class StaticActivityAccessibilityIDs_Factory_Impl implements StaticActivityAccessibilityIDs.Factory {
  private final StaticActivityAccessibilityIDs_Factory delegateFactory;

  StaticActivityAccessibilityIDs_Factory_Impl(StaticActivityAccessibilityIDs_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StaticActivityAccessibilityIDs create(SettingsItem settingsItem) {
    return delegateFactory.get(settingsItem);
  }

  public static Provider<StaticActivityAccessibilityIDs.Factory> create(
      StaticActivityAccessibilityIDs_Factory delegateFactory) {
    // Builds one Impl around the given delegate and wraps it with InstanceFactory, so every get()
    // on the returned Provider yields that same Impl and its delegate.
    return InstanceFactory.create(new StaticActivityAccessibilityIDs_Factory_Impl(delegateFactory));
  }
}
