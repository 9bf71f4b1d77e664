/*
 * Shows one channel's events as a horizontal row of cells whose widths scale with each event's
 * duration, and keeps that row current. A coroutine on the main thread rebinds every item on a
 * fixed interval until the adapter is detached, which cancels its scope. addItems replaces the
 * backing list either through a diff or a full refresh. Each bind stores the row position as a
 * view tag, which the click handler reads later to report the tapped event to the
 * ChannelEventClickListener.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import se.melravel.tvepg.R
import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.databinding.EpgTabletChannelEventBinding
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epgTabletViews.EPGTabletViews.Companion.REFRESH_FREQUENCY
import se.melravel.tvepg.epgTabletViews.extensions.getTouchedRecyclerViewItemTag
import se.melravel.tvepg.epgTabletViews.extensions.setTouchedRecyclerViewItemTag
import se.melravel.tvepg.interfaces.ComputedProperties
import se.melravel.tvepg.model.Layout

/**
 * The full notifyDataSetChanged calls made by the refresh loop and by addItems would otherwise
 * raise this lint warning.
 */
@SuppressLint("NotifyDataSetChanged")
class ChannelEventListAdapter(
    private var epgData: EPGData,
    val computedProperties: ComputedProperties,
    val channelEventList: MutableList<EPGEvent> = mutableListOf(),
    private val channelEventClickListener: ChannelEventClickListener
) :
    RecyclerView.Adapter<ChannelEventListAdapter.ViewHolder>() {
    /**
     * Holds the root view of the most recently bound event whose isSelected is true; bind only
     * assigns it and nothing in this adapter clears it.
     */
    var defaultSelectedView: View? = null

    /**
     * The scope must use the main dispatcher because notifyDataSetChanged touches views, and
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        // Refresh the list once a minute so the current-event state stays up to date
        scope.launch {
            // Once onDetach cancels the scope, isActive turns false and delay throws a
            // cancellation, so the loop ends either way.
            while (isActive) {
                notifyDataSetChanged()
                // REFRESH_FREQUENCY is 60,000 ms. The first rebind happens right away, then once per
                // minute.
                delay(REFRESH_FREQUENCY)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EpgTabletChannelEventBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(channelEventList[position])
        // The click listener is set once in the ViewHolder init, so it needs this tag to find the
        // position the view is currently bound to.
        holder.itemView.setTouchedRecyclerViewItemTag(position)
    }

    override fun getItemCount(): Int = channelEventList.size

    fun addItems(items: List<EPGEvent>, useDiffUtil: Boolean): Boolean {
        // Compares items with equals, so the same two events in swapped order also count as
        // unchanged; in that case nothing is notified and false is returned.
        if (channelEventList.size == items.size && channelEventList.containsAll(items)) return false
        val diffResult =
            if (useDiffUtil) {
                // The diff runs before the list is cleared because these callbacks read
                // channelEventList as the old list.
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun areItemsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        // Identity comparison means only the same object instance counts as the
                        // same item, so an equal copy is dispatched as a removal plus an
                        // insertion.
                        return channelEventList[oldItemPosition] === items[newItemPosition]
                    }

                    override fun getOldListSize(): Int = channelEventList.size

                    override fun getNewListSize(): Int = items.size
                    override fun areContentsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        // Only start, end and isSelected are checked, so a title change alone is
                        // not reported as a content change.
                        return channelEventList[oldItemPosition].start == items[newItemPosition].start &&
                                channelEventList[oldItemPosition].end == items[newItemPosition].end &&
                                channelEventList[oldItemPosition].isSelected == items[newItemPosition].isSelected
                    }

                })
            } else null
        // The list is changed in place, so a list passed in through the constructor is the one
        // that gets updated.
        channelEventList.clear()
        channelEventList.addAll(items)
        if (useDiffUtil)
            // diffResult is non-null only when useDiffUtil is true.
            diffResult?.dispatchUpdatesTo(this)
        else
            notifyDataSetChanged()
        return true
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Detaching stops the refresh loop; a cancelled scope cannot launch new coroutines, so the
        // loop does not run again on this adapter.
        onDetach()
    }

    fun onDetach() {
        scope.cancel()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position
    }

    inner class ViewHolder(private val binding: EpgTabletChannelEventBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val recordingIcon = binding.recordingIcon
        private val favoriteIcon = binding.favoriteIcon
        private val channelEventTitle: TextView = binding.channelEventTitle
        private val channelEventSchedule: TextView = binding.channelEventSchedule

        init {
            binding.root.setOnClickListener {
                // Reads the position stored by onBindViewHolder rather than the holder's adapter
                // position.
                val position = it.getTouchedRecyclerViewItemTag()
                channelEventClickListener.onChannelEventClick(position, channelEventList[position])
            }
        }

        fun bind(epgEvent: EPGEvent) {

            recordingIcon.isVisible = false
            // The star shows only when the event id is among the favourites and the favorites
            // feature is active.
            favoriteIcon.isVisible = epgEvent.id in EPGManager.getEpgPresenterAdapter().getFavouritesIDs() && epgData.layout.epgFeatures.isProgramFavoritesActive
            channelEventTitle.text = epgEvent.title

            // For a one-minute event whose end time was modified for measurement, the margin is
            // the negated dimension, so subtracting it widens the cell instead of narrowing it.
            val eventMarginEnd: Int =
                if (epgEvent.isEndTimeForMeasurementModified && epgEvent.isEventOfOneMinute) -binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.channel_event_right_margin
                ) else computedProperties.channelEventMargins

            // For example, with a slot width of 200, a slot duration of 30, an event lasting 45 in
            // the same unit and a margin of 4, the width is 200 × 45 / 30 − 4 = 296.
            binding.root.layoutParams.width =
                (computedProperties.timeSlotItemWidth.toFloat() * epgEvent.durationInCurrentDay / computedProperties.timeSlotItemDuration - eventMarginEnd).roundToInt()

            binding.root.layoutParams.height = computedProperties.channelRowHeight

            if (epgEvent.isSelected)
                defaultSelectedView = binding.root

            binding.root.setBackgroundResource(
                when {
                    // Each of the four combinations of isSelected and isCurrent maps to its own
                    // drawable.
                    !epgEvent.isSelected && !epgEvent.isCurrent -> R.drawable.epg_tablet_event_unselected
                    epgEvent.isSelected && !epgEvent.isCurrent -> R.drawable.epg_tablet_event_selected
                    !epgEvent.isSelected && epgEvent.isCurrent -> R.drawable.epg_tablet_event_unselected_current
                    else -> R.drawable.epg_tablet_event_selected_current
                }
            )

            // For any other label type, the schedule text is left as it was.
            when (epgData.layout.programLabelType) {
                Layout.ProgramLabel.PROGRAM_TITLE -> channelEventSchedule.isVisible = false
                Layout.ProgramLabel.PROGRAM_TITLE_START_TIME -> channelEventSchedule.text =
                    buildString { append(epgEvent.currentTimeSlot.startInStringFormat.lowercase()) }

                Layout.ProgramLabel.PROGRAM_TITLE_START_END_TIME -> channelEventSchedule.text =
                    buildString { append("${epgEvent.currentTimeSlot.startInStringFormat.lowercase()} - ${epgEvent.currentTimeSlot.endInStringFormat.lowercase()}") }

                else -> {}
            }
        }
    }

    interface ChannelEventClickListener {
        fun onChannelEventClick(channelEventIndex: Int, epgEvent: EPGEvent)
    }

}
