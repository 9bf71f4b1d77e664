/*
 * Declares the hook used to fill the members of a DynamicSettingsFragment.
 */
package uk.brinerix.template.mvp.settings.types;

public interface DynamicSettingsFragment_GeneratedInjector {
  void injectDynamicSettingsFragment(DynamicSettingsFragment dynamicSettingsFragment);

}
