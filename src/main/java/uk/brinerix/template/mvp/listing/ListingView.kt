/*
 * Declares the callbacks a listing screen implements to receive menu content, playlist pages,
 * parental-control outcomes, video info and favourite state, on top of the BaseView and
 * EntitlementsView contracts.
 */
package uk.brinerix.template.mvp.listing

import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

interface ListingView : BaseView, EntitlementsView {
    fun handleListingContent(menuOptionResponseData: MenuOptionResponse.Data?)
    fun displayContent(menuOptionResponseData: MenuOptionResponse.Data?)
    fun handleParentalControlValidation(clickedObject: Contents?, listItems: List<Contents>?)
    /**
     * Takes the same clicked item and list as the validation call, plus a flag for whether
     * parental handling is displayed.
     */
    fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>?, displayParental: Boolean)
    fun showToastMessage(message: String?)
    /**
     * Receives the PIN outcome and message together with the clicked item and list.
     */
    fun onPinCheck(successful: Boolean, message: String?, clickedObject: Contents?, listItems: List<Contents>?)
    fun displayNoContent()
    /**
     * nextPageUrl is nullable; displayNoMoreAssetsForPlaylist takes only the widget.
     */
    fun displayPlaylistPage(widget: BasicWidget?, content: List<Contents>?, nextPageUrl: String?)
    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)
    fun displayPlaylistRefContent(menuOption: Options?)
    fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?)
    fun setCanUpdateFavourite(canUpdateFavourite: Boolean)
    fun updateFavourite(assetId: Int, isFavourite: Boolean)
}
