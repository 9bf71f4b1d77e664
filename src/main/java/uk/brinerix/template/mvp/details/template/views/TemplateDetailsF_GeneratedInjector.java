/*
 * Declares one method that injects dependencies into a given TemplateDetailsF.
 */
package uk.brinerix.template.mvp.details.template.views;

public interface TemplateDetailsF_GeneratedInjector {
  void injectTemplateDetailsF(TemplateDetailsF templateDetailsF);
}
