/*
 * Supplies a SearchActivity with its presenter and accessibility IDs from two providers. Both are
 * read on each injectMembers call and written straight into the activity's fields.
 */
package uk.brinerix.template.mvp.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.mvp.base.BasePresenter;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Typed as the general BasePresenter, so the binding behind this provider decides which
   * presenter the activity gets.
   */
  private final Provider<BasePresenter> presenterProvider;

  private final Provider<SearchAccessibilityIDs> accessibilityIDsProvider;

  public SearchActivity_MembersInjector(Provider<BasePresenter> presenterProvider,
      Provider<SearchAccessibilityIDs> accessibilityIDsProvider) {
    this.presenterProvider = presenterProvider;
    this.accessibilityIDsProvider = accessibilityIDsProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<BasePresenter> presenterProvider,
      Provider<SearchAccessibilityIDs> accessibilityIDsProvider) {
    return new SearchActivity_MembersInjector(presenterProvider, accessibilityIDsProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The presenter is obtained and assigned before the accessibility IDs. If the second provider
    // throws, presenter stays set but accessibilityIDs does not.
    injectPresenter(instance, presenterProvider.get());
    injectAccessibilityIDs(instance, accessibilityIDsProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, BasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityIDs(SearchActivity instance,
      SearchAccessibilityIDs accessibilityIDs) {
    instance.accessibilityIDs = accessibilityIDs;
  }
}
