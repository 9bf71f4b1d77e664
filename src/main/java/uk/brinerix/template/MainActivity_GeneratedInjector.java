/*
 * Declares a one-method contract that takes a MainActivity for injection, with no state of its
 * own.
 */
package uk.brinerix.template;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
