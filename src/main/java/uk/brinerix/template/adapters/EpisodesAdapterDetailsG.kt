/*
 * Shows a playlist's episodes as a RecyclerView grid of fixed-size thumbnails with optional
 * titles, on top of AppVideoFeaturesRecyclerViewAdapter, which holds the episode data as
 * playlistData and gives it back as playlistContent. The cell size is worked out once in init from
 * the view size, column count and ratio, then applied to each row inflated in onCreateViewHolder.
 * Binding loads a resized image with Picasso, picks a selected or unselected border from
 * selectedItem, and asks the listener for more episodes when the last row is bound. Taps and
 * selectItem report the chosen episode to the listener, and addItems appends further pages and
 * redraws the list.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemEpisodeDetailsGBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.widgets.utils.ImageUtils

class EpisodesAdapterDetailsG(
    playlist: Playlist?, videoFeaturesView: VideoFeaturesView?,
    private val listener: EpisodesAdapter.OnEpisodeItemClickListener?,
    private val scaleType: String?, private val ratio: Float, numberOfColumns: Float, private val horizontalSpacing: Int, private val verticalSpacing: Int,
    private val showElementsTitle: Boolean, private val isInsideTitle: Boolean,
    private val viewWidth: Int, private val viewHeight: Int,
    private val detailsAccessibilityIDs: DetailsAccessibilityIDs?
) : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesAdapterDetailsG.ViewHolder>(
    Playlist(playlist), videoFeaturesView, false
) {

    /**
     * Adapter position of the highlighted episode; -1 means no row is highlighted yet.
     */
    private var selectedItem = -1

    private var itemWidth: Int = 0
    private var itemHeight: Int = 0

    /**
     * Phones size the cell from the width and derive the height from ratio; tablets size it from
     * the height and derive the width. Phone example: viewWidth 1000, numberOfColumns 2.5,
     * horizontalSpacing 10 gives 400 - 2*10 = 380 wide and, with ratio 1.5, 253 high. Tablet
     * example: viewHeight 900, 3 columns, verticalSpacing 10 gives 300 - 30 = 270 high and 405
     * wide.
     */
    init {
        if (App.isPhone) {
            // numberOfColumns is truncated when subtracting spacing, so 2.5 columns take off only
            // 2 gaps.
            itemWidth = (viewWidth / numberOfColumns).toInt() - (numberOfColumns.toInt() * horizontalSpacing)
            itemHeight = (itemWidth / ratio).toInt()
        } else {
            itemHeight = (viewHeight / numberOfColumns).toInt() - (numberOfColumns.toInt() * verticalSpacing)
            itemWidth = (itemHeight * ratio).toInt()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemEpisodeDetailsGBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Only the right and bottom margins are set. With verticalSpacing 10, the bottom margin is
        // 20 on a phone and 30 + 5 = 35 on a tablet.
        if (App.isPhone) {
            (binding.root.layoutParams as RecyclerView.LayoutParams).setMargins(
                0, 0,
                horizontalSpacing * 3, verticalSpacing * 2
            )
        } else {
            (binding.root.layoutParams as RecyclerView.LayoutParams).setMargins(
                0, 0,
                horizontalSpacing * 3, verticalSpacing * 3 + verticalSpacing / 2
            )
        }

        // The image and its border container share the size from init, so every cell in the grid
        // is the same size.
        binding.image.layoutParams.width = itemWidth
        binding.image.layoutParams.height = itemHeight

        binding.borderBgContainer.layoutParams.width = itemWidth
        binding.borderBgContainer.layoutParams.height = itemHeight

        return super.onCreateViewHolder(parent, viewType, ViewHolder(binding))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val allItems = playlistContent
        holder.bind(allItems[position])

        // Redrawn on every bind, so recycled holders never keep a stale highlight.
        holder.binding.borderBgContainer.background = if (selectedItem == position) {
            AppCompatResources.getDrawable(holder.itemView.context, R.drawable.episode_g_selected)
        } else {
            AppCompatResources.getDrawable(holder.itemView.context, R.drawable.episode_g_unselected)
        }

        // Fires on each bind of the last row, so the listener can get this call more than once for
        // the same page.
        if (position == allItems.size - 1) {
            listener?.loadMoreEpisodes()
        }
    }

    override fun getItemCount(): Int {
        return playlistContent.size
    }

    inner class ViewHolder(val binding: ListItemEpisodeDetailsGBinding) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(binding.root) {
        fun bind(content: Contents?) {
            binding.contents = content
            binding.showElementsTitle = showElementsTitle
            binding.isInsideTitle = isInsideTitle
            binding.accessibilityIDs = detailsAccessibilityIDs

            // A missing or empty image URL is replaced by a non-empty dummy path
            val imageUrl = content?.image?.imageUrl.let { if (it.isNullOrEmpty()) "not empty" else it }
            // Requests an image resized to the cell size and scaleType, showing the placeholder
            // until it loads.
            Picasso.get()
                .load(ImageUtils.getResizeImageUrl(imageUrl, itemWidth, itemHeight, scaleType))
                .placeholder(R.drawable.placeholder_featured)
                .into(binding.image)

            binding.root.setOnClickListener {
                // adapterPosition is negative when the holder is no longer attached to a position,
                // so those taps are ignored.
                if (adapterPosition >= 0 && adapterPosition < playlistContent.size) {
                    // Passes the non-null episodes, the tapped position and its episode.
                    listener?.onClickEpisodeDetails(false, playlistContent.filterNotNull(), adapterPosition, playlistContent[adapterPosition])
                }
            }
        }
    }

    /**
     * Lets the base class handle the state change first, then rebinds so the row shows the new
     * data.
     */
    override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: ViewHolder, playlistItemData: Contents) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
        holder.bind(playlistItemData)
    }

    /**
     * A null page is treated as empty. The episodes are wrapped by
     * PlaylistData.createPlaylistData, appended, and the whole list is redrawn.
     */
    fun addItems(newEpisodes: List<Contents>?) {
        val newEpisodesList = newEpisodes ?: arrayListOf()
        playlistData.addAll(PlaylistData.createPlaylistData(newEpisodesList))
        notifyDataSetChanged()
    }

    fun getAllItems(): List<Contents> {
        return playlistContent
    }

    fun setAllItems(contentsList: List<Contents>) {
        playlistData.addAll(PlaylistData.createPlaylistData(contentsList))
    }

    /**
     * Notifying both the old and the new position lets the previous row switch back to the
     * unselected border and the new row to the selected one.
     */
    fun setSelectedItem(selectedItem: Int) {
        val old = this.selectedItem
        this.selectedItem = selectedItem

        this.notifyItemChanged(old)
        this.notifyItemChanged(selectedItem)
    }

    /**
     * Selects the first episode whose id matches. If no episode matches, it falls back to position
     * 0; an episode with a null id is compared as -1.
     */
    fun selectItemById(id:Int){
        for ((i, contents) in playlistContent.withIndex()) {
            if ((contents?.id ?: -1) == id) {
                selectItem(i)
                return
            }
        }
        selectItem(0)
    }


    /**
     * Indexes the list with nulls removed, reports that episode to the listener when the position
     * is in range, and records any non-negative position as selected without redrawing rows.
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
