/*
 * Contract that the search screen fulfils for SearchPresenter: it shows results, empty states and
 * further playlist pages, receives the parental-control handoff for clicked items, and also acts
 * as load-more, tab and item-click listener.
 */
package uk.brinerix.template.mvp.search

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListenerWithDefaults
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

interface SearchView : BaseView, OnLoadMoreListener, OnTabClickListener, OnItemClickedListenerWithDefaults {

    fun displaySearchResults(searchResponse: SearchResponse?)

    fun displayNoResults()

    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)

    /**
     * nextPageUrl is what the presenter parsed from this page, for use in the next
     * loadMoreForPlaylist call.
     */
    fun displayPlaylistPage(widget: BasicWidget?, contents: List<Contents>?, nextPageUrl: String?)

    fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>?)

    /**
     * Called only after asset details load successfully.
     */
    fun handleParentalControlValidation(clickedObject: Contents?, listItems: List<Contents>?)

    fun onPinCheck(successful: Boolean, message: String?, clickedObject: Contents?, listItems: List<Contents>?)

}
