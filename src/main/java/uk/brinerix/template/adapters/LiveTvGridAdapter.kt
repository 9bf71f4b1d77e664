/*
 * Shows live TV channels as a grid of equally sized cells, each bound to the channel's current
 * schedule entry and logo. onCreateViewHolder works out the cell size from the screen width, the
 * column count and the aspect ratio in Layout. It also picks one of three item bindings from
 * itemType and App.isTablet. Binding the last position asks loadMoreListener for more data, which
 * arrives through addMoreItems. In the expandable phone layout, the info icon stores one row in
 * expandedPosition and redraws the whole list, so only that row shows as expanded.
 */
package uk.brinerix.template.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemLiveTvGridItemExpandableBinding
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLargeImageBinding
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBinding
import uk.brinerix.template.extensions.getDisplayMetrics
import uk.brinerix.template.extensions.getScreenWidth
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.widgets.utils.ImageUtils

class LiveTvGridAdapter(
    private val items: MutableList<Contents>,
    private val presenter: BasePresenter,
    private val layout: Layout,
    private val listener: OnLiveTvItemClickListener?,
    private val itemType: String,
    private val loadMoreListener: LoadMoreItemsListener?
) : RecyclerView.Adapter<LiveTvGridAdapter.ViewHolder>() {

    /**
     * Position of the expanded row, where -2 means none. It can never equal
     * bindingAdapterPosition, which is at least -1 (NO_POSITION).
     */
    private var expandedPosition = -2
    /**
     * Cell size in pixels. It is recomputed on each onCreateViewHolder call and used by every
     * holder created after that.
     */
    private var width: Int = 0
    private var height: Int = 0

    interface OnLiveTvItemClickListener {
        fun onLiveTvItemClicked(content: Contents, contentsList: List<Contents>)
    }

    interface LoadMoreItemsListener {
        fun loadMoreItems(liveTvGridAdapter: LiveTvGridAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val displayMetrics = DisplayMetrics()
        // If the service is unavailable, displayMetrics keeps its defaults and the width below
        // falls back to 0, which makes the height 0 as well.
        val windowManager = parent.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.let { wm ->
            wm.getDisplayMetrics(parent.context, displayMetrics)
        }

        // Layout spacing is given in dp and converted to pixels with the device metrics. For
        // example, 16 dp at density 2.625 gives 42 px.
        val elementHorizontalSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            layout.elementHorizontalSpacing.toFloat(),
            displayMetrics
        ).toInt()

        val elementVerticalSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            layout.elementVerticalSpacing.toFloat(),
            displayMetrics
        ).toInt()

        // One column's share of the screen minus one spacing. For example, a 1080 px screen with 3
        // columns and 42 px spacing gives 360 - 42 = 318 px, and a ratio of 1.5 then gives a
        // height of 212 px.
        width = windowManager?.let {
            (it.getScreenWidth() / layout.columns).toInt() - elementHorizontalSpacing
        } ?: 0
        height = (width / layout.assetsFormatRatio).toInt()

        // Any itemType other than the two named values gets the same logo layout as grid.
        // preview_grid uses the large image layout on tablets and the expandable layout otherwise.
        val binding: ViewDataBinding = when (itemType) {
            "grid" -> ListItemLiveTvGridItemLogoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            "preview_grid" -> {
                if (App.isTablet) {
                    ListItemLiveTvGridItemLargeImageBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                } else {
                    ListItemLiveTvGridItemExpandableBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                }
            }
            else -> ListItemLiveTvGridItemLogoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        val holder = ViewHolder(binding)
        // Only layouts that contain image_large get both width and height. Other layouts have just
        // their root width set, so their height comes from the layout itself.
        binding.root.findViewById<View>(R.id.image_large)?.apply {
            layoutParams.width = width
            layoutParams.height = height
        } ?: run {
            // Fallback to layout parameters if image_large doesn't exist
            binding.root.layoutParams?.width = width
        }

        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Half the spacing goes on each side, so two neighbouring cells end up separated by
            // the full spacing.
            it.marginStart = elementHorizontalSpacing / 2
            it.marginEnd = elementHorizontalSpacing / 2
            it.topMargin = elementVerticalSpacing / 2
            it.bottomMargin = elementVerticalSpacing / 2
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(content: Contents) {
            // Reaching the last item starts paging. The listener receives this adapter and is
            // expected to pass new items back through addMoreItems.
            if (bindingAdapterPosition == items.size - 1 && loadMoreListener != null) {
                loadMoreListener.loadMoreItems(this@LiveTvGridAdapter)
            }

            // First check the scheduling status:
            // it takes the currently showing event (logic in LiveTvUtils)
            // and, if that has a NULL name, shows the no-schedule text instead
            val mainSchedule = LiveTvUtils.getCurrentSchedule(content.scheduling)
            // The fallback text goes through presenter.loadString and is written onto the schedule
            // object itself, so every binding below sees it as the name.
            if (mainSchedule.name == null) {
                var noScheduleText = App.getInstance().resources.getString(R.string.no_schedule_text)
                noScheduleText = presenter.loadString(noScheduleText)
                mainSchedule.name = noScheduleText
            }

            // Data binding variable ids
            binding.setVariable(52, content)
            binding.setVariable(163, presenter)
            binding.setVariable(
                188,
                mainSchedule
            )
            binding.setVariable(73, LiveTvUtils.getDuration(mainSchedule, presenter, binding.root.context))
            binding.setVariable(167, LiveTvUtils.getProgress(mainSchedule))
            binding.setVariable(236, LiveTvUtils.getTimeInfo(mainSchedule))
            // True only for the row whose position was last stored by the info icon click.
            binding.setVariable(106, expandedPosition == bindingAdapterPosition)

            val logoIv: ImageView = binding.root.findViewById(R.id.logo_iv)
            val logoImg = ImageUtils.getResizeImageUrl(content.image.imageUrl, 50, 50, layout.imageResizeType)
            var url = if (logoImg == null || logoImg.isEmpty()) "not empty :P" else logoImg
            Picasso.get()
                .load(url)
                .into(logoIv)

            // If items are expandable we have 2 click functions
            binding.root.setOnClickListener {
                // The position is read when the click happens rather than at bind time, so the
                // item currently in that row is reported. Clicks while the row has no position are
                // ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener?.onLiveTvItemClicked(items[it], items) }
            }

            // Only the phone preview_grid layout has the next-programme fields and the info icon.
            if (binding is ListItemLiveTvGridItemExpandableBinding) {
                val scheduling = LiveTvUtils.getCurrentAndNextSchedule(content.scheduling)
                binding.setVariable(190, mainSchedule)
                binding.setVariable(238, LiveTvUtils.getTimeInfo(mainSchedule))
                // Without a second schedule entry, the next-programme variables are set to null so
                // a recycled view does not keep another channel's data.
                if (scheduling.size > 1) {
                    binding.setVariable(189, scheduling[1])
                    binding.setVariable(237, LiveTvUtils.getTimeInfo(scheduling[1]))
                } else {
                    binding.setVariable(189, null)
                    binding.setVariable(237, null)
                }
                val infoIconContainer = binding.root.findViewById<View>(R.id.info_icon_container)
                infoIconContainer.setOnClickListener {
                    // Tapping the expanded row again collapses it. The full refresh rebinds every
                    // row, so a previously expanded row closes as well.
                    expandedPosition = if (expandedPosition != bindingAdapterPosition) bindingAdapterPosition else -2
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * A null list appends nothing but still refreshes the whole grid.
     */
    fun addMoreItems(moreItems: List<Contents>?) {
        moreItems?.let { this.items.addAll(moreItems) }
        notifyDataSetChanged()
    }
}
