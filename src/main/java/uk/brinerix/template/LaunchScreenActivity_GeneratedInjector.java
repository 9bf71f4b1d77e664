/*
 * Declares a one-method contract that takes a LaunchScreenActivity for injection; the interface
 * holds no state and does not say what the implementer assigns.
 */
package uk.brinerix.template;

public interface LaunchScreenActivity_GeneratedInjector {
  void injectLaunchScreenActivity(LaunchScreenActivity launchScreenActivity);
}
