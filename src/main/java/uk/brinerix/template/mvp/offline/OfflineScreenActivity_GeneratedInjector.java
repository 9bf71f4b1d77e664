/*
 * Declares the method a component uses to inject an OfflineScreenActivity.
 */
package uk.brinerix.template.mvp.offline;

public interface OfflineScreenActivity_GeneratedInjector {
  void injectOfflineScreenActivity(OfflineScreenActivity offlineScreenActivity);
}
