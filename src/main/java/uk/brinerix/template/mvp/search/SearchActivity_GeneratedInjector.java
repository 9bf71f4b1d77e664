/*
 * Declares one method taking a SearchActivity, for an implementer to inject.
 */
package uk.brinerix.template.mvp.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
