/*
 * Exposes ListingAccessibilityIDs_Factory through the ListingAccessibilityIDs.Factory interface,
 * so callers supply only Options and an AutoPlayAccessibilityIDs while the Context comes from
 * Dagger.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class ListingAccessibilityIDs_Factory_Impl implements ListingAccessibilityIDs.Factory {
  private final ListingAccessibilityIDs_Factory delegateFactory;

  ListingAccessibilityIDs_Factory_Impl(ListingAccessibilityIDs_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListingAccessibilityIDs create(Options option,
      AutoPlayAccessibilityIDs autoPlayAccessibilityIDs) {
    return delegateFactory.get(option, autoPlayAccessibilityIDs);
  }

  public static Provider<ListingAccessibilityIDs.Factory> create(
      ListingAccessibilityIDs_Factory delegateFactory) {
    // Every get() on the returned Provider hands back this same Impl, which keeps its delegate for
    // the Provider's lifetime.
    return InstanceFactory.create(new ListingAccessibilityIDs_Factory_Impl(delegateFactory));
  }
}
