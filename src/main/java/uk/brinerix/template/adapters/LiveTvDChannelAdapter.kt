/*
 * Binds a list of channel Contents to rows that show a channel number and a resized logo, and
 * highlights the row whose adapter position equals selectedPosition. The constructor copies the
 * given channels into items, and onCreateViewHolder works out one logo size for all rows before
 * any row is bound. A click on an unselected row goes out through OnLiveDChannelItemClickListener,
 * after which every row is redrawn.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemLiveDChannelBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.widgets.utils.ImageUtils

class LiveTvDChannelAdapter(
    contents: List<Contents>?, private val listener: OnLiveDChannelItemClickListener?,
    private val accessibilityIDs: PlayerLiveAccessibilityIDs?
) : RecyclerView.Adapter<LiveTvDChannelAdapter.ViewHolder>() {

    /**
     * Logo size in pixels passed to the resize URL. Set only in onCreateViewHolder, so it is the
     * same for every row and is recomputed each time a holder is created.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    val items: MutableList<Contents> = mutableListOf()
    /**
     * Drives both the number colour and the row's selected state. The click handler reads it but
     * never writes it.
     */
    var selectedPosition: Int = 0

    init {
       contents?.let {
           items.addAll(it)
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemLiveDChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
            .apply {
                // Space left after the margin on both sides. For example, a 100 px info height
                // with a 10 px margin gives 80, so the width is 80 and the height is 52.
                val verticalMargins = (parent.context.resources.getDimensionPixelSize(R.dimen.live_e_info_height) - (parent.context.resources.getDimensionPixelSize(R.dimen.details_margin) * 2))
                imageHeight = (verticalMargins * 0.65).toInt()
                imageWidth = verticalMargins
        } }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * indexOfFirst gives -1 when no channel has this id, and max turns that into 0, so an unknown
     * id maps to the first row.
     */
    fun getItemPositionById(channelId: Int) = max(items.indexOfFirst { it.id == channelId }, 0)

    inner class ViewHolder(private val binding: ListItemLiveDChannelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: Contents) {
            binding.accessibilityIDs = accessibilityIDs

            binding.channelNumberTv.setTextColor(
                binding.root.resources.getColor(
                    if (bindingAdapterPosition == selectedPosition) {
                        R.color.colorAccent
                    } else {
                        R.color.main_color_selected_main_color_50_pressed_main_text_color_normal
                    }, null
                )
            )
            binding.channelNumberTv.text = content.channelNumber
            // The URL is built with the width and height from onCreateViewHolder and the "fit"
            // mode.
            uk.brinerix.template.utils.ImageUtils.setImage(binding.channelLogoIv, ImageUtils.getResizeImageUrl(content.image.imageUrl, imageWidth, imageHeight, "fit"))
            binding.root.isSelected = bindingAdapterPosition == selectedPosition


            binding.root.setOnClickListener {
                // A tap on the row that is already highlighted does nothing and does not reach the
                // listener.
                if (selectedPosition == bindingAdapterPosition) return@setOnClickListener

                listener?.onChannelItemClicked(items[bindingAdapterPosition], bindingAdapterPosition)

                // Every row is rebound, so the highlight shows whatever selectedPosition holds
                // after the listener returns.
                notifyDataSetChanged()
            }
        }
    }

    interface OnLiveDChannelItemClickListener {
        fun onChannelItemClicked(content: Contents, position: Int)
    }
}
