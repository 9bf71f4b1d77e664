/*
 * Dagger assisted factory creating a SearchPresenter bound to the SearchView passed to create.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.search.SearchPresenter
import uk.brinerix.template.mvp.search.SearchView

@AssistedFactory
interface SearchPresenterFactory:PresenterFactory<SearchView, SearchPresenter>
