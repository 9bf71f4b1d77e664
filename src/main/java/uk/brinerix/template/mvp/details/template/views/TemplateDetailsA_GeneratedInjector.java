/*
 * Declares one method that injects dependencies into a given TemplateDetailsA.
 */
package uk.brinerix.template.mvp.details.template.views;

public interface TemplateDetailsA_GeneratedInjector {
  void injectTemplateDetailsA(TemplateDetailsA templateDetailsA);
}
