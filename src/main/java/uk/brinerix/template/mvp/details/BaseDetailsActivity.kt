/*
 * Abstract base for details screens that returns the activity itself as its videoFeaturesView.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.mvp.base.BaseActivity

abstract class BaseDetailsActivity : BaseActivity(),
    DetailsUtilsView, FavouritesHandler {

    override val videoFeaturesView: VideoFeaturesView?
        get() = this
}
