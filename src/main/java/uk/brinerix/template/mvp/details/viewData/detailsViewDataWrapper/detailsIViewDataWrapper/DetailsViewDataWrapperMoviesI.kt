/*
 * Builds a details wrapper for movies, and for any asset the factory doesn't recognise, by copying
 * type, title, description, image and aspect ratio from the content.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper

import uk.brinerix.template.mvp.details.viewData.DetailsViewData

class DetailsViewDataWrapperMoviesI(viewData: DetailsViewData?) :
    DetailsViewDataWrapperBaseI(viewData) {
    /**
     * Each value keeps its base default when content or layout image is null or gives no value.
     */
    init {
        assetType = content?.getType() ?: assetType
        assetTitle = content?.name ?: assetTitle
        assetDescription = content?.getDetailsDescription() ?: assetDescription
        imageUrl = content?.getImageByCode(layoutImage?.imageTemplate) ?: imageUrl
        aspectRatio = layoutImage?.aspectRatio ?: aspectRatio
    }
}
