/*
 * Shows the episode list held in DetailsUtils.episodesList, and when an episode is picked, hands
 * its index and the current next-page url back to the launching activity. onCreate reads every
 * launch option from the intent extras and finishes at once if there are none. Paging runs in a
 * loop: loadMoreEpisodes passes nextUrl to the presenter, and onLoadMore appends the returned
 * items and replaces nextUrl. On the download screen, a Download All menu item appears only while
 * some episode can still be downloaded. Download state changes, list layout changes and onResume
 * each invalidate the menu so onPrepareOptionsMenu rechecks this.
 */
package uk.brinerix.template.mvp.details.viewAllEpisodes

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import org.parceler.Parcels
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsF
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils

/**
 * Class which displays list of all episodes and returns the clicked episode
 * to the calling activity.
 *
 */
class ViewAllEpisodesActivity :
    BaseActivity(),
    ViewAllEpisodesView,
    EpisodesAdapter.OnEpisodeItemClickListener {

    /**
     * Extra keys read in onCreate; ARG_SELECTED_EPISODE_INDEX and ARG_NEXT_URL are also the keys
     * of the result intent sent back to the caller.
     */
    companion object {
        const val ARG_SCALE_TYPE = "ARG_SCALE_TYPE"
        const val ARG_SEASON_NAME = "ARG_SEASON_NAME"
        const val ARG_NEXT_URL = "ARG_NEXT_URL"
        const val ARG_SELECTED_EPISODE_INDEX = "ARG_SELECTED_EPISODE_INDEX"
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"
        const val ARG_SHOW_NAME = "ARG_SHOW_NAME"
        const val ARG_IS_DOWNLOAD = "ARG_IS_DOWNLOAD"
    }

    /**
     * Built on first use with this activity as its view, and detached in onDestroy.
     */
    private val presenter by lazy { ViewAllEpisodesPresenter(this, CmsRepositoryImpl()) }
    private var binding: ActivityViewAllEpisodesBinding? = null
    /**
     * Url of the next page of episodes. It is null when there is nothing more to load, is replaced
     * by onLoadMore, and is returned to the caller with the selection.
     */
    private var nextUrl: String? = null
    private var scaleType: String? = null
    private var isDownloadScreen: Boolean = false
    private var accessibilityIDs: DetailsAccessibilityIDs? = null
    private var showName: String? = null
    /**
     * Last content whose download button was clicked.
     */
    private var assetToDownload: Contents? = null

    /**
     * Creation implementation.
     *
     * @param savedInstanceState {@link Bundle} save instance state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets are locked to landscape and phones to portrait, with sensor rotation within that
        // orientation.
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Without extras the screen cannot be configured, so it closes before any layout is set
        // and binding stays null.
        val extras = intent?.extras ?: run {
            finish()
            return
        }

        nextUrl = extras.getString(ARG_NEXT_URL, null)
        // Missing scale type and show name fall back to empty strings, while a missing next url
        // stays null and disables paging.
        scaleType = extras.getString(ARG_SCALE_TYPE, "")
        isDownloadScreen = extras.getBoolean(ARG_IS_DOWNLOAD, false)
        accessibilityIDs = Parcels.unwrap(extras.getParcelable(ARG_ACCESSIBILITY_IDS))
        showName = extras.getString(ARG_SHOW_NAME, "")

        // Download setup runs only when the caller opened this as the downloads screen.
        if (isDownloadScreen) {
            setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)
        }

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // Binding is set from here on, which the non-null assertions below rely on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_episodes)
        setupActionBar(binding!!.toolbar)
        binding!!.toolbar.overflowIcon?.setTint(ContextCompat.getColor(this, R.color.color_no_17))

        accessibilityIDs?.let {
            setToolbarContentDescription(binding!!.toolbar, it.titlePage, false)
        }

        // The adapter is created only once, from the episode list shared through DetailsUtils as
        // it stands at this moment.
        if (binding!!.episodesRv.adapter == null) {
            binding!!.episodesRv.layoutManager = LinearLayoutManager(this)
            binding!!.episodesRv.adapter = EpisodesAdapterDetailsF(
                Playlist(DetailsUtils.episodesList),
                this,
                accessibilityIDs,
                this,
                false,
                scaleType,
                1.667f,
                1,
                isDownloadScreen,
            )
            (binding!!.episodesRv.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            // Layout changes of the list can change whether any episode is still downloadable, so
            // the menu is rebuilt each time.
            binding!!.episodesRv.addViewObserver {
                // Invalidate options in case episodesAdapter list changed to immediately
                // display Download All option when it's applicable.
                invalidateOptionsMenu()
            }
        }

        // Set image for the background
        if (presenter.isBackgroundImage()) {
            // Tablets take the horizontal image and phones the vertical one, as the code selects
            // them.
            if (App.isTablet) {
                ImageUtils.setImage(
                    binding!!.backgroundLayout.backgroundIv,
                    presenter.getBackground()?.horizontalImage?.urlHorizontal,
                    false
                )
            } else {
                ImageUtils.setImage(
                    binding!!.backgroundLayout.backgroundIv,
                    presenter.getBackground()?.verticalImage?.urlVertical,
                    false
                )
            }
        } else {
            binding!!.root.setBackgroundColor(presenter.backgroundColor)
        }
    }

    /**
     * Returns null before the layout is set or when the list holds a different adapter type.
     */
    private fun getEpisodesAdapter(): EpisodesAdapterDetailsF? {
        return (binding?.episodesRv?.adapter as? EpisodesAdapterDetailsF)
    }

    //region menu implementation methods
    // ========================================================================================== //
    // Menu implementation methods
    // ========================================================================================== //
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Download All exists only when the downloads menu was inflated, so on the plain screen
        // this block is skipped.
        menu.findItem(R.id.download_all)?.let { downloadAllItem ->
            val episodesForDownloading = getEpisodesAdapter()?.playlistData?.filter(true) {
                // An episode counts as downloadable when user downloads are enabled for it and it
                // is not pending, in progress or finished.
                it.isUserDownloadsEnabled &&
                    !it.isDownloadPending &&
                    !it.isDownloadInProgress &&
                    !it.isDownloadFinished
            }

            // The item is hidden when the adapter is missing or no episode qualifies; for example,
            // 3 episodes that are all finished hide it.
            downloadAllItem.isVisible = !episodesForDownloading.isNullOrEmpty()
            downloadAllItem.title = presenter.loadString(getString(R.string.download_options_download_all))
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated only on the download screen, yet true is always returned so the
        // options menu is still created.
        if (isDownloadScreen) {
            menuInflater.inflate(R.menu.activity_view_all_episodes_downloads_menu, menu)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.download_all) {
            val playlistData = getEpisodesAdapter()?.playlistData

            if (playlistData != null) {
                // Starts downloads for the whole playlist and rebuilds the menu when the callback
                // fires, so Download All can disappear.
                downloadAllVideos(playlistData, true) {
                    invalidateOptionsMenu()
                }
            }
            // The click is consumed even when there is no playlist to download.
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A saved download changes which episodes qualify for Download All.
     */
    override fun onDownloadSaveData(videoData: VideoData?) {
        handleDownloadStateChange(videoData)
        invalidateOptionsMenu()
    }

    /**
     * A removed download can make an episode downloadable again.
     */
    override fun onDownloadRemoveData(videoData: VideoData?) {
        handleDownloadStateChange(videoData)
        invalidateOptionsMenu()
    }
    // ========================================================================================== //
    //endregion


    override fun onResume() {
        super.onResume()

        val activityTitle = presenter.loadString(getString(R.string.asset_type_episodes))

        // The download screen uses the downloads title instead of the episodes title.
        title = if (isDownloadScreen) {
            presenter.loadString(getString(R.string.downloads_key))
        } else {
            activityTitle
        }

        // Refresh the Download All option.
        invalidateOptionsMenu()
    }

    //region ViewAllEpisodesView implementation
    // ========================================================================================== //
    // ViewAllEpisodesView implementation
    // ========================================================================================== //
    override fun displayLoading(isLoading: Boolean) {
        binding?.loading?.setVisible(isLoading)
    }

    /**
     * Any error shows a toast and closes the screen.
     */
    override fun onError(error: Error?) {
        val message = error.getDescriptionOrDefault()
        // Display no internet connection as error message when the device
        // has no internet connection.
        val toastMessage =
            if (!AppUtils.hasInternet()) {
                presenter.loadString(getString(R.string.no_internet))
            } else {
                message
            }

        Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * New rows start at the old item count. For example, 10 items plus a page of 5 notifies an
     * insert of 5 at position 10.
     */
    override fun onLoadMore(episodesResponse: EpisodesResponse?) {
        val lastPosition = getEpisodesAdapter()?.itemCount ?: -1
        // If the response or its data is null, next stays null and paging stops.
        var next: String? = null

        episodesResponse?.data?.let {
            getEpisodesAdapter()?.addItemsToVisible(it)
            getEpisodesAdapter()?.notifyItemRangeInserted(lastPosition, it.size)

            next = episodesResponse.pagination?.url?.next
        }

        // A next url equal to the current one is dropped, so the same page is not requested again.
        nextUrl = if (next != null && next != nextUrl) next else null
    }

    /**
     * Saves the list the user saw so the caller can read it from DetailsUtils after this screen
     * finishes.
     */
    override fun onClickEpisodeDetails(
        isPinVerified: Boolean,
        episodes: List<Contents>?,
        positionToShow: Int,
        episode: Contents?
    ) {
        DetailsUtils.setEpisodesList(episodes)

        // Return the index of the clicked episode to the calling activity.
        val returnIntent = Intent()
        // The index is -1 when the list is null or the clicked episode is not in it.
        returnIntent.putExtra(ARG_SELECTED_EPISODE_INDEX, episodes?.indexOf(episode) ?: -1)
        // The caller gets the paging position so it can continue loading from the same page.
        returnIntent.putExtra(ARG_NEXT_URL, nextUrl)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * This overload is not used on this screen.
     */
    override fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
        // Not handled on this screen.
    }

    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        // Not handled on this screen.
    }

    /**
     * The clicked content is remembered, and the download flow runs only when it is not null.
     */
    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        assetToDownload = content
        assetToDownload?.let { handleDownloadButtonClick(it) }
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        // Not handled on this screen.
    }

    /**
     * Does nothing once nextUrl is null, so no request is made past the last page.
     */
    override fun loadMoreEpisodes() {
        // Fetch more episodes when there is a next page url.
        nextUrl?.let(presenter::loadMoreEpisodes)
    }
    // ========================================================================================== //
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached so it no longer calls back into this destroyed view.
        presenter.detach()
    }
}
