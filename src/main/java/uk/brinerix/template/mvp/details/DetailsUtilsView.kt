package uk.brinerix.template.mvp.details

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.models.dto.Contents

/**
 * Implementers may give a null videoFeaturesView, assetType and episodesToPlay.
 */
interface DetailsUtilsView {
    val isFavourite: Boolean
    val videoFeaturesView: VideoFeaturesView?
    var episodesToPlay: List<Contents>?
    var assetType: String?
    fun onFullAdapterSet()
}
