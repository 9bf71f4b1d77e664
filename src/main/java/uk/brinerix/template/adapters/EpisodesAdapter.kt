/*
 * Shows a playlist's episodes as list rows, each with play, details, share and download controls.
 * The parent class's onCreateViewHolder builds each row around an inflated binding, and bind fills
 * that binding from the item at the row's position. The same bind runs again whenever the parent
 * reports a change in an item's data state. Clicks go to the optional listener, carrying either
 * the tapped item or the non-null content list plus the adapter position. One accessibility-ID
 * object, created from the feature view's context, is shared by every row's download layout.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemEpisodeBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

class EpisodesAdapter(
    playlist: Playlist?,
    videoFeaturesView: VideoFeaturesView?,
    private val listener: OnEpisodeItemClickListener?,
    private val scaleType: String?,
    private val ratio: Float
) : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist,
        EpisodesAdapter.ViewHolder>(Playlist(playlist), videoFeaturesView, false) {

    private val presenter: BasePresenter = BasePresenter.getInstance()
    private val isEntitled = true
    /**
     * Null when the feature view is absent, and later uses tolerate that through safe calls.
     */
    private val downloadsAccessibilityIDs: DownloadsAccessibilityIDs? = DownloadsAccessibilityIDs.createAccessibilityIDs(videoFeaturesView?.viewContext)

    init {
        // Set once here, so every row's download layout gets the same localized status-icon label.
        downloadsAccessibilityIDs?.statusIcon = (
            presenter.loadString(App.getInstance().resources.getString(R.string.download)))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItemEpisodeBinding = ListItemEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's three-argument overload receives the already-built holder instead of
        // creating one.
        return super.onCreateViewHolder(parent, viewType, ViewHolder(listItemEpisodeBinding))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Parent binding runs first, then the holder fills its own views.
        super.onBindViewHolder(holder, position)
        holder.bind(playlistContent[position])
    }

    override fun onPlaylistItemDataStateChanged(videoFeatureView: VideoFeatureView?, holder: ViewHolder,
                                                playlistItemData: Contents) {
        super.onPlaylistItemDataStateChanged(videoFeatureView, holder, playlistItemData)
        // Rebinds the whole row, so the play, share and download views reflect the new item state.
        holder.bind(playlistItemData)
    }

    override fun getItemCount() = playlistContent.size

    inner class ViewHolder(private val binding: ListItemEpisodeBinding):
        AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(binding.root) {

        /**
         * Runs once per holder at creation, so the click lambda reads adapterPosition at click
         * time and resolves whichever item the recycled row currently shows.
         */
        init {
            setupDownloadStatusLayout(
                null,
                videoFeaturesView,
                AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.detailsDownloadLayoutStatusHandler,
                { _ -> listener?.onDownloadEpisodeItemClicked(playlistContent[adapterPosition]) },
                downloadsAccessibilityIDs)
        }

        fun bind(item: Contents?) {
            binding.content = item
            binding.scaleType = scaleType
            binding.ratio = ratio
            binding.share = presenter.loadString(App.getInstance().resources.getString(R.string.share))

            // With isEntitled set to true, isPlayable is true for every item, so the play
            // container is shown whatever isFreeToPlay returns.
            val isPlayable = isEntitled || item?.isFreeToPlay() == true
            binding.episodePlayContainerRl.visibility =
                when (isPlayable) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

            binding.episodePlayContainerRl.setOnClickListener {
                // The passed list excludes null entries, while the position comes from the
                // adapter.
                listener?.onPlayEpisodeItemClicked(playlistContent.filterNotNull(), adapterPosition)
            }

            binding.listItemEpisodeLayout.setOnClickListener {
                listener?.onClickEpisodeDetails(playlistContent.filterNotNull(), adapterPosition) }

            binding.shareIconTv.setOnClickListener {
                listener?.onShareEpisodeItemClicked(playlistContent[adapterPosition])
            }
            binding.shareIconTv.contentDescription =
                presenter.loadString(binding.shareIconTv.context
                    .getString(R.string.share_action_title))

            // Called on every bind so the download status follows the current item.
            onBindDownloadStatusLayout(item)
        }
    }

    /**
     * Every method has an empty default body, so a listener overrides only the callbacks it needs.
     */
    interface OnEpisodeItemClickListener {
        fun loadMoreEpisodes() {}
        fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {}
        fun onDownloadEpisodeItemClicked(content: Contents?) {}
        fun onShareEpisodeItemClicked(content: Contents?) {}
        fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {}
        fun onClickEpisodeDetails(isPinVerified: Boolean, episodes: List<Contents>?, positionToShow: Int,
                                  episode: Contents?) {}
    }
}
