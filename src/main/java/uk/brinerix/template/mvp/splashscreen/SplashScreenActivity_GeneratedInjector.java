/*
 * Declares the hook used to fill the members of a SplashScreenActivity.
 */
package uk.brinerix.template.mvp.splashscreen;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);

}
