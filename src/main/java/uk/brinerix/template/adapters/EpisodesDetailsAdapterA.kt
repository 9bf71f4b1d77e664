/*
 * Shows a list of episodes as poster rows with a title, a description, and play, share and
 * download controls, on top of the video-features base adapter that holds playlistContent and
 * playlistData and handles the download-status layout. Construction copies the playlist into the
 * base class, reads the share and download labels through the presenter, and sizes the posters
 * once from the screen dimensions. setInitialRows can then cut the list down around a chosen
 * episode and record which row is highlighted. Binding reads that shared size, selection and
 * sharing state for every row, and clicks pass the episode or its position to the listener.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils

class EpisodesDetailsAdapterA(
    playlist: Playlist?, videoFeaturesView: VideoFeaturesView?,
    detailsAccessibilityIDs: DetailsAccessibilityIDs?,
    private val listener: EpisodesAdapter.OnEpisodeItemClickListener?,
    isEntitled: Boolean?, ratio: Float,
    numOfRows: Int,
    presenter: DetailsPresenter?
) : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesDetailsAdapterA.ViewHolder>(Playlist(playlist), videoFeaturesView, false) {

    /**
     * Set by calculateImageWidthAndHeight and applied to every poster in bind; both stay 0 when
     * the ratio is not positive.
     */
    var widthInPixels: Int = 0
    var heightInPixels: Int = 0

    private var recyclerView: RecyclerView? = null

    private val detailsPresenter = presenter
    private val detailsAccessibilityIDs = detailsAccessibilityIDs

    /**
     * Captured once at construction; setInitialRows searches it and rebuilds playlistData.contents
     * from a copy of it before trimming.
     */
    private val backupItems = playlistContent
    /**
     * Stays -1 until setInitialRows records a row; bind highlights the poster whose
     * adapterPosition equals it.
     */
    private var selectedPosition = -1
    private var isEntitled = isEntitled
    /**
     * Clamped so that a value of 0 or a negative value becomes 1.
     */
    private val numOfRows = maxOf(numOfRows, 1)

    /**
     * Evaluated once at construction, so every row uses the same sharing flag.
     */
    private val isSharingActive = isSharingActive()
    private var shareContentDescription: String? = null

    private var downloadsAccessibilityIDs: DownloadsAccessibilityIDs? = null

    init {
        this.isEntitled = true

        // Labels and download accessibility IDs are set only when a presenter is given; otherwise
        // both stay null.
        if (detailsPresenter != null) {
            shareContentDescription = detailsPresenter.loadString(App.getInstance().resources.getString(R.string.share))

            downloadsAccessibilityIDs = DownloadsAccessibilityIDs.createAccessibilityIDs(videoFeaturesView?.viewContext)
            downloadsAccessibilityIDs?.statusIcon = detailsPresenter.loadString(App.getInstance().resources.getString(R.string.download))
        }

        // Runs last, so the poster size is in place before any row can be bound.
        calculateImageWidthAndHeight(ratio)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodesDetailsAdapterA.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_episode_details_a, parent, false)
        // The inflated holder is handed to the base class, which builds the holder from it.
        return super.onCreateViewHolder(parent, viewType, ViewHolder(view))
    }

    override fun onBindViewHolder(holder: EpisodesDetailsAdapterA.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base bind runs first, then the row's own views are filled from the same item.
        holder.bind(playlistContent[position], holder)
    }

    override fun onPlaylistItemDataStateChanged(
        videoFeaturesView: VideoFeatureView?,
        holder: EpisodesDetailsAdapterA.ViewHolder,
        playlistItemData: Contents
    ) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
        // Refills the row when the item's data state changes, so the play, download and share
        // views match the new state.
        holder.bind(playlistItemData, holder)
    }

    override fun getItemCount(): Int {
        return playlistContent.size
    }

    /**
     * With loadLimitedSeason, keeps the target episode plus the following ones. For example, with
     * 10 episodes, the target at index 2 and numOfRows 3, the first 2 are removed, leaving 8.
     * Because 8 is more than 3, all but the first three are removed, which leaves indices 2 to 4
     * with selectedPosition 0. With the target at index 8, only 2 episodes remain from it, so the
     * first 7 are removed instead, which leaves 7 to 9 with selectedPosition 1.
     */
    fun setInitialRows(loadLimitedSeason: Boolean, episodeId: Int) {
        val episode = ListUtils.findFirstOrNull(this.backupItems) {
            (it?.id ?: -1) == episodeId
        }

        // indexOf gives -1 when no episode matches. In the non-limited branch, that clears the
        // selection.
        val position = this.backupItems.indexOf(episode)

        // An empty list returns before any change, so the previous selection is kept.
        if (this.backupItems.isEmpty()) {
            return
        } else if (loadLimitedSeason) {
            val allItems = this.backupItems.toList()
            val videoList: MutableList<Contents?> = allItems.toMutableList()

            // Restores every episode before trimming, so each call starts from the full list and
            // not from an earlier trimmed one.
            this.playlistData.contents = backupItems.toList()

            val remainingVideos = this.playlistData.size - position
            if (remainingVideos > 3) {
                val itemsToRemoveCount = position
                for (i in 0..<itemsToRemoveCount) {
                    videoList.remove(allItems[i])
                    this.playlistData.removeItem(allItems[i])
                }
            } else {
                val itemsToRemoveCount = videoList.size - 3
                for (i in 0..<itemsToRemoveCount) {
                    videoList.remove(allItems[i])
                    this.playlistData.removeItem(allItems[i])
                }
            }

            // Whenever more rows remain than numOfRows, everything after the first three kept
            // episodes is removed.
            if (this.playlistData.size > this.numOfRows) {
                for (i in 3..<videoList.size) {
                    this.playlistData.removeItem(videoList[i])
                }
            }

            // The episode is found by identity in the trimmed list, because its index there
            // differs from its index in backupItems.
            for (i in playlistContent.indices) {
                if (playlistContent[i] === episode) {
                    selectedPosition = i
                    break
                }
            }
        } else {
            selectedPosition = position
        }
    }

    /**
     * A missing setting anywhere in the chain gives false, while a NullPointerException thrown on
     * the way gives true.
     */
    private fun isSharingActive(): Boolean {
        try {
            return BasePresenter.getInstance().appSettings?.userConfigurations?.profileFeatures?.isSocialSharingActive
                ?: false
        } catch (ignored: NullPointerException) {
            return true
        }
    }

    /**
     * For example, on a portrait phone of 1080x2400 with a ratio of 1.78, the width is 1080/4 =
     * 270 and the height is 270/1.78 ≈ 151. A tablet divides the screen height by 6 instead.
     */
    private fun calculateImageWidthAndHeight(aspectRatio: Float) {
        DimensionUtils.getScreenDimensions { width, height ->
            val dimensions = floatArrayOf(0f, 0f)
            // Phones in portrait use the width, everything else uses the height
            val screenSize = (if (App.isPhone && width < height) width else height).toFloat()

            if (aspectRatio > 0) {
                dimensions[0] = screenSize / (if (App.isPhone) 4 else 6).toFloat()
                dimensions[1] = dimensions[0] / aspectRatio
            }
            this.widthInPixels = dimensions[0].toInt()
            this.heightInPixels = dimensions[1].toInt()
        }
    }

    /**
     * Finds its views once and registers click handling; bind fills them for each position.
     */
    inner class ViewHolder(v: View) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(v), View.OnClickListener {
        private val episodeTitleTextView: TextView
        private val imageView: ImageView
        private val episodePlayButton: ImageView

        private val shareIconTv: TextView
        private val shareIconIv: TextView

        private val detailDescription: TextView

        init {
            episodeTitleTextView = itemView.findViewById<TextView>(R.id.episode_title_tv)
            imageView = itemView.findViewById<ImageView>(R.id.poster_image)
            episodePlayButton = itemView.findViewById<ImageView>(R.id.episode_play_container_rl)
            shareIconTv = itemView.findViewById<TextView>(R.id.share_icon_tv)
            shareIconIv = itemView.findViewById<TextView>(R.id.share_icon_iv)
            detailDescription = itemView.findViewById<TextView>(R.id.details_description)

            imageView.setOnClickListener(this)
            shareIconTv.setOnClickListener(this)
            shareIconIv.setOnClickListener(this)

            // Hands the download-status views to the base class with the details handler config
            // and the download accessibility IDs built at construction.
            setupDownloadStatusLayout(null, this@EpisodesDetailsAdapterA.videoFeaturesView, AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.detailsDownloadLayoutStatusHandler, this, downloadsAccessibilityIDs)
        }

        /**
         * Resolves the episode through adapterPosition at click time, so the position reflects the
         * current list.
         */
        override fun onClick(v: View) {
            val episodes = this@EpisodesDetailsAdapterA.playlistContent

            when (v.id) {
                R.id.poster_image, R.id.episode_play_container_rl -> {
                    // Clears the presenter's selected-episode flag before playback starts from a
                    // click.
                    if (this@EpisodesDetailsAdapterA.detailsPresenter != null &&
                        this@EpisodesDetailsAdapterA.detailsPresenter.isEpisodeIdSelected) {
                        this@EpisodesDetailsAdapterA.detailsPresenter.isEpisodeIdSelected = false
                    }

                    if (listener != null) {
                        // Passes the whole list without nulls together with the clicked position,
                        // so the listener can play from that episode.
                        listener.onPlayEpisodeItemClicked(episodes.filterNotNull(), adapterPosition)
                    }
                }

                R.id.share_icon_tv, R.id.share_icon_iv -> {
                    if (listener != null) {
                        listener.onShareEpisodeItemClicked(episodes[adapterPosition])
                    }
                }

                R.id.download_status_layout -> {
                    if (listener != null) {
                        listener.onDownloadEpisodeItemClicked(episodes[adapterPosition])
                    }
                }
            }
        }

        /**
         * Every view is set on each call, both with and without data, so a recycled holder keeps
         * nothing from its previous episode.
         */
        fun bind(episode: Contents?, holder: ViewHolder?) {
            imageView.layoutParams.height = this@EpisodesDetailsAdapterA.heightInPixels
            imageView.layoutParams.width = this@EpisodesDetailsAdapterA.widthInPixels
            imageView.requestLayout()

            // Only the row matching selectedPosition is shown as selected, and every other row is
            // reset.
            imageView.isSelected = adapterPosition == this@EpisodesDetailsAdapterA.selectedPosition

            episodeTitleTextView.text = episode?.name

            if (detailsAccessibilityIDs != null) {
                episodeTitleTextView.contentDescription = detailsAccessibilityIDs.episodeTitle
            }

            // A missing description shows as empty text, which clears any text left by a recycled
            // row.
            val description = episode?.detailsDescription ?: ""

            detailDescription.text = description

            // The play button is shown when the adapter is entitled or the episode is free to
            // play; a null episode counts as not free.
            var enablePlayButton = false
            enablePlayButton = enablePlayButton || (this@EpisodesDetailsAdapterA.isEntitled == true)
            enablePlayButton = enablePlayButton || (episode?.isFreeToPlay ?: false)

            episodePlayButton.setVisible(enablePlayButton)

            shareIconIv.setVisible(this@EpisodesDetailsAdapterA.isSharingActive)
            shareIconTv.setVisible(this@EpisodesDetailsAdapterA.isSharingActive)

            shareIconIv.contentDescription = this@EpisodesDetailsAdapterA.shareContentDescription

            val imageUrl: String? = episode?.image?.imageUrl
            // Loads a server-resized image that Picasso then crops to exactly the poster size.
            if (imageUrl != null && imageUrl.isNotEmpty()) {
                Picasso.get().load(ImageUtils.getResizeImageUrl(imageUrl, this@EpisodesDetailsAdapterA.widthInPixels, this@EpisodesDetailsAdapterA.heightInPixels, "crop"))
                    .resize(this@EpisodesDetailsAdapterA.widthInPixels, this@EpisodesDetailsAdapterA.heightInPixels)
                    .centerCrop()
                    .into(imageView)
            } else {
                // Cancelling stops a pending load from an earlier bind from finishing into this
                // recycled view.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }

            // Updates the download-status layout for this episode after the rest of the row.
            onBindDownloadStatusLayout(episode)
        }
    }
}
