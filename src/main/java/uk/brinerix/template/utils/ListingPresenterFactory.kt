/*
 * Dagger assisted factory whose contract comes from PresenterFactory, parameterised with
 * ListingView and ListingPresenter.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.listing.ListingPresenter
import uk.brinerix.template.mvp.listing.ListingView

@AssistedFactory
interface ListingPresenterFactory
    : PresenterFactory<ListingView, ListingPresenter>
