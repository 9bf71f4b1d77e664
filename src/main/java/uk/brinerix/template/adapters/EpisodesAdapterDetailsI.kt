/*
 * Shows a playlist's episodes as rows on a details screen, building on a base adapter that also
 * manages each row's download-status layout. Binding fills in a templated title, description,
 * watch progress and thumbnail, and binding the last row asks the listener to load more episodes.
 * Bookmark updates and playlist item state changes re-bind the affected rows. Taps on the play
 * button or the download layout are routed to the listener by row position.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.santalu.aspectratioimageview.AspectRatioImageView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemEpisodeDetailsIBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.replaceKeys
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import kotlin.math.roundToInt

class EpisodesAdapterDetailsI(playlist: Playlist,
                               videoFeaturesView: VideoFeaturesView,
                               private val accountEpisodesInfoResponse: AccountEpisodesInfoResponse?,
                               private val detailsAccessibilityIDs: DetailsAccessibilityIDs,
                               private val listener: EpisodesAdapter.OnEpisodeItemClickListener?)
    : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesAdapterDetailsI.ViewHolder>(playlist, videoFeaturesView, false), BookmarkObserver.BookmarkHandler {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodesAdapterDetailsI.ViewHolder {
        val view = ListItemEpisodeDetailsIBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding-backed holder goes through the base overload, which receives both the parent
        // and the new holder before returning it to RecyclerView.
        return super.onCreateViewHolder(parent, viewType, ViewHolder(view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(playlistContent[position])
        // This fires every time the final row is bound, including on re-binds, so the listener may
        // be asked for more episodes more than once.
        if (position == itemCount - 1) {
            listener?.loadMoreEpisodes()
        }
    }

    override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: ViewHolder, playlistItemData: Contents) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
        holder.bind(playlistItemData)
    }

    override fun notifyBookmarkChanged(content: Contents?, bookmark: Long) {
        // Every playlist item whose id matches the changed content gets a video-change
        // notification, which leads back to a re-bind of that row.
        playlistData.filterPlaylistItemsById(content?.id.toString()).forEach { notifyVideoChanged(it) }
    }

    inner class ViewHolder(private val binding: ListItemEpisodeDetailsIBinding) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(binding.root), View.OnClickListener {

        /**
         * The download layout is set up once per holder, so that bind only has to refresh its
         * state through onBindDownloadStatusLayout.
         */
        init {
            setupDownloadStatusLayout(binding.downloadStatusLayout,
                    videoFeaturesView,
                    AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.detailsDownloadLayoutStatusHandler,
                    this,
                    downloadsAccessibilityIDs)

            playButton.setOnClickListener(this)
        }

        private val title: TextView get() = binding.episodeTitle
        private val description: TextView get() = binding.episodeDescription
        private val playButton: ImageView get() = binding.episodePlayContainerRl
        private val thumbnail: AspectRatioImageView get() = binding.episodeImage
        private val progressBar: ProgressBar get() = binding.progressBar

        fun bind(content: Contents?) {

            // Each placeholder in the format string gets its value, and a missing field becomes an
            // empty string rather than the text null.
            title.text = context.loadStringOrEmpty(R.string.details_episode_title_format).replaceKeys(mapOf(
                    "{{SEASON_TITLE}}" to (content?.seasonOriginalName?.toString() ?: ""),
                    "{{SEASON_NUMBER}}" to (content?.seasonNumber?.toString() ?: ""),
                    "{{EPISODE_NUMBER}}" to (content?.episodeNumber?.toString() ?: ""),
                    "{{EPISODE_TITLE}}" to (content?.originalName?.toString() ?: "")))

            // An empty or missing description shows the localized no-description text instead.
            description.text = if (content?.detailsDescription.isNullOrEmpty()) context.loadStringOrEmpty(R.string.no_description_available_key) else content?.detailsDescription

            // Local bookmark first, falling back to the account's episode info
            var bookmark = BasePresenter.getInstance().getBookmarkByAssetId(content?.id ?: -1, false).toInt()
            // A negative value from the local lookup counts as no bookmark, so the account's
            // episode info is tried next, with -1 if that is missing too.
            if (bookmark < 0) {
                bookmark = accountEpisodesInfoResponse?.findAccountEpisodeInfo(content)?.bookmark ?: -1
            }
            // A bookmark of zero is treated the same as none, so the progress bar is hidden.
            val hasBookmark = bookmark > 0
            // The bookmark is divided by 60 before being taken as a percentage of length, so a
            // bookmark of 1800 with length 60 gives 30 / 60 * 100 = 50.
            progressBar.progress = if (hasBookmark) ((bookmark.toFloat() / 60) / (content?.length ?: -1) * 100).roundToInt() else 0
            progressBar.visibility = if (hasBookmark) View.VISIBLE else View.GONE

            ImageUtils.setImageWithSizeOfImageView(thumbnail, content?.image?.imageUrl, "crop")

            onBindDownloadStatusLayout(content)
        }

        /**
         * One listener handles both targets, and the clicked view decides whether to play from
         * this position or to act on the download for this row's item.
         */
        override fun onClick(v: View?) {
            if (v == playButton) {
                // The listener receives the adapter's list with nulls removed, together with this
                // row's adapter position.
                listener?.onPlayEpisodeItemClicked(playlistContent.filterNotNull(), adapterPosition)
            } else if (v == layoutListItemDownloadStatusBinding?.downloadStatusLayout) {
                listener?.onDownloadEpisodeItemClicked(playlistData.findPlaylistItemByIndex(adapterPosition))
            }
        }
    }
}
