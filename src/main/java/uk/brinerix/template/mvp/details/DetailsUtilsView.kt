package uk.brinerix.template.mvp.details

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.models.dto.Contents

/**
 * Implementers must give a non-null videoFeaturesView and assetType; only episodesToPlay may be
 * null.
 */
interface DetailsUtilsView {
    val isFavourite: Boolean
    val videoFeaturesView: VideoFeaturesView
    var episodesToPlay: List<Contents>?
    var assetType: String
    fun onFullAdapterSet()
}
