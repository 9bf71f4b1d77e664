/*
 * Shows downloaded items in a hosted fragment and runs a selection mode for deleting them. Callers
 * launch it through the companion startActivity overloads, which pack the playlist, asset, view
 * type, back-button and parental-PIN values into intent extras. onCreate reads those extras back
 * before first touching the lazy fragment, so the fragment is built with them.
 * changeSelectableModeClickState flips a flag held in the binding and updates the toolbar title,
 * the navigation icon and the fragment together. On close the activity returns RESULT_OK with a
 * flag saying whether any download was removed.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityDownloadsBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import com.joanzapata.iconify.fonts.FontAwesomeIcons
import uk.brinerix.template.widgets.utils.fontAwesomeDrawables.MenuOptionFontAwesomeIcon

class DownloadsActivity : BaseActivity() {
    private var playlistId : String? = null
    private var playlistTitle : String? = null
    private var assetId : String? = null
    /**
     * Chooses the toolbar actions: search appears only for ALL_MOVIES_AND_SERIES, and the edit
     * action only for ALL_SEASONS_FROM_SERIES.
     */
    private var viewType : DownloadsCollectionViewType? = null
    /**
     * Set to true once any download is removed, then returned to the caller under
     * REFRESH_PREVIOUS_DOWNLOADS_VIEW.
     */
    private var isItemDeleted = false

    private var presenter: BasePresenter = BasePresenter.instance
    /**
     * Fewest selected items needed before the delete action shows; with 1, it appears as soon as
     * one item is selected.
     */
    private val nItemsSelectedToShowDelete = 1
    /**
     * Stored in the binding variable so the layout can react to it; a null value reads as false.
     */
    private var isSelectableMode: Boolean
        get() = binding.isSelectableMode ?: false
        set(value) {
            binding.isSelectableMode = value
        }
    private var showBackButton = true

    /**
     * Lazy so the fragment is only created at the transaction in onCreate, after the extras have
     * filled these fields; touching it earlier would pass nulls.
     */
    private val fragment: DownloadsFragment by lazy { DownloadsFragment.newInstance(true,null, playlistId, playlistTitle, assetId, viewType) }

    private lateinit var binding: ActivityDownloadsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape and phones to portrait, both still following the sensor.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloads)
        setupDownloadView(DownloadSettings.disableDownloadsFeaturesSettings)
        intent.extras?.apply {
            playlistId = getString(PLAYLIST_ID_ARG, null)
            playlistTitle = getString(PLAYLIST_TITLE_ARG, null)
            assetId = getString(ASSET_ID_ARG, null)
            // If extras exist but lack this key, getBoolean gives false and the back button is
            // hidden; with no extras at all it stays true.
            showBackButton = getBoolean(SHOW_BACK_BUTTON_ARG)
            // Cast to a nullable type so a missing extra gives null, which hides both the search
            // and edit actions.
            viewType = getSerializable(COLLECTION_VIEW_TYPE_ARG) as DownloadsCollectionViewType?
            AppUtils.setHasInsertedParentalPin(getBoolean(HAS_INSERTED_PARENTAL_CONTROL_PIN_ARG, false))
        }

        setupActionBar(binding.toolbar, showBackButton)
        // Local config can swap the up arrow for a close icon.
        if(LocalConfigUtils.useXAsBack())
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        // Tablets use the horizontal background and phones the vertical one; a missing background
        // gives a null URL to ImageUtils.
        if (presenter.isBackgroundImage()) {
            val backgroundIv = binding.backgroundLayout.backgroundIv
            val imageUrl =
                if (App.isTablet) presenter.getBackground()?.horizontalImage?.urlHorizontal
                else presenter.getBackground()?.verticalImage?.urlVertical
            ImageUtils.setImage(backgroundIv, imageUrl, false)
        } else
            binding.root.setBackgroundColor(presenter.getBackgroundColor())

        // commitAllowingStateLoss does not throw if the state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, fragment).commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always ends selection mode, so a returning user sees the normal list.
        changeSelectableModeClickState(false)
    }

    /**
     * While selecting, the first back press only leaves selection mode; the next one closes the
     * screen with its result.
     */
    override fun onBackPressed() {
        if(isSelectableMode)
            changeSelectableModeClickState(false)
        else
            closeActivity()
    }

    /**
     * When selecting, the title shows the delete prompt and a close icon is always shown;
     * otherwise the title returns to the playlist title or the downloads string, and the back
     * arrow shows only if showBackButton is set.
     */
    private fun changeSelectableModeClickState(selectableMode: Boolean){
        isSelectableMode = selectableMode
        supportActionBar?.apply {
            title = if(isSelectableMode)presenter.loadString(getString(R.string.download_select_items_delete_title))
            else playlistTitle ?:presenter.loadString(getString(R.string.downloads_key))
        }
        setupActionBar(binding.toolbar, isSelectableMode || showBackButton,
            if(isSelectableMode) R.drawable.ic_close
            else R.drawable.ic_back_arrow)
        fragment.changeSelectableModeClickState(isSelectableMode)
    }

    private fun deleteSelectedItems(){
        // Once the fragment has deleted, the screen closes if nothing remains; otherwise
        // onBackPressed, still in selection mode, just leaves that mode.
        fragment.deleteSelectedItems {
            if (fragment.getAllNotDeletedItems().isEmpty()) closeActivity()
            else onBackPressed()
        }
    }

    override fun onSelectItem(playlistItemData: PlaylistItemData?) {
        super.onSelectItem(playlistItemData)
        // Selecting an item starts or refreshes selection mode, updating the toolbar and the
        // fragment.
        changeSelectableModeClickState(true)
    }

    override fun onUnSelectItem(playlistItemData: PlaylistItemData?) {
        super.onUnSelectItem(playlistItemData)
        // Unselecting also keeps selection mode on, even when no items remain selected.
        changeSelectableModeClickState(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.search).isVisible = AppUtils.hasInternet() && viewType == DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES

        menu.findItem(R.id.selectable_items).apply {
            // The edit action waits for the fragment's data and hides while already selecting.
            isVisible = fragment.isDataLoaded && !isSelectableMode && viewType == DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES
            setIcon(MenuOptionFontAwesomeIcon(this@DownloadsActivity, FontAwesomeIcons.fa_pencil_square_o))
        }
        menu.findItem(R.id.delete_items).apply {
            // Delete shows only in selection mode with at least nItemsSelectedToShowDelete items
            // selected.
            isVisible = isSelectableMode && fragment.getAllSelectedItems().size>= nItemsSelectedToShowDelete
            setIcon(MenuOptionFontAwesomeIcon(this@DownloadsActivity, FontAwesomeIcons.fa_trash_o))
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_downloads_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.selectable_items -> changeSelectableModeClickState(true)
            R.id.delete_items -> deleteSelectedItems()
            // Connectivity is checked again at tap time, not only when the menu was prepared.
            R.id.search -> if (AppUtils.hasInternet()) AppUtils.showSearchView(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDownloadRemoveData(videoData: VideoData?) {
        // Marks the removal for the result and closes once the fragment has no items left.
        handleDownloadStateChange(videoData)
        isItemDeleted = true
        if (fragment.getAllNotDeletedItems().isEmpty()) closeActivity()
    }

    private fun closeActivity() {
        // The result is always RESULT_OK; the extra tells the caller whether to refresh its
        // downloads view.
        setResult(Activity.RESULT_OK,
            Intent().apply { putExtra(REFRESH_PREVIOUS_DOWNLOADS_VIEW, isItemDeleted) })
        finish()
    }
    companion object {
        private val TAG = "DownloadsActivity"

        const val DOWNLOADS_ACTIVITY_RESPONSE = 10
        const val PLAYLIST_ID_ARG = "playlist_id_arg"
        const val PLAYLIST_TITLE_ARG = "playlist_title_arg"
        const val ASSET_ID_ARG = "asset_id_arg"
        const val SHOW_BACK_BUTTON_ARG = "show_back_button_arg"
        const val REFRESH_PREVIOUS_DOWNLOADS_VIEW = "refresh_previous_downloads_view"
        const val HAS_INSERTED_PARENTAL_CONTROL_PIN_ARG = "has_inserted_parental_control_pin_arg"
        const val COLLECTION_VIEW_TYPE_ARG = "collection_view_type_arg"

        fun getTAG(): String {
            return TAG
        }

        /**
         * A movie opens ALL_MOVIES_AND_SERIES with its id as asset; an episode opens its series'
         * seasons with the series id and name; null or other contents start nothing.
         */
        fun startActivity(activity: Activity?, contents: Contents?) {
            val showBackButton = true
            var playlistId: String? = null
            var playlistTitle: String? = null
            var assetId: String? = null
            var viewType : DownloadsCollectionViewType? = null
            if (contents?.isMovie() == true) {
                assetId = contents.getId().toString()
                viewType = DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES
                startActivity(activity, playlistId, playlistTitle, assetId, showBackButton, viewType)}
            else if (contents?.isEpisode() == true) {
                playlistId = contents.getSeries().getId().toString()
                playlistTitle = contents.getSeries().name
                assetId = contents.getId().toString()
                viewType = DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES
                startActivity(activity, playlistId, playlistTitle, assetId, showBackButton, viewType)}
        }

        fun startActivity(activity: Activity?, showBackButton: Boolean) {
            // Opens the top-level list with no playlist or asset filter.
            startActivity(activity, null, null, null, showBackButton, DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES)
        }

        fun startActivity(
            activity: Activity?, playlistId: String?, playlistTitle : String? , assetId : String?, showBackButton: Boolean, viewType: DownloadsCollectionViewType?
        ) {
            if (activity != null) {
                val intent = Intent(activity, DownloadsActivity::class.java)
                // Launched from another screen, an existing instance in the task is reused and
                // screens above it are cleared; launched from itself, a new instance stacks on top
                // to drill down.
                if (activity !is DownloadsActivity) {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }

                intent.putExtra(PLAYLIST_ID_ARG, playlistId)
                intent.putExtra(PLAYLIST_TITLE_ARG, playlistTitle)
                intent.putExtra(ASSET_ID_ARG, assetId)
                intent.putExtra(SHOW_BACK_BUTTON_ARG, showBackButton)
                intent.putExtra(COLLECTION_VIEW_TYPE_ARG, viewType)
                // Carries the current parental-PIN state so onCreate can restore it through
                // AppUtils.
                intent.putExtra(HAS_INSERTED_PARENTAL_CONTROL_PIN_ARG, AppUtils.hasInsertedParentalPin())

                // Start activity
                activity.startActivityForResult(intent, DOWNLOADS_ACTIVITY_RESPONSE)
            }
        }

    }
}
