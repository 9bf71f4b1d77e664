/*
 * Declares one method that injects dependencies into a given TemplateDetailsG.
 */
package uk.brinerix.template.mvp.details.template.views;

public interface TemplateDetailsG_GeneratedInjector {
  void injectTemplateDetailsG(TemplateDetailsG templateDetailsG);
}
