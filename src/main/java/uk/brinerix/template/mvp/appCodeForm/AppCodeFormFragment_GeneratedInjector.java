/*
 * Declares one method that injects dependencies into an AppCodeFormFragment.
 */
package uk.brinerix.template.mvp.appCodeForm;

public interface AppCodeFormFragment_GeneratedInjector {
  void injectAppCodeFormFragment(AppCodeFormFragment appCodeFormFragment);
}
