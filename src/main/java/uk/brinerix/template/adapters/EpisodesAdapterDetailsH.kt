/*
 * Shows a playlist's episodes as a strip of episode numbers on top of
 * AppVideoFeaturesRecyclerViewAdapter, which holds the data as playlistData and gives it back as
 * playlistContent. Binding sets the number text, marks the row selected and colours the number
 * from selectedItem, and asks the listener for more episodes when the last row is bound. Taps,
 * selectItem and selectItemById report the chosen episode to the listener. The presenter looks up
 * the position by id in allItems.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemEpisodeDetailsHBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

class EpisodesAdapterDetailsH(
    playlist: Playlist, videoFeaturesView: VideoFeaturesView?,
    private val listener: EpisodesAdapter.OnEpisodeItemClickListener?, private val detailsAccessibilityIDs: DetailsAccessibilityIDs?, var presenter: DetailsPresenter?
) : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesAdapterDetailsH.ViewHolder>(
    Playlist(playlist), videoFeaturesView, false
) {

    /**
     * Taken once from the constructor's playlist. addItems and updateItems do not change it, so
     * selectItemById searches only these first episodes.
     */
    val allItems : List<Contents> = playlist.contents.orEmpty()

    /**
     * Adapter position of the highlighted episode; -1 means none.
     */
    private var selectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemEpisodeDetailsHBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return super.onCreateViewHolder(parent, viewType, ViewHolder(binding))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(playlistContent[position])

        // Fires on each bind of the last row, so the same page can be requested more than once.
        if (position == playlistContent.size - 1) {
            listener?.loadMoreEpisodes()
        }

        // The selected episode's number uses the title colour and all others use the season
        // colour, reset on every bind for recycled holders.
        holder.binding.episodeNumberTv.setTextColor(
            if (position == selectedItem) {
                ContextCompat.getColor(holder.binding.episodeNumberTv.context, R.color.episode_title_text_color)
            } else {
                ContextCompat.getColor(holder.binding.episodeNumberTv.context, R.color.episode_season_text_color)
            }
        )
    }

    override fun getItemCount(): Int {
        return playlistContent.size
    }

    inner class ViewHolder(val binding: ListItemEpisodeDetailsHBinding) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(binding.root) {
        fun bind(content: Contents?) {
            binding.accessibilityIDs = detailsAccessibilityIDs

            // Compares the holder's current adapter position, not the item, with the selected
            // index.
            binding.root.isSelected = (adapterPosition == selectedItem)

            // When the content or its episode number is null, Kotlin's toString shows the text
            // "null".
            binding.episodeNumberTv.text = content?.episodeNumber.toString()

            binding.root.setOnClickListener {
                val position = adapterPosition
                // A negative position means the holder is not attached to an item, so the tap is
                // dropped.
                if (position < 0) return@setOnClickListener
                listener?.onClickEpisodeDetails(false, playlistContent.filterNotNull(), position, playlistContent[position])
            }
        }
    }

    override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: ViewHolder, playlistItemData: Contents) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
        holder.bind(playlistItemData)
    }

    fun addItems(newEpisodes: List<Contents>?) {
        val newEpisodesList = newEpisodes ?: arrayListOf()
        playlistData.addAll(PlaylistData.createPlaylistData(newEpisodesList))
        notifyDataSetChanged()
    }

    /**
     * Clears the current episodes only when playlistContent is a MutableList, then appends the new
     * page through addItems, which also redraws.
     */
    fun updateItems(newEpisodes: List<Contents>?){
        (playlistContent as? MutableList)?.clear()
        addItems(newEpisodes)
    }

    /**
     * Only stores the index. Rows show the change the next time they are bound.
     */
    fun setSelectedItem(selectedItem: Int) {
        this.selectedItem = selectedItem
    }

    fun selectItemById(id:Int){
        // With no presenter, the position is -1, so selectItem neither calls the listener nor
        // changes the selection.
        selectItem(presenter?.getLastEpisodePosition(allItems, id) ?: -1)
    }

    /**
     * Indexes the list with nulls removed, reports the episode when the position is in range, and
     * records any non-negative position as selected.
     */
    fun selectItem(position: Int) {
        val allItems = playlistContent.filterNotNull()
        if (position >= 0 && position < allItems.size) {
            listener?.onClickEpisodeDetails(false, allItems, position, allItems[position])
        }

        if (position >= 0) {
            selectedItem = position
        }
    }
}
