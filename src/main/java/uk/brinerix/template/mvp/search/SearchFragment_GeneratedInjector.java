/*
 * Declares one method taking a SearchFragment, for an implementer to inject.
 */
package uk.brinerix.template.mvp.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
