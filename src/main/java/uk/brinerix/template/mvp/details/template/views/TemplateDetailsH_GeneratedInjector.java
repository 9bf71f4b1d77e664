/*
 * Declares one method that injects dependencies into a given TemplateDetailsH.
 */
package uk.brinerix.template.mvp.details.template.views;

public interface TemplateDetailsH_GeneratedInjector {
  void injectTemplateDetailsH(TemplateDetailsH templateDetailsH);
}
