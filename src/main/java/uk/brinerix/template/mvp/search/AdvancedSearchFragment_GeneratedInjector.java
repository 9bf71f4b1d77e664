/*
 * Declares one method taking an AdvancedSearchFragment, for an implementer to inject.
 */
package uk.brinerix.template.mvp.search;

public interface AdvancedSearchFragment_GeneratedInjector {
  void injectAdvancedSearchFragment(AdvancedSearchFragment advancedSearchFragment);
}
