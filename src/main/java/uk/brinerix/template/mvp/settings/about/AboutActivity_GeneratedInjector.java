/*
 * Declares the hook used to fill the members of an AboutActivity.
 */
package uk.brinerix.template.mvp.settings.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);

}
