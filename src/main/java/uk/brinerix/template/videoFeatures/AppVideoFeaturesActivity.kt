/*
 * Supplies the state and player view model that the video-features base screen needs from its
 * subclasses, resets AssetFinderHelper's finders on every resume, and passes each activity result
 * on to the downloads handling.
 */
package uk.brinerix.template.videoFeatures

import android.content.Intent
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesActivity
import uk.brinerix.template.extensions.AssetFinderHelper
import uk.brinerix.template.mvp.player.PlayerViewModel
import uk.brinerix.template.utils.ViewModelFactory

abstract class AppVideoFeaturesActivity : VideoFeaturesActivity(), AppVideoFeaturesView{

    /**
     * The view model is created lazily on first access, through the factory built for this
     * activity.
     */
    override val playerViewModel: PlayerViewModel by viewModels { ViewModelFactory.createViewModelFactory(this) }
    override var itemSelected: PlaylistItemData? = null
    override var recyclerViewSelected: RecyclerView? = null
    override var isLoading: Boolean = false
    /**
     * Starts as an empty PopupWindow, so the field is never null.
     */
    override var mPopupWindow: PopupWindow = PopupWindow()
    override var showDownloadErrorPopup: Boolean = false

    override fun onResume() {
        super.onResume()
        AssetFinderHelper.clearAssetFinders()
    }
    
    /**
     * Popup dismissal does nothing here, though subclasses can still override it.
     */
    override fun onPopupDismiss() {}
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Called after super, so the framework's own result handling runs first.
        onDownloadsActivityResult(requestCode, resultCode, data)
    }
}
