/*
 * Declares one method that injects dependencies into a given ViewAllSeasonsActivity.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons;

public interface ViewAllSeasonsActivity_GeneratedInjector {
  void injectViewAllSeasonsActivity(ViewAllSeasonsActivity viewAllSeasonsActivity);
}
