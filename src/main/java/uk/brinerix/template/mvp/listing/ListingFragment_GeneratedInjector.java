/*
 * Declares the single method through which a ListingFragment receives its injected dependencies.
 */
package uk.brinerix.template.mvp.listing;

public interface ListingFragment_GeneratedInjector {
  void injectListingFragment(ListingFragment listingFragment);
}
