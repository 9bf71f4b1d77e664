/*
 * Lists the seasons of a playlist in a RecyclerView and marks the row whose season holds the
 * current episode. Every row uses the layout picked by the adapter-wide viewType, and each bind
 * passes the playlist item at that position to ViewHolder.bind. A holder counts as selected when
 * its item's id, as a string, equals currentEpisode's seasonId. Clicking an unselected row reports
 * it to the listener. Assigning a new episode refreshes the old season's rows and then the new
 * season's rows, so the highlight moves.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.databinding.ListItemSeasonPopupSeasonsDetailsIBinding
import uk.brinerix.template.databinding.ListItemSeasonViewAllSeasonsDetailsIBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

class SeasonsAdapterI(
        playlist: Playlist,
        videoFeaturesView: VideoFeaturesView,
        detailsAccessibilityIDs: DetailsAccessibilityIDs?,
        currentEpisode: Contents?,
        val viewType: ViewType,
        val listener: SeasonsAdapter.OnSeasonItemClickListener,
) : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, SeasonsAdapterI.ViewHolder>
        (playlist, videoFeaturesView, false) {

    /**
     * The starting value is kept only if it is an episode. Assigning null or a non-episode leaves
     * the field and the rows untouched.
     */
    var currentEpisode: Contents? = currentEpisode?.takeIf { it.isEpisode() }
        set(value) {
            // only updated when the assigned item is an episode
            value?.takeIf { it.isEpisode() }?.let {
                // The first notify runs while field still holds the old episode, so it refreshes
                // the previous season's rows. The second runs after the assignment and refreshes
                // the new season's rows. Swapping the order would leave the old highlight in
                // place.
                notifySeasonOfCurrentEpisode()
                field = value
                notifySeasonOfCurrentEpisode()
            }
        }


    enum class ViewType(val value: Int) {
        SEASON_SELECTOR_POPUP(1),
        VIEW_ALL_SEASONS(2),
        DEFAULT(0);

        companion object {
            /**
             * Any value that matches no entry falls back to DEFAULT, including null. For example,
             * 3 gives DEFAULT and 2 gives VIEW_ALL_SEASONS.
             */
            fun getValueOf(value: Int?) : ViewType =
                values().firstOrNull { i -> i.value == value } ?: DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // DEFAULT and any other unmatched type fall through to the popup layout.
        return when (ViewType.getValueOf(viewType)) {
            ViewType.SEASON_SELECTOR_POPUP ->
                SeasonsPopupViewHolder(ListItemSeasonPopupSeasonsDetailsIBinding.inflate(LayoutInflater.from(parent.context)))

            ViewType.VIEW_ALL_SEASONS ->
                ViewAllSeasonsViewHolder(ListItemSeasonViewAllSeasonsDetailsIBinding.inflate(LayoutInflater.from(parent.context)))

            else ->
                SeasonsPopupViewHolder(ListItemSeasonPopupSeasonsDetailsIBinding.inflate(LayoutInflater.from(parent.context)))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(playlistData.findPlaylistItemByIndex(position))
    }

    /**
     * Every position returns the same type, so one adapter never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int = viewType.value

    abstract inner class ViewHolder : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {
        abstract val seasonTitle: TextView

        val rootView: View
            get() = binding.root

        constructor(binding: ViewDataBinding) : super(binding.root) {
            this.binding = binding
            // The binding is inflated without a parent, so the row gets full-width, wrap-height
            // params here.
            rootView.layoutParams =
                    ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)

            rootView.setOnClickListener {
                // Tapping the season that is already selected does nothing. Any other tap passes
                // the bound item and its adapter position.
                if (!isSeasonSelected(itemData)) {
                    listener.onLoadSeasonItemClicked(itemData, adapterPosition, null)
                }
            }
        }

        fun bind(itemData: Contents?) {
            this.itemData = itemData
            val seasonSelected = isSeasonSelected(itemData)

            rootView.isSelected = seasonSelected
            seasonTitle?.let { tv ->
                tv.text = itemData?.name
                tv.isSelected = seasonSelected
            }
        }

        /**
         * The season id is compared as a string. For example, seasonId "12" matches an item whose
         * id is 12.
         */
        private fun isSeasonSelected(item: Contents?) = currentEpisode?.seasonId == item?.id.toString()

        val binding: ViewDataBinding
    }

    inner class SeasonsPopupViewHolder(private val viewBinding: ListItemSeasonPopupSeasonsDetailsIBinding) :
            ViewHolder(viewBinding) {
        override val seasonTitle = viewBinding.seasonTitle
    }

    inner class ViewAllSeasonsViewHolder(private val viewBinding: ListItemSeasonViewAllSeasonsDetailsIBinding) :
            ViewHolder(viewBinding) {
        override val seasonTitle = viewBinding.seasonTitle
    }

    /**
     * Refreshes each playlist item whose id matches the current episode's seasonId.
     */
    private fun notifySeasonOfCurrentEpisode() =
        playlistData.filterPlaylistItemsById(currentEpisode?.seasonId.toString()).forEach {notifyVideoChanged(it)}

    /**
     * Finds the first playlist item for the current episode's season and returns its index. It
     * returns -1 when the lookup yields nothing.
     */
    fun getCurrentEpisodePosition() =
        playlistData.getPlaylistItemIndexOf(playlistData.filterPlaylistItemsById(currentEpisode?.seasonId ?: "")
                        .firstOrNull())
                .firstOrNull() ?: -1
}
