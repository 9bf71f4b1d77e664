/*
 * Binds a list of Scheduling entries to rows that show the title, the time range and a progress
 * bar, plus a status area that depends on whether the program is live, past or future. Future
 * programs show a bell or bell-slash icon and an add or remove label, chosen by whether
 * EPGManager's reminder list holds the program's reminderId. Tapping the status area stores the
 * row as selectedPosition, reports it to OnLiveDProgramItemClickListener and redraws every row.
 * updateProgramList replaces the whole list in place.
 */
package uk.brinerix.template.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import kotlin.math.max
import se.melravel.tvepg.app.EPGManager
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemLiveDInfoBinding
import uk.brinerix.template.extensions.setInvisible
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.StringUtils
import uk.brinerix.template.utils.TimeUtils

class LiveTvDProgramAdapter(
    contents: List<Scheduling>?,
    private val listener: OnLiveDProgramItemClickListener?,
    private val accessibilityIDs: PlayerLiveAccessibilityIDs?
) : RecyclerView.Adapter<LiveTvDProgramAdapter.ViewHolder>() {
    /**
     * Copy of the constructor list, so later changes through updateProgramList do not touch the
     * caller's list.
     */
    val schedulingList: MutableList<Scheduling> = contents?.toMutableList() ?: mutableListOf()
    var selectedPosition: Int = 0
    private val presenter = BasePresenter.getInstance()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemLiveDInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(schedulingList[position])
    }

    override fun getItemCount(): Int {
        return schedulingList.size
    }

    /**
     * Gives the index of the first program flagged isLive, or 0 when none is live or the list is
     * empty.
     */
    fun getLivePosition(): Int {
        val live = schedulingList.firstOrNull { it.isLive }
        return live?.let { schedulingList.indexOf(it) } ?: 0
    }

    /**
     * A null argument leaves the list empty. Either way, every row is redrawn.
     */
    fun updateProgramList(newItems: List<Scheduling>?) {
        schedulingList.clear()

        newItems?.run {
            schedulingList.addAll(this)
        }

        notifyDataSetChanged()
    }

    /**
     * Program ids are converted with toInt before the comparison. An id that is not found maps to
     * position 0.
     */
    fun getItemPositionById(programId: Int) = max(schedulingList.indexOfFirst { it.id.toInt() == programId }, 0)

    inner class ViewHolder(private val binding: ListItemLiveDInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(scheduling: Scheduling) {
            val context = binding.root.context
            binding.accessibilityIDs = accessibilityIDs

            binding.title.text = scheduling.name
            // The bottom container with the progress bar and times appears only for a live
            // program.
            binding.bottomInfoContainer.setVisible(scheduling.isLive)
            if (scheduling.isLive) {
                binding.liveStatusContainer.setVisible(true)
                binding.liveStatusIconTv.text = context.getString(R.string.fa_circle)
                binding.liveStatusIconTv.setTextColor(context.resources.getColor(R.color.error_color, null))
                binding.liveStatusLabelTv.text = presenter.loadString(context.getString(R.string.live_tv_label))
                binding.liveStatusLabelTv.setTextColor(
                    context.resources.getColor(
                        R.color.text_color_primary,
                        null
                    )
                )
            }
            // Invisible rather than gone, so a past row keeps the status area's space in the
            // layout.
            if (scheduling.isPast) {
                binding.liveStatusContainer.setInvisible(true)
            }

            if (scheduling.isFuture) {
                binding.liveStatusContainer.setVisible(true)
                // The reminder list may be null. In that case the icon falls back to the plain
                // bell, and the label to the add text.
                val reminders = EPGManager.getRemindersList()
                binding.liveStatusIconTv.text =
                    presenter.loadString(context.getString(if (reminders != null && reminders.contains(scheduling.reminderId)) R.string.fa_bell_slash else R.string.fa_bell))
                binding.liveStatusIconTv.setTextColor(
                    context.resources.getColorStateList(
                        R.color.main_color_pressed_main_text_color_normal,
                        null
                    )
                )
                val labelReminders = EPGManager.getRemindersList()
                binding.liveStatusLabelTv.text =
                    presenter.loadString(context.getString(if (labelReminders != null && labelReminders.contains(scheduling.reminderId)) R.string.remove_reminder else R.string.add_reminder))

                binding.liveStatusLabelTv.setTextColor(
                    context.resources.getColorStateList(
                        R.color.main_color_pressed_main_text_color_normal,
                        null
                    )
                )
            }
            val currentDate = Date()
            // Start and end times are in seconds and are scaled to milliseconds for Date.
            val startDate = Date(scheduling.startTime * 1000)
            val endDate = Date(scheduling.endTime * 1000)
            val start = TimeUtils.getDeviceTimeFormat().format(startDate)
            val end = TimeUtils.getDeviceTimeFormat().format(endDate)
            val time = "$start - $end"

            binding.multipleInfoTv.text = StringUtils.separateStringsWithSlash(time)
            // Percentage of the slot already elapsed. For a 1000 s to 1600 s program viewed at
            // 1300 s, this is 300000 * 100 / 600000 = 50. max keeps the divisor at least 1 ms when
            // the start and end times are equal.
            binding.progressBar.progress = (((currentDate.time - startDate.time) * 100) / max(endDate.time - startDate.time, 1L)).toInt()
            binding.startTimeTv.text = start
            binding.endTimeTv.text = end
            binding.root.isSelected = bindingAdapterPosition == selectedPosition

            // Only the status area is clickable, not the whole row. Unlike the channel adapter,
            // this handler sets selectedPosition itself before calling the listener.
            binding.liveStatusContainer.setOnClickListener {
                selectedPosition = bindingAdapterPosition
                listener?.onProgramItemClicked(schedulingList[bindingAdapterPosition], bindingAdapterPosition)
                notifyDataSetChanged()
            }
        }
    }

    interface OnLiveDProgramItemClickListener {
        fun onProgramItemClicked(scheduling: Scheduling, position: Int)
    }
}
