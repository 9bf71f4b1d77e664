/*
 * Declares the hook a component implements to fill a LandingScreenActivity's dependencies.
 */
package uk.brinerix.template.mvp.landingscreen;

public interface LandingScreenActivity_GeneratedInjector {
  void injectLandingScreenActivity(LandingScreenActivity landingScreenActivity);
}
