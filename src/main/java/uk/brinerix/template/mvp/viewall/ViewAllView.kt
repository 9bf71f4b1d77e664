/*
 * Lists the callbacks a view-all screen implements: showing a playlist and each further page with
 * its next-page URL, marking when a widget has no more assets, and handling item clicks, parental
 * control and PIN check results.
 */
package uk.brinerix.template.mvp.viewall

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

interface ViewAllView : BaseView {

    fun displayPlaylist(playlistResponse: PlaylistResponse?)

    fun displayPlaylistPage(widget: BasicWidget?, assets: List<Contents>?, nextPageUrl: String?)

    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)

    fun handleParentalControl(clickedObject: Contents?, listItems: List<Contents>?)

    fun onPinCheck(successful: Boolean, message: String?, clickedObject: Contents?, listItems: List<Contents>?)

    fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>?)
}
