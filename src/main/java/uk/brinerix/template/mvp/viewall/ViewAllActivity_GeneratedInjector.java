/*
 * Declares the hook used to fill the members of a ViewAllActivity.
 */
package uk.brinerix.template.mvp.viewall;

public interface ViewAllActivity_GeneratedInjector {
  void injectViewAllActivity(ViewAllActivity viewAllActivity);

}
