/*
 * Declares the method a component uses to inject a RegisterActivity.
 */
package uk.brinerix.template.mvp.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
