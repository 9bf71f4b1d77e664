/*
 * Shows one programme's title, time span and description in a dialog stretched to fill the screen,
 * with buttons for favourites, reminders, watching and closing. getInstance packs the channel id
 * and a flat copy of the schedule into the arguments bundle, and onCreateView unpacks it into
 * essentialScheduleData before binding the views. Watch and reminder clicks go to the listener
 * passed to setListener, with true for watch and false for reminder. Favourite toggles go through
 * EPGManager's presenter adapter, whose callback refreshes the favourite labels.
 */
package se.melravel.tvepg.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import se.melravel.tvepg.R
import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.databinding.SchedulePopupBinding
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.interfaces.IAlertDlgListener
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData

class EpgDetailsDialogFragment: DialogFragment() {
    private var listener: IAlertDlgListener? = null
    /**
     * Stays 0 until onCreateView reads the arguments, and getInstance stores -1 when no channel is
     * given.
     */
    private var channelID = 0L

    /**
     * Set only in onCreateView from the arguments, so if arguments is null the first read below
     * throws UninitializedPropertyAccessException.
     */
    lateinit var essentialScheduleData: EssentialScheduleData

    companion object {
        val CHANNEL_ID = "CHANNEL_ID"
        val SCHEDULE_DATA_KEY = "SCHEDULE_DATA_KEY"

        val NAME_KEY = "NAME_KEY"
        val START_TIME_KEY = "START_TIME_KEY"
        val END_TIME_KEY = "END_TIME_KEY"
        val DESCRIPTION_KEY = "DESCRIPTION_KEY"
        val ID_KEY = "ID_KEY"
        val IS_REMINDER_OPTION_AVAILABLE = "IS_REMINDER_OPTION_AVAILABLE"
        val IS_CURRENTLY_LIVE = "IS_CURRENTLY_LIVE_KEY"

        /**
         * A null channel becomes id -1 and null data falls back to the default instance, so the
         * arguments always hold both keys.
         */
        fun getInstance(channel: Content?, data: ScheduleData?): EpgDetailsDialogFragment {
            val frag = EpgDetailsDialogFragment()

            val bundle = Bundle()
            bundle.putLong(CHANNEL_ID, channel?.id?:-1L)

            val essentialData = data?.let { EssentialScheduleData(it) }?:EssentialScheduleData.essentialScheduleDataDefaultInstance
            bundle.putBundle(SCHEDULE_DATA_KEY, essentialData.exportAsBundle())
            frag.arguments = bundle
            return frag
        }

        data class EssentialScheduleData(
            val name: String,
            val startTime: Long,
            val endTime: Long,
            val description: String,
            val id: Long,
            val isReminderOptionAvailable: Boolean,
            val isLive: Boolean
        ) {

            /**
             * isLive is worked out once, here, so an open dialog keeps whatever live state held
             * when it was built. id takes reminderId, which is later looked up in the reminders
             * list.
             */
            constructor(scheduleData: ScheduleData):
                    this(
                            name = scheduleData.name,
                            startTime = scheduleData.startTime,
                            endTime = scheduleData.endTime,
                            description = scheduleData.description,
                            id = scheduleData.reminderId,
                            isReminderOptionAvailable = scheduleData.isReminderOptionAvailable,
                            isLive = DateUtils.isScheduleActive(scheduleData)
                    )

            /**
             * Missing keys read back as Bundle defaults: empty strings, 0 for longs and false for
             * booleans.
             */
            constructor(bundle: Bundle):
                    this(
                            name = bundle.getString(NAME_KEY, ""),
                            startTime = bundle.getLong(START_TIME_KEY),
                            endTime = bundle.getLong(END_TIME_KEY),
                            description = bundle.getString(DESCRIPTION_KEY, ""),
                            id = bundle.getLong(ID_KEY),
                            isReminderOptionAvailable = bundle.getBoolean(IS_REMINDER_OPTION_AVAILABLE),
                            isLive = bundle.getBoolean(IS_CURRENTLY_LIVE)
                    )

            /**
             * Keys must stay in step with the Bundle constructor, or a field silently reads back
             * as its default.
             */
            fun exportAsBundle(): Bundle {
                return Bundle().apply{
                    putString(NAME_KEY, name)
                    putString(DESCRIPTION_KEY, description)
                    putLong(START_TIME_KEY, startTime)
                    putLong(END_TIME_KEY, endTime)
                    putLong(ID_KEY, id)
                    putBoolean(IS_REMINDER_OPTION_AVAILABLE, isReminderOptionAvailable)
                    putBoolean(IS_CURRENTLY_LIVE, isLive)
                }
            }

            companion object {
                // Used when no schedule data is passed to getInstance
                val essentialScheduleDataDefaultInstance = EssentialScheduleData("",
                        0, 0, "",-1L, false, false)
            }
        }
    }

    /**
     * The listener is not stored in the arguments, so a fragment rebuilt by the system has none,
     * and clicks then only update the UI.
     */
    fun setListener(listener: IAlertDlgListener) { this.listener = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(context,
                            R.color.full_screen_popup_bg_color)))
        }

        val binding: SchedulePopupBinding = SchedulePopupBinding.inflate(inflater, container, false)

        arguments?.let { args ->
            val dataBundle = args.get(SCHEDULE_DATA_KEY) as Bundle
            essentialScheduleData = EssentialScheduleData(dataBundle)
            channelID = args.getLong(CHANNEL_ID)
        }

        // Set UI components
        binding.title.text = essentialScheduleData.name
        // Start and end are in seconds and getFormattedDate converts them, so 3600 becomes
        // 3,600,000 ms before formatting.
        binding.time.text = "${getFormattedDate(essentialScheduleData.startTime)} - ${getFormattedDate(essentialScheduleData.endTime)}"
        binding.desc.text = essentialScheduleData.description

        // Favourite state is keyed by channelID, so a dialog made without a channel looks up -1.
        binding.btnFavoriteIcon.contentDescription = if (EPGManager.getEpgPresenterAdapter().favouritesIDs.contains(channelID)) {
            getString(R.string.appium_epg_info_remove_favorite_icon)
        } else getString(R.string.appium_epg_info_add_favorite_icon)

        if (EPGManager.getEpgPresenterAdapter().favouritesIDs.contains(channelID)) {
            binding.favouritesStr = Constants.FAVOURITES_FULL + " " + Constants.FAVOURITES
        } else {
            binding.favouritesStr = Constants.FAVOURITES_EMTPY + " " + Constants.FAVOURITES
        }

        binding.btnFavourites.setOnClickListener {
            // The callback gets the new state, and both labels are set from it rather than by
            // reading favouritesIDs again.
            EPGManager.getEpgPresenterAdapter().toggleFavorites(channelID) { isFavorites ->
                binding.btnFavoriteIcon.contentDescription = if (isFavorites) {
                    getString(R.string.appium_epg_info_remove_favorite_icon)
                } else getString(R.string.appium_epg_info_add_favorite_icon)

                if (isFavorites) {
                    binding.favouritesStr = Constants.FAVOURITES_FULL + " " + Constants.FAVOURITES
                } else {
                    binding.favouritesStr = Constants.FAVOURITES_EMTPY + " " + Constants.FAVOURITES
                }
            }
        }

        // The button is hidden entirely when channel favourites are switched off in the global
        // settings.
        binding.btnFavourites.visibility = if (EPGManager.getAppGlobalSettings().isChannelFavouritesActive()) View.VISIBLE else View.GONE

        if (essentialScheduleData.name.isEmpty()) binding.title.visibility = View.GONE
        if (binding.time.text.isBlank()) binding.time.visibility = View.GONE

        binding.btnWatch.text = Constants.WATCH_BUTTON_LABEL

        // Reads the reminders list on every call, so it shows the list as it is right now, and a
        // null list counts as no reminder.
        fun updateReminderUI() {
            val isReminderActive = EPGManager.getRemindersList()?.contains(essentialScheduleData.id) == true
            binding.reminderIcon = if (isReminderActive) {
                Constants.REMOVE_REMINDER_BUTTON_ICON
            } else {
                Constants.ADD_REMINDER_BUTTON_ICON
            }
            binding.reminderStr = if (isReminderActive) {
                Constants.REMOVE_REMINDER_BUTTON_LABEL
            } else {
                Constants.ADD_REMINDER_BUTTON_LABEL
            }
            binding.btnReminderIcon.contentDescription = if (isReminderActive) {
                getString(R.string.appium_epg_remove_reminder_icon)
            } else {
                getString(R.string.appium_epg_add_reminder_icon)
            }
        }

        binding.btnReminder.setOnClickListener {
            // The dialog stays open, and the icon is refreshed right after the listener returns,
            // so it changes only if the reminders list has already been updated by then.
            listener?.onAlertFinished(false)
            updateReminderUI()
        }

        updateReminderUI()

        // This runs after updateReminderUI, so a hidden button still has its labels set.
        if (!essentialScheduleData.isReminderOptionAvailable) {
            binding.btnReminder.visibility = View.GONE
        }

        // Watching is offered only if the schedule was active when the data was built.
        if (!essentialScheduleData.isLive) {
            binding.btnWatch.visibility = View.GONE
        }

        // The dialog is dismissed first and the listener is told afterwards, with true to mean
        // watch.
        binding.btnWatch.setOnClickListener {
            dismiss()
            listener?.onAlertFinished(true)
        }

        binding.closePopupBt.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start to stretch the dialog window to the full width and height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Schedule times are stored in seconds, and multiplying by 1000 gives milliseconds, so 90
     * becomes 90000.
     */
    private fun getFormattedDate(seconds: Long): String {
        return DateUtils.getTimeFormated(seconds*1000)
    }
}
