/*
 * Declares the method a component uses to inject a NavigationActivity.
 */
package uk.brinerix.template.mvp.navigation;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
