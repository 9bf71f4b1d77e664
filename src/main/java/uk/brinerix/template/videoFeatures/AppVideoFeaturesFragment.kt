/*
 * Abstract base fragment that supplies the shared state a video-features screen needs (a player
 * view model, loading and selection fields, a download-error flag and a popup window) and clears
 * asset finders whenever the fragment resumes.
 */
package uk.brinerix.template.videoFeatures

import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesFragment
import uk.brinerix.template.extensions.AssetFinderHelper
import uk.brinerix.template.mvp.player.PlayerViewModel
import uk.brinerix.template.utils.ViewModelFactory

abstract class AppVideoFeaturesFragment : VideoFeaturesFragment(), AppVideoFeaturesView {

    /**
     * Created lazily on first access and scoped to this fragment, using the factory that
     * ViewModelFactory builds for this fragment.
     */
    override val playerViewModel by viewModels<PlayerViewModel> {
        ViewModelFactory.createViewModelFactory(this)
    }
    override var isLoading: Boolean = false
    override var itemSelected: PlaylistItemData? = null
    override var recyclerViewSelected: RecyclerView? = null
    override var showDownloadErrorPopup: Boolean = false
    override var mPopupWindow: PopupWindow = PopupWindow()

    override fun onResume() {
        super.onResume()
        AssetFinderHelper.clearAssetFinders()
    }

    /**
     * Empty, so dismissing the popup has no effect here unless a subclass overrides it.
     */
    override fun onPopupDismiss() {}
}
