/*
 * Shows scheduled programmes as fixed-size tiles, each with a thumbnail, a title and a
 * start-to-end time line, and passes taps to an OnItemClickedListener. The tile size is computed
 * once per adapter from the display metrics. It is used both to size each item layout and as the
 * requested image size, so thumbnails are fetched at the size they are shown.
 */
package uk.brinerix.template.adapters

import android.util.DisplayMetrics
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ViewHolderProgrammeDetailsBinding
import uk.brinerix.template.listeners.OnItemClickedListener
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.utils.ScreenUtils
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.widgets.utils.ImageUtils

class ProgramDetailsAdapter(
    contents: List<Scheduling>?,
    private val onItemClickedListener: OnItemClickedListener<Scheduling>,
    displayMetrics: DisplayMetrics
) : RecyclerView.Adapter<ProgramDetailsAdapter.ProgramDetailViewHolder>() {

    /**
     * Copies the passed list so that later changes to the caller's list do not alter the shown
     * items, and null gives an empty list.
     */
    private val programmes = contents?.toMutableList() ?: mutableListOf()
    /**
     * first is the width, from the design values 175 and 568 with the screen width, and second is
     * the height, from 99 and 320 with the screen height.
     */
    private val itemSize: Pair<Int, Int> = Pair(
        ScreenUtils.convertFromDesign(175, 568, displayMetrics.widthPixels),
        ScreenUtils.convertFromDesign(99, 320, displayMetrics.heightPixels)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramDetailViewHolder {
        val binding = ViewHolderProgrammeDetailsBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        // Inflating with a parent and attachToRoot false gives the root layout params from that
        // parent, which are then overwritten with the fixed tile size.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = itemSize.first
        layoutParams.height = itemSize.second
        return ProgramDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProgramDetailViewHolder, position: Int) {
        holder.bind(programmes[position], onItemClickedListener)
    }

    override fun getItemCount() = programmes.size

    inner class ProgramDetailViewHolder(private val binding: ViewHolderProgrammeDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(programme: Scheduling, listener: OnItemClickedListener<Scheduling>) {
            val imageUrl = ImageUtils.getResizeImageUrl(
                programme.image.imageUrl,
                itemSize.first,
                itemSize.second,
                "fit"
            )
            Picasso.get().load(imageUrl).placeholder(R.drawable.placeholder_square).into(binding.thumbnailImageView)
            // Both times are multiplied by 1000 before formatting, and the first pattern ends in "
            // - ", so joining the two strings yields the form "dd MMM yyyy | HH:mm - HH:mm".
            val date = TimeUtils.formatDateTimeWithPattern(
                programme.startTime * 1000,
                "dd MMM yyyy | HH:mm - "
            )
            val time = TimeUtils.formatDateTimeWithPattern(
                programme.endTime * 1000,
                "HH:mm"
            )

            binding.itemTitle = programme.name
            binding.itemDate = date + time

            // Set on every bind so the closure holds the programme now bound, while the position
            // is read at tap time.
            binding.root.setOnClickListener { listener.onItemClicked(programme, this.bindingAdapterPosition) }
        }
    }
}
