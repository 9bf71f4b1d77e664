/*
 * Declares one method taking a SettingsFragment, for an implementer to inject.
 */
package uk.brinerix.template.mvp.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
