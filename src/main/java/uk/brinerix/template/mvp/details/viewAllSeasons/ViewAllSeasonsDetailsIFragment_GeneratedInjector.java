/*
 * Declares one method that injects dependencies into a given ViewAllSeasonsDetailsIFragment
 * instance.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons;

public interface ViewAllSeasonsDetailsIFragment_GeneratedInjector {
  void injectViewAllSeasonsDetailsIFragment(
      ViewAllSeasonsDetailsIFragment viewAllSeasonsDetailsIFragment);
}
