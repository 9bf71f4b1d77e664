/*
 * Lists channels with one highlighted selected position, showing each channel's name, zero-padded
 * number and logo. The owner moves the highlight through setSelectedChannelPosition, which rebinds
 * both the old and the new row. getPositionById maps a channel id to a row. Rows other than the
 * selected one forward clicks with the channel and its current adapter position, while the
 * selected row ignores clicks.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.util.Locale
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ViewHolderLivePlayerFChannelBinding
import uk.brinerix.template.listeners.OnItemClickedListener
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.widgets.utils.ImageUtils

class LivePlayerFChannelsAdapter(
    channels: List<Contents>,
    private val onItemClickedListener: OnItemClickedListener<Contents>
) : RecyclerView.Adapter<LivePlayerFChannelsAdapter.LivePlayerFChannelViewHolder>() {

    /**
     * Defaults to the first row.
     */
    private var selectedChannel = 0

    val channels: MutableList<Contents> = channels.toMutableList()

    fun getSelectedChannelPosition(): Int {
        return selectedChannel
    }

    /**
     * Positions at or past the end are ignored. The previous row is notified before the index
     * changes so that both rows rebind: moving from 2 to 5 redraws row 2 unhighlighted and
     * clickable, and row 5 highlighted.
     */
    fun setSelectedChannelPosition(position: Int) {
        if (position < itemCount) {
            notifyItemChanged(selectedChannel)
            selectedChannel = position
            notifyItemChanged(selectedChannel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivePlayerFChannelViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderLivePlayerFChannelBinding.inflate(layoutInflater, parent, false)
        return LivePlayerFChannelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LivePlayerFChannelViewHolder, position: Int) {
        holder.bind(channels[position], selectedChannel == position, onItemClickedListener)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    /**
     * Returns 0 when no channel has the id, so an unknown id selects the first row.
     */
    fun getPositionById(channelId: Int): Int {
        return channels.indexOfFirst { content -> content.id == channelId }.let {
            if (it == -1) {
                0
            }
            else {
                it
            }
        }
    }

    inner class LivePlayerFChannelViewHolder(private val binding: ViewHolderLivePlayerFChannelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            channel: Contents,
            isSelected: Boolean,
            onItemClickedListener: OnItemClickedListener<Contents>
        ) {
            binding.channelName = channel.name
            // Pads to three digits, so "7" gives "007"; numbers with three or more digits print
            // unchanged.
            binding.channelNumber =  String.format(Locale.getDefault(), "%03d", channel.channelNumber?.toIntOrNull())

            val height = binding.root.context.resources.getDimensionPixelSize(R.dimen.live_f_container_height)
            val width = binding.root.context.resources.getDimensionPixelSize(R.dimen.live_f_channel_logo_width)
            // The logo is requested at the dimension-resource size with the fit resize type; the
            // square placeholder shows while loading and on failure.
            val image = ImageUtils.getResizeImageUrl(channel.image.imageUrl,width, height, "fit")
            Picasso.get()
                    .load(image)
                    .placeholder(R.drawable.placeholder_square)
                    .error(R.drawable.placeholder_square)
                    .into(binding.channelLogoImage)

            if (!isSelected) {
                binding.root.setOnClickListener {
                    // Reads the position at click time, so it stays correct if rows moved after
                    // binding.
                    onItemClickedListener.onItemClicked(channel, bindingAdapterPosition)
                }
            } else {
                // A recycled holder may still carry a listener from an earlier bind
                binding.root.setOnClickListener(null)
            }

            binding.container.isSelected = isSelected
        }
    }
}
