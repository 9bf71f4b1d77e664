package uk.brinerix.template.mvp.details

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.mvp.base.BaseActivity

abstract class BaseDetailsActivity : BaseActivity(),
    DetailsUtilsView, FavouritesHandler {

    override val videoFeaturesView: VideoFeaturesView?
        // This cast throws ClassCastException unless the concrete subclass also implements
        // VideoFeaturesView.
        get() = this as VideoFeaturesView
}
