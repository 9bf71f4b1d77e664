/*
 * Supplies the horizontal row of time slot cells from epgData.timeSlotList; each cell is
 * computedProperties.timeSlotItemWidth wide and shows its slot's start time in lowercase. A
 * main-thread coroutine started at construction rebinds every cell each REFRESH_FREQUENCY until
 * onDetach cancels its scope, which also happens when the adapter is detached from its
 * RecyclerView. When showCurrentTimeIndicator is set, binding draws a marker inside the slot that
 * contains computedProperties.currentTimeOfDay. updateCurrentTimeSlot flips that flag and
 * dispatches a DiffUtil result, so only the cell holding the marker is rebound.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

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
import se.melravel.tvepg.databinding.EpgTabletTimeSlotBinding
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epg.domain.EPGTimeSlot
import se.melravel.tvepg.epgTabletViews.EPGTabletViews.Companion.REFRESH_FREQUENCY
import se.melravel.tvepg.interfaces.ComputedProperties

class TimeSlotListAdapter(
    private var epgData: EPGData,
    val computedProperties: ComputedProperties
) : RecyclerView.Adapter<TimeSlotListAdapter.ViewHolder>() {

    /**
     * Dispatchers.Main keeps the refresh loop's notifyDataSetChanged calls on the UI thread, as
     * RecyclerView requires.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var showCurrentTimeIndicator = false

    init {
        // Refresh every minute so the current time indicator keeps moving
        scope.launch {
            while (isActive) {
                notifyDataSetChanged()
                delay(REFRESH_FREQUENCY)
            }
        }
        // launch only schedules the loop, so this flag is already true when the first
        // notifyDataSetChanged runs, provided construction happens on the main thread.
        showCurrentTimeIndicator = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotListAdapter.ViewHolder {
        val binding = EpgTabletTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The width is fixed when the cell is created, and bind measures the indicator offset
        // against it through itemView.layoutParams.width.
        binding.root.layoutParams.width = computedProperties.timeSlotItemWidth
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeSlot = epgData.timeSlotList[position]
        holder.bind(timeSlot)
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 gets WITH_START_PADDING (0), and every other position returns itself. Later
        // positions start at 1, so none of them shares view type 0.
        return if (position == 0) VIEW_TYPE.WITH_START_PADDING.value else position
    }

    fun updateCurrentTimeSlot(showCurrentTimeIndicator: Boolean) {
        val shouldUpdate = this.showCurrentTimeIndicator != showCurrentTimeIndicator
        val currentTimeOfDay = computedProperties.currentTimeOfDay
        // Old and new lists are the same list, and every pair counts as the same item, so only
        // content changes are dispatched. areContentsTheSame returns true for any slot outside
        // currentTimeOfDay. For the slot inside it, it returns !shouldUpdate, so only that slot
        // rebinds, and only when the flag actually changes.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return epgData.timeSlotList.size
            }

            override fun getNewListSize(): Int {
                return epgData.timeSlotList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItemIsInsideTimeInterval = !epgData.timeSlotList[newItemPosition].isInsideTimeInterval(currentTimeOfDay)
                val newItemIsInsiteTimeInterval =
                    epgData.timeSlotList[newItemPosition].isInsideTimeInterval(currentTimeOfDay) && !shouldUpdate
                return oldItemIsInsideTimeInterval || newItemIsInsiteTimeInterval
            }
        }).also {
            // The flag is stored before dispatchUpdatesTo, so the rebinds that dispatch triggers
            // already read the new value.
            this.showCurrentTimeIndicator = showCurrentTimeIndicator
        }.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return epgData.timeSlotList.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        onDetach()
    }

    /**
     * Once the scope is cancelled the refresh loop stops for good, because init is its only launch
     * point.
     */
    fun onDetach() {
        scope.cancel()
    }

    inner class ViewHolder(val binding: EpgTabletTimeSlotBinding) : RecyclerView.ViewHolder(binding.root) {
        private val timeSlotText: TextView = binding.timeSlotText
        private val currentTimeIndicator: View = binding.currentTimeIndicator

        fun bind(timeSlot: EPGTimeSlot) {
            if (timeSlot.isInsideTimeInterval(computedProperties.currentTimeOfDay) && showCurrentTimeIndicator) {
                currentTimeIndicator.visibility = View.VISIBLE
                (currentTimeIndicator.layoutParams as FrameLayout.LayoutParams).apply {
                    // Giving the indicator the channel list's height lets it run down past the
                    // time header across the rows.
                    height = computedProperties.availableChannelListHeight
                    // The offset is proportional to elapsed time within the slot. For example,
                    // with width 200 and a slot from 600 to 630, a current time of 615 gives
                    // 200*15/30 = 100.
                    marginStart = (itemView.layoutParams.width * (computedProperties.currentTimeOfDay - timeSlot.start))
                        .toFloat()
                        .div((timeSlot.end - timeSlot.start).toFloat())
                        .roundToInt()
                    // marginEnd is the width left after the offset and the indicator's own width,
                    // e.g. 200 - (100 + indicator width).
                    marginEnd = itemView.layoutParams.width - (marginStart + itemView.context.resources.getDimensionPixelSize(R.dimen.current_item_indicator_width))
                }
            } else {
                // Recycled holders may still show the indicator from an earlier slot, so it has to
                // be hidden explicitly.
                currentTimeIndicator.visibility = View.GONE
            }

            timeSlotText.text = timeSlot.startInStringFormatInUTC.lowercase()
        }
    }

    enum class VIEW_TYPE(var value: Int) {
        WITH_START_PADDING(0),
        DEFAULT(-1)
    }
}
