/*
 * Declares the hook used to fill the members of a StaticActivity.
 */
package uk.brinerix.template.mvp.settings.staticpages;

public interface StaticActivity_GeneratedInjector {
  void injectStaticActivity(StaticActivity staticActivity);

}
