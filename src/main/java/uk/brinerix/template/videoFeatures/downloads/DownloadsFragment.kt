/*
 * Shows the user's downloaded videos in a list grouped according to a DownloadsCollectionViewType,
 * and lets the host activity drive selection and deletion. The newInstance overloads pack the
 * options into the arguments Bundle, and onCreateView reads them back into fields. Every onResume
 * puts the screen into a loading state, then, after a delay, setDownloadsAdapter loads the
 * playlist data, checks each item's download status, and groups and prefetches items on an IO
 * coroutine. It then builds the adapter on the main thread. An item-state observer reports when
 * loading has finished and hands the grouped data to a callback that reveals either the list or
 * the no-content text. Selection and removal events are forwarded to the activity when it
 * implements AppVideoFeaturesView.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentDownloadsBinding
import uk.brinerix.template.extensions.AssetFinderHelper
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.extensions.getContentsData
import uk.brinerix.template.extensions.getEpisode
import uk.brinerix.template.extensions.getMovie
import uk.brinerix.template.extensions.getSeason
import uk.brinerix.template.extensions.getSeries
import uk.brinerix.template.extensions.isEpisode
import uk.brinerix.template.extensions.isMovie
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.utils.DimensionUtils

/**
 * The public helpers below delegate to base-class overloads using binding.downloadsRv, so they all
 * need the binding, which is only created in onCreateView.
 */
class DownloadsFragment : BaseOptionsFragment(), PopupUtils.DownloadPopupCallbacks {

    companion object {
        private val TAG = "DownloadsFragment"
        const val SET_ACTIVITY_TITLE_ARG = "set_activity_title_arg"
        const val OPTION_ARG = "option_arg"
        const val PLAYLIST_ID_ARG= "playlist_id_arg"
        const val PLAYLIST_TITLE_ARG = "playlist_title_arg"
        const val ASSET_ID_ARG = "asset_id_arg"
        const val COLLECTION_VIEW_TYPE_ARG = "collection_view_type_arg"

        /**
         * Exposes the private TAG string.
         */
        fun getTAG(): String {
            return TAG
        }

        /* ------------------------------------------------------------------------------------- */

        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         */

        fun newInstance(): DownloadsFragment {
            // Defaults to no activity title, no option, no playlist or asset, and the
            // ALL_MOVIES_AND_SERIES view type.
            return newInstance(false, null)
        }

        fun newInstance(setActivityTitle: Boolean, option: Options?): DownloadsFragment {
            return newInstance(setActivityTitle, option, null, null, null, DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES)
        }

        /**
         * Every value goes into the arguments Bundle so that it is restored when the fragment is
         * recreated. A null viewType is stored as-is and later makes onResume skip loading
         * entirely, because loading runs inside viewType?.let.
         */
        fun newInstance(setActivityTitle: Boolean, option: Options?, playlistId: String?, playlistTitle: String?, assetId: String?, viewType: DownloadsCollectionViewType?): DownloadsFragment {
            val fragment = DownloadsFragment()
            val arguments = Bundle()
            arguments.putBoolean(SET_ACTIVITY_TITLE_ARG, setActivityTitle)
            // The option is stored as its id, or -1 when absent; onCreateView treats any id of 0
            // or below as no option.
            arguments.putInt(OPTION_ARG, if(option != null) option.id else -1)
            arguments.putString(PLAYLIST_ID_ARG, playlistId)
            arguments.putString(PLAYLIST_TITLE_ARG, playlistTitle)
            arguments.putString(ASSET_ID_ARG, assetId)
            arguments.putSerializable(COLLECTION_VIEW_TYPE_ARG, viewType)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var setActivityTitle = false
    private var activityCallbacks: ActivityCallbacks? = null
    private var presenter: BasePresenter = BasePresenter.getInstance()
    private var playlistId: String? = null
    private var playlistTitle: String? = null
    /**
     * Public, and cleared after the first successful load so that later reloads do not focus and
     * scroll to the same asset again.
     */
    var assetId: String? = null
    private var viewType: DownloadsCollectionViewType? = null
    lateinit var binding: FragmentDownloadsBinding
    /**
     * Reset to false at the start of every onResume and set to true when the load callback runs;
     * the item-state observer only schedules that callback while it is false.
     */
    var isDataLoaded = false
        private set

    /**
     * Returns the RecyclerView's adapter only when it is a DownloadsListAdapter, and null when
     * there is no adapter or it is of another type, so the cast can never throw.
     */
    private val downloadsListAdapter: DownloadsListAdapter?
        get() {
            var adapter: DownloadsListAdapter? = null
            if (binding.downloadsRv.adapter == null || binding.downloadsRv.adapter is DownloadsListAdapter) {
                adapter = binding.downloadsRv.adapter as DownloadsListAdapter?
            }
            return adapter
        }

    /**
     * Besides the base state, shows or hides the loading overlay and mirrors the flag onto the
     * host activity when it implements AppVideoFeaturesView.
     */
    override var isLoading: Boolean
        get() = super.isLoading
        set(value) {
            super.isLoading = value
            binding.loadingLayout.visibility = if(value) View.VISIBLE else View.GONE
            (activity as? AppVideoFeaturesView)?.isLoading = value
        }


    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads, container, false)

        arguments?.let {
            val id = it.getInt(OPTION_ARG)
            // Resolves the stored option id through the presenter; a missing or non-positive id
            // leaves menuOptions null.
            menuOptions = if (id > 0) presenter.getOption(id) else null
            setActivityTitle = it.getBoolean(SET_ACTIVITY_TITLE_ARG)
            playlistId = it.getString(PLAYLIST_ID_ARG)
            playlistTitle = it.getString(PLAYLIST_TITLE_ARG)
            assetId = it.getString(ASSET_ID_ARG)
            viewType = it.getSerializable(COLLECTION_VIEW_TYPE_ARG) as DownloadsCollectionViewType?
        }

        // Toolbar callbacks are only used for a MainActivity host; for other hosts setToolbarTitle
        // falls back to setting the activity title.
        if(activity is MainActivity) {
            activityCallbacks = (activity as ActivityCallbacks)
        }

        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)

        setToolbarTitle()

        // Consumes every touch so that, while the overlay is visible, taps cannot reach the list
        // underneath.
        binding.loadingLayout.setOnTouchListener { _, _ -> true }

        return binding.root
    }

    private fun setToolbarTitle() {
        if (setActivityTitle) {
            // Title precedence: the option name, then the playlist title, then the localised
            // downloads string loaded by the presenter.
            val optionTitle = menuOptions?.name ?: (playlistTitle ?: presenter.loadString(getString(R.string.downloads_key)))
            if(activityCallbacks != null) {
                activityCallbacks?.setToolbarTitle(optionTitle,
                        presenter.getAppSettings()?.logoImage?.url ?: "", presenter.showLogoNavigation(), menuOptions?.screen?.layout?.showScreenTitle() ?: false, "")
            }
            else {
                activity?.title = optionTitle
            }
        }
    }

    /**
     * The meaning of playlistId depends on viewType: for ALL_SEASONS_FROM_SERIES it is compared
     * with episode series ids, and for ALL_EPISODES_FROM_SEASON with season ids.
     * onLoadingPlaylistData receives the grouped data once the observer reports that loading has
     * finished.
     */
    private fun setDownloadsAdapter(recyclerView: RecyclerView?, viewType: DownloadsCollectionViewType, playlistId: String?, assetId: String?, onLoadingPlaylistData: (PlaylistData<PlaylistItemData>) -> Unit) {
        fetchAllPlaylistItemDataFromLocalStorage { playlistData ->
            if (playlistData == null)
                // With no data the callback is never called, so the loading layout set by onResume
                // stays visible and the list stays INVISIBLE.
                return@fetchAllPlaylistItemDataFromLocalStorage
            else {
                // Every item is reset to unselectable, unselected and unfocused. hasFinished is
                // signalled by the status callback, or immediately when getVideoDownloadStatus
                // returns false. The second lambda is the step iterate is given to run after these
                // per-item checks.
                playlistData.iterate({ videoParams, hasFinished ->
                    videoParams.isSelectable = false
                    videoParams.isSelected = false
                    videoParams.isFocused = false
                    val isDownloaded = videoParams.getVideoDownloadStatus(this@DownloadsFragment) {
                        hasFinished()
                    }
                    if(!isDownloaded) {
                        hasFinished()
                    }
                    true
                }, {
                    // Grouping and prefetching run on the IO dispatcher so that the lookups stay
                    // off the main thread.
                    GlobalScope.launch(Dispatchers.IO) {

                        // get all asset ids to expand in the playlistDataByGroups
                        val assetIds = assetId?.let { playlistData.filterPlaylistItemsById(it) } ?: arrayListOf()
                        for(videoParams in assetIds) {
                            videoParams?.isFocused = true
                        }

                        // creating an object identifier in a key value based on what we want to display
                        val playlistDataByGroups = playlistData.createPlaylistDataByGroups({ videoParams ->

                            when(viewType) {
                                DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES -> videoParams?.getEpisode()?.seriesId.toString()
                                DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES -> {
                                    if(playlistId == videoParams?.getEpisode()?.seriesId) (videoParams?.getEpisode()?.seasonId.toString()) else null
                                }
                                DownloadsCollectionViewType.ALL_EPISODES_FROM_SEASON -> null
                            }.toString()

                        }, { videoParams ->
                            when(viewType) {
                                DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES -> videoParams?.isMovie() == true
                                DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES -> {
                                    videoParams?.isEpisode() == true && videoParams.getEpisode()?.seriesId == playlistId
                                }
                                DownloadsCollectionViewType.ALL_EPISODES_FROM_SEASON -> {
                                    videoParams?.isEpisode() == true && videoParams.getEpisode()?.seasonId == playlistId
                                }
                            }
                        }, { videoParams ->
                            videoParams?.getSeason()?.name ?: (videoParams?.name)
                        })

                        AssetFinderHelper.clearAssetFinders()

                        // prefetch all VideoParams configurations
                        for(videoParams in playlistData.playlistItemDataList) {
                            videoParams?.getContentsData()
                            videoParams?.getEpisode()
                            videoParams?.getSeason()
                            videoParams?.getSeries()
                            videoParams?.getMovie()
                        }

                        // prefetch all VideoParams configurations from videoParams containing collections
                        for(videoParams in playlistData.fetchAllPlaylistItemsFromAllPlaylists()) {
                            videoParams?.getContentsData()
                            videoParams?.getEpisode()
                            videoParams?.getSeason()
                            videoParams?.getSeries()
                            videoParams?.getMovie()
                        }

                        // position of the first focused item in the grouped data
                        val index = assetIds.firstOrNull()?.let { playlistDataByGroups.getPlaylistItemIndexOf(it).firstOrNull() } ?: 0

                        // View work returns to the main thread, and the null-context check skips
                        // it when the fragment has been detached in the meantime.
                        GlobalScope.launch(Dispatchers.Main) {
                            if (context != null) {
                                DimensionUtils.getScreenDimensions { screenWidth: Int, screenHeight: Int ->

                                    val newItemStateObserver = object: VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> {

                                        // Holds the latest loading report so that the delayed
                                        // check below only fires if loading is still finished 250
                                        // ms later.
                                        var finishedLoadingItems = false

                                        // After a removal, shows the no-content text when no items
                                        // remain across all playlists in the adapter, and the list
                                        // otherwise.
                                        override fun onRemoveItem(playlistItemData: PlaylistItemData) {
                                            val adapter = recyclerView?.adapter
                                            if (adapter == null || adapter is DownloadsListAdapter) {
                                                val downloadsListAdapter = adapter as DownloadsListAdapter?
                                                val downloadedContentsList = downloadsListAdapter?.playlistData?.fetchAllPlaylistItemsFromAllPlaylists() ?: arrayListOf()
                                                if (downloadedContentsList.isNotEmpty()) {
                                                    binding.noContentTv.visibility = View.GONE
                                                    binding.downloadsRv.visibility = View.VISIBLE
                                                } else {
                                                    binding.noContentTv.visibility = View.VISIBLE
                                                    binding.downloadsRv.visibility = View.GONE
                                                }
                                            }
                                        }

                                        override fun onLoadingItemsChanged(hasFinishedLoadingItem: Boolean, hasFinishedLoadingItems: Boolean, isUpdatingPlaylistItemDataState: Boolean) {
                                            // initial loading state finished
                                            finishedLoadingItems = hasFinishedLoadingItems
                                            // Only schedules while the initial load has not
                                            // completed; reports that arrive after isDataLoaded
                                            // becomes true are ignored.
                                            if(hasFinishedLoadingItems && !isDataLoaded) {
                                                Handler().postDelayed({
                                                    if(finishedLoadingItems) {
                                                        onLoadingPlaylistData(playlistDataByGroups)
                                                    }
                                                }, 250L)
                                            }
                                        }
                                    }

                                    // Row height: WRAP_CONTENT in the seasons view, otherwise a
                                    // fraction of screen height; for example, with a 2000 px
                                    // screen that is 190 px on a phone (0.095) and 240 px on a
                                    // tablet (0.12).
                                    setDownloadsAdapter(recyclerView,
                                            playlistDataByGroups,
                                            viewType,
                                            -1,
                                            if(viewType == DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES) ViewGroup.LayoutParams.WRAP_CONTENT else (screenHeight * (if (App.isTablet) 0.12f else 0.095f)).roundToInt(),
                                            8, 16, 8,
                                            newItemStateObserver)

                                    if(recyclerView != null) {
                                        // When the view observer fires, it reports loading as
                                        // finished, which leads to onLoadingPlaylistData being
                                        // called via the observer, and scrolls to the focused
                                        // index.
                                        recyclerView.addViewObserver {
                                            // set scroll position state
                                            newItemStateObserver.onLoadingItemsChanged(true, true, false)
                                            recyclerView.scrollToPosition(index)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Each resume reloads from scratch, so downloads that changed while the screen was away are
     * reflected.
     */
    override fun onResume() {
        super.onResume()
        binding.noContentText = presenter.loadString(getString(R.string.no_content_key))
        binding.noContentTv.visibility = View.GONE
        binding.downloadsRv.visibility = View.INVISIBLE
        binding.loadingLayout.visibility = View.VISIBLE
        // Cleared so that the observer may schedule the load callback again, and the options menu
        // is rebuilt for the not-loaded state.
        isDataLoaded = false
        activity?.invalidateOptionsMenu()
        // The reload starts 1000 ms after resume, posted on the root view.
        binding.root.postDelayed({
            viewType?.let {
                setDownloadsAdapter(binding.downloadsRv, it, playlistId, assetId) { downloadsDataList ->
                    assetId = null
                    isDataLoaded = true
                    activity?.invalidateOptionsMenu()
                    binding.loadingLayout.visibility = View.GONE
                    // An empty result leaves the list INVISIBLE and shows the no-content text
                    // instead.
                    if(downloadsDataList.size > 0) {
                        binding.downloadsRv.visibility = View.VISIBLE
                    }
                    else {
                        binding.noContentTv.visibility = View.VISIBLE
                    }
                }
            }
        }, 1000L)
    }

    //endregion

    //region Callbacks

    override fun playVideo(videoParams: VideoParams?) {
        // Nothing happens when the params are null or no contents data can be resolved from them.
        val contentData = videoParams?.getContentsData()
        if (contentData != null) {
            PlayerActivity.startActivity(this, contentData, true)
        }
    }

    /* ------------------------------------------------------------------------------------- */

    fun changeSelectableModeClickState(selectableMode: Boolean) {
        changeSelectableModeClickState(binding.downloadsRv, selectableMode)
    }

    fun getAllPlaylistItems(): List<PlaylistItemData> {
        return getAllPlaylistItems(binding.downloadsRv)
    }

    fun getAllNotDeletedItems(): List<PlaylistItemData> {
        return getAllNotDeletedItems(binding.downloadsRv)
    }

    fun getAllSelectedItems(): List<PlaylistItemData> {
        return getAllSelectedItems(binding.downloadsRv)
    }

    fun deleteSelectedItems(onResult: (Boolean) -> Unit) {
        deleteSelectedItems(binding.downloadsRv, onResult)
    }

    /**
     * Runs the base handling first, then notifies the host activity if it implements
     * AppVideoFeaturesView.
     */
    override fun onSelectItem(playlistItemData: PlaylistItemData?) {
        super.onSelectItem(playlistItemData)
        (activity as? AppVideoFeaturesView)?.onSelectItem(playlistItemData)
    }

    override fun onUnSelectItem(playlistItemData: PlaylistItemData?) {
        super.onUnSelectItem(playlistItemData)
        (activity as? AppVideoFeaturesView)?.onUnSelectItem(playlistItemData)
    }

    /**
     * Updates this fragment's download state first, then passes the removal on to the host
     * activity when it implements AppVideoFeaturesView.
     */
    override fun onDownloadRemoveData(videoData: VideoData?) {
        handleDownloadStateChange(videoData)
        (activity as? AppVideoFeaturesView)?.onDownloadRemoveData(videoData)
    }

    //endregion
}
