/*
 * Declares the single method through which a LoginActivity receives its injected members.
 */
package uk.brinerix.template.mvp.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
