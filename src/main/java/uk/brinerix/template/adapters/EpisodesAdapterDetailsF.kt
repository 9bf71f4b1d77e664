/*
 * Shows a sliding window of episodes from a season on a details screen, backed by two playlists:
 * the superclass's visible list and fullPlaylist, which holds every episode known so far.
 * setSelectedItem and selectItem move the window by storing selectedItem. onBindViewHolder maps
 * each row to the full list at selectedItem + position + 1 and asks the listener for more episodes
 * near the end. Episodes added with addItems reach only the full list; addItemsToVisible feeds
 * both. In download mode, rows get a status layout and a fixed height, and row clicks do nothing.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemEpisodeDetailsFBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.widgets.utils.DimensionUtils

/**
 * Row count comes from the visible list, but row content and click targets come from fullPlaylist
 * through the selectedItem offset.
 */
class EpisodesAdapterDetailsF: AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesAdapterDetailsF.ViewHolder> {
    private val presenter = BasePresenter.getInstance()
    /**
     * Full-list index that the window is anchored to; -1 until a selection is made.
     */
    private var selectedItem = -1
    private var listener: EpisodesAdapter.OnEpisodeItemClickListener? = null
    private var isEntitled: Boolean? = null
    private var scaleType: String? = null
    private var ratio = 0f
    private var fullPlaylist: Playlist? = null
    /**
     * Window size. Both constructors clamp it to at least 1.
     */
    private var numberOfRows = 0
    private var isDownload = false
    private var detailsAccessibilityIDs: DetailsAccessibilityIDs? = null
    private var downloadsAccessibilityIDs: DownloadsAccessibilityIDs? = null
    private var isFromViewAll = false

    /**
     * Details-screen variant: isDownload and isFromViewAll stay false. The superclass and
     * fullPlaylist each receive their own Playlist built from the argument.
     */
    constructor(
        playlist: Playlist, videoFeaturesView: VideoFeaturesView?,
        detailsAccessibilityIDs: DetailsAccessibilityIDs?,
        listener: EpisodesAdapter.OnEpisodeItemClickListener?,
        isEntitled: Boolean?,
        scaleType: String?,
        ratio: Float,
        numberOfRows: Int
    ) : super(Playlist(playlist), videoFeaturesView, false) {
        this.listener = listener
        this.isEntitled = isEntitled
        this.scaleType = scaleType
        this.ratio = ratio
        fullPlaylist = Playlist(playlist)
        this.numberOfRows = max(numberOfRows, 1)
        isDownload = false
        this.detailsAccessibilityIDs = detailsAccessibilityIDs
        downloadsAccessibilityIDs = DownloadsAccessibilityIDs.createAccessibilityIDs(videoFeaturesView?.viewContext)
    }

    /**
     * View-all variant: sets isFromViewAll and can enable download mode. It needs a non-null
     * videoFeaturesView.
     */
    constructor(
        playlist: Playlist, videoFeaturesView: VideoFeaturesView,
        detailsAccessibilityIDs: DetailsAccessibilityIDs?,
        listener: EpisodesAdapter.OnEpisodeItemClickListener?,
        isEntitled: Boolean,
        scaleType: String?,
        ratio: Float,
        numberOfRows: Int,
        isDownload: Boolean
    ) : super(Playlist(playlist), videoFeaturesView, false) {
        this.listener = listener
        this.isEntitled = isEntitled
        this.scaleType = scaleType
        this.ratio = ratio
        fullPlaylist = Playlist(playlist)
        this.numberOfRows = max(numberOfRows, 1)
        this.isDownload = isDownload
        isFromViewAll = true
        this.detailsAccessibilityIDs = detailsAccessibilityIDs
        downloadsAccessibilityIDs = DownloadsAccessibilityIDs.createAccessibilityIDs(videoFeaturesView.viewContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemEpisodeDetailsFBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return super.onCreateViewHolder(parent, viewType, ViewHolder(binding))
    }

    /**
     * With 10 episodes, 3 rows and selectedItem 6, positions 0, 1 and 2 bind indices 7, 8 and 9.
     * The min keeps the index at or below the last one. Index 7 equals 10 - 3, so binding position
     * 0 triggers loadMoreEpisodes.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val fullSize = fullPlaylistContent?.size ?: 0
        // Visible rows start right after the selected item in the full playlist
        val adjustedPosition =
            min(selectedItem + position + 1, fullSize - 1)
        holder.bind(fullPlaylistContent?.get(adjustedPosition))
        if (adjustedPosition == fullSize - numberOfRows) listener?.loadMoreEpisodes()
    }

    /**
     * Rebinds the row when the superclass reports a change in an item's data state, such as
     * download progress.
     */
    override fun onPlaylistItemDataStateChanged(
        videoFeaturesView: VideoFeatureView?,
        holder: ViewHolder,
        playlistItemData: Contents
    ) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
        holder.bind(playlistItemData)
    }

    override fun getItemCount(): Int {
        return playlistContent.size
    }

    /**
     * A null list counts as empty. New episodes reach only the full list, so the visible window
     * stays the same until it is rebuilt.
     */
    fun addItems(newEpisodes: List<Contents>?) {
        var contentsList = newEpisodes
        if (null == contentsList) contentsList = ArrayList()
        fullPlaylist?.addAll(PlaylistData.createPlaylistData(contentsList))
    }

    /**
     * Compares against the first episode in the full list, ignoring case. Kotlin's nullable
     * String.equals returns true when both sides are null, so an empty list and a null season id
     * also match.
     */
    fun isSameSeason(contents: Contents?): Boolean {
        return fullPlaylistContent?.firstOrNull()?.seasonId.equals(contents?.seasonId, true)
    }

    fun addItemsToVisible(newEpisodes: List<Contents?>?) {
        playlistData.addAll(newEpisodes)
        fullPlaylist?.addAll(newEpisodes)
    }

    /**
     * Rebuilds the visible list around selectedItem. Example: size 10, rows 3, selectedItem 8
     * gives 8 + 3 >= 10, so the anchor becomes 6 and indices 6, 7 and 8 are added. The loop stops
     * at the last index or at -1, so an anchor of -1 yields an empty visible list. If the rows
     * cover the whole list, the full playlist is added as is.
     */
    fun setSelectedItem(selectedItem: Int) {
        var selectedItem = selectedItem
        playlistData.removeAll()
        val size = fullPlaylistContent?.size ?: 0
        if (numberOfRows < (fullPlaylistContent?.size ?: 0)) {
            if (selectedItem + numberOfRows >= size) {
                selectedItem = size - numberOfRows - 1
            }
            for (i in 0 until numberOfRows) {
                val newItem = selectedItem + i
                if (newItem >= size - 1 || newItem == -1) {
                    break
                } else {
                    playlistData.addItem(fullPlaylistContent?.get(newItem))
                }
            }
        } else {
            playlistData.addAll(fullPlaylist)
        }
        this.selectedItem = selectedItem
    }

    /**
     * Finds the id in the visible list, then re-anchors on that item's index in the full list. An
     * unknown id falls back to index 0.
     */
    fun selectItemById(id: Int) {
        for (contents in playlistContent) {
            if ((contents?.id
                    ?: -1) == id
            ) {
                setSelectedItem(fullPlaylistContent?.indexOf(contents) ?: 0)
                return
            }
        }
        setSelectedItem(0)
    }

    /**
     * Notifies the listener only for an index inside the full list. It updates only the anchor,
     * not the visible list. Example: size 10, rows 3, position 8 clamps to 6, the same way
     * setSelectedItem does.
     */
    fun selectItem(position: Int) {
        val fullSize = fullPlaylistContent?.size ?: 0
        if (position >= 0 && position < fullSize) {
            listener?.onClickEpisodeDetails(
                false,
                fullPlaylistContent?.filterNotNull(),
                position,
                fullPlaylistContent?.filterNotNull()?.get(position)
            )
        }
        if (position >= 0) {
            selectedItem =
                if (numberOfRows < fullSize && position + numberOfRows >= fullSize) fullSize - numberOfRows - 1 else position
        }
    }

    /**
     * Reads and writes the contents of fullPlaylist. Both sides are null while fullPlaylist is
     * null.
     */
    var fullPlaylistContent: List<Contents>?
        get() {
            return fullPlaylist?.contents
        }
        set(contents) {
            fullPlaylist?.contents = contents
        }

    inner class ViewHolder(private val binding: ListItemEpisodeDetailsFBinding) :
        AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(binding.root) {
        init {
            val posterImage = binding.posterImage
            // Sets width from the measured height at a 16:9 ratio. For example, a height of 90
            // gives a width of 160.
            DimensionUtils.getViewDimensions(posterImage) { _, height ->
                val lp = binding.posterImage.layoutParams
                // 16:9 width derived from the poster height
                lp.width = (height * 1.7777778f).roundToInt()
                posterImage.layoutParams = lp
            }
            if (this@EpisodesAdapterDetailsF.isDownload) {
                // Download rows take a share of screen height: 12% on tablets and 9.5% otherwise.
                // A 2000 px screen gives 240 or 190.
                DimensionUtils.getScreenDimensions { width: Int, height: Int ->
                    binding.listItemContainer.layoutParams.height =
                        (height * (if (App.isTablet) .12f else .095f)).roundToInt()
                }
            }
            setupDownloadStatusLayout(
                binding.downloadStatusLayout,
                this@EpisodesAdapterDetailsF.videoFeaturesView,
                AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.detailsDownloadLayoutStatusHandler,
                {
                    // Uses the same position offset as onBindViewHolder, but without its clamp to
                    // the last index.
                    listener?.onDownloadEpisodeItemClicked(
                        fullPlaylistContent?.get(
                            adapterPosition + selectedItem + 1
                        )
                    )
                },
                downloadsAccessibilityIDs
            )
            downloadStatusLayout?.visibility =
                if (this@EpisodesAdapterDetailsF.isDownload) View.VISIBLE else View.GONE
        }

        fun bind(content: Contents?) {
            binding.content = content
            binding.scaleType = scaleType
            binding.ratio = ratio
            binding.presenter = presenter
            binding.share =
                presenter.loadString(App.getInstance().getResources().getString(R.string.share))
            binding.isFromViewAll = isFromViewAll
            binding.accessibilityIDs = detailsAccessibilityIDs
            // Outside view-all with anchor 0, the index comes from looking up the bound content in
            // the full list. Otherwise it is derived from the row position plus selectedItem + 1.
            // An index past the end is ignored.
            binding.root.setOnClickListener { v: View? ->
                if (isDownload) return@setOnClickListener
                var currentIndex: Int =
                    if (selectedItem == 0 && !isFromViewAll) fullPlaylistContent?.indexOf(binding.content)
                        ?: -1 else adapterPosition + selectedItem + 1
                if (currentIndex >= fullPlaylistContent?.size ?: 0) return@setOnClickListener
                listener?.onClickEpisodeDetails(
                    false, fullPlaylistContent?.filterNotNull(), currentIndex,
                    fullPlaylistContent?.get(currentIndex)
                )
            }
            // Download state is bound only in download mode, with the content cast to VideoParams.
            if (isDownload) onBindDownloadStatusLayout(content as VideoParams?)
        }
    }
}
