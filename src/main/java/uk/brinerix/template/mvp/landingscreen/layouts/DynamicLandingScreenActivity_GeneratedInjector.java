/*
 * Declares the hook a component implements to fill a DynamicLandingScreenActivity's dependencies.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

public interface DynamicLandingScreenActivity_GeneratedInjector {
  void injectDynamicLandingScreenActivity(DynamicLandingScreenActivity dynamicLandingScreenActivity);
}
