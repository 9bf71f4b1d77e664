/*
 * Declares one method that injects dependencies into a given TemplateDetailsI.
 */
package uk.brinerix.template.mvp.details.template.views;

public interface TemplateDetailsI_GeneratedInjector {
  void injectTemplateDetailsI(TemplateDetailsI templateDetailsI);
}
