/*
 * Declares one method that injects dependencies into a given DetailsActivity.
 */
package uk.brinerix.template.mvp.details;

public interface DetailsActivity_GeneratedInjector {
  void injectDetailsActivity(DetailsActivity detailsActivity);
}
