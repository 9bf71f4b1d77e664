/*
 * Refreshes the player overlay once a second and reposts itself on the fragment's uiHandler at the
 * end of every run. Each run first pauses players other than PLAYER_E while the popup window
 * shows. Then, unless a seek is in progress, it updates the seek bars, recomputes the current
 * program and fills in the title, metadata and time labels. It then refreshes the DVR state, the
 * settings button and the player layout visibility. Start and end times come from the content's
 * event calendars when it is an event with a valid length, otherwise from the current program's
 * start and end in seconds.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.view.View

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import uk.brinerix.template.R

class UpdateUiRunnable(private val fragment: PlayerFragment) : Runnable {
    override fun run() {
        // The pause is repeated on every tick for as long as the popup stays open.
        if (fragment.popupWindow != null && fragment.popupWindow!!.isShowing) {
            if (fragment.playerType != PlayerFragment.PlayerType.PLAYER_E)
                fragment.pausePlayer(false)
        }
        // Skipped while isSeekingTo is true, so the bars are not pulled back to the playback
        // position during a seek.
        if (fragment.videoView != null && !fragment.videoView!!.isSeekingTo) {
            val progressFloat = fragment.getPlayerUIPlaybackPercentage(false)
            // The percentage is truncated, e.g. 42.9 becomes 42, and primary and secondary
            // progress get the same value.
            val progress = progressFloat.toInt()
            fragment.viewComponents?.streamSeekBar?.progress = progress
            fragment.viewComponents?.streamSeekBar?.secondaryProgress = progress
            fragment.viewComponents?.circularSeekBar?.progress = progress.toFloat()

            // currentProgram variable might be outdated, so it is recomputed on every update
            fragment.currentProgram = fragment.getCurrentProgram(fragment.currentContent)

            // Title
            fragment.viewComponents?.title?.text = if (fragment.currentContent?.isEvent == true) {
                fragment.currentContent?.name
            } else {
                // For content that is not an event the title keeps its current text.
                fragment.viewComponents?.title?.text
            }

            // Show channel name
            fragment.viewComponents?.title?.visibility = if (fragment.displayChannelName) View.VISIBLE else View.GONE

            // Metadata
            fragment.viewComponents?.metadata?.text = if (fragment.currentContent?.isEvent == true) {
                // Events show the content's combined info, and other content shows the current
                // program's name, or null when there is none.
                fragment.currentContent?.getGenrelessMultipleInfo(true, true, true, true)
            } else {
                fragment.currentProgram?.name
            }

            // Default HH:mm formatter, used by every player type except PLAYER_E with a non-empty
            // loaded format.
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())

            // Program date/time
            val (startTime: Date?, endTime: Date?) = if (fragment.currentContent?.isEvent == true && fragment.currentContent?.isLengthValid == true) {
                val startDate = fragment.currentContent?.getEventStartCalendar()?.time
                val endDate = fragment.currentContent?.getEventEndCalendar()?.time
                Pair(startDate, endDate)
            } else {
                if (fragment.currentProgram != null) {
                    // Program times are in seconds and Date takes milliseconds, e.g. 3600 becomes
                    // 3,600,000 ms.
                    val startDate = Date(fragment.currentProgram!!.startTime * 1000)
                    val endDate = Date(fragment.currentProgram!!.endTime * 1000)
                    Pair(startDate, endDate)
                } else {
                    // With neither an event length nor a program, both times are null and
                    // displayDateAndTime turns false.
                    Pair(null, null)
                }
            }
            val displayDateAndTime = startTime != null && endTime != null
            // The loaded format string is fetched twice, once here to test that it is non-empty
            // and once to build the formatter.
            val formatDate = fragment.playerType == PlayerFragment.PlayerType.PLAYER_E && displayDateAndTime && fragment.presenter?.loadString(fragment.activity?.getString(R.string.date_formatter_time)).isNullOrEmpty().not()
            val formater = if (formatDate ) {
                SimpleDateFormat(
                    fragment.presenter?.loadString(fragment.activity?.getString(R.string.date_formatter_time)),
                    Locale.getDefault()
                )
            } else {
                sdf
            }

            // Time indicator
            if (displayDateAndTime) {
                if (fragment.playerType == PlayerFragment.PlayerType.PLAYER_E) {
                    // For PLAYER_E with an empty loaded format the labels keep their previous
                    // state.
                    if (formatDate) {
                        if (fragment.displayCurrentProgramDuration) {
                            // E.g. 10:00 to 11:30 gives "10:00 - 11:30"; uppercase only changes
                            // letters such as an am/pm marker from the loaded pattern.
                            fragment.viewComponents?.streamDurationLabel?.text =
                                (formater.format(startTime) + " - " + formater.format(endTime)).uppercase()
                            fragment.viewComponents?.streamDurationLabel?.visibility = View.VISIBLE
                            fragment.viewComponents?.metadata?.visibility = View.VISIBLE
                        } else {
                            fragment.viewComponents?.streamDurationLabel?.visibility = View.INVISIBLE
                            // When program duration is turned off, the range is hidden and the
                            // metadata shows the content name instead.
                            fragment.viewComponents?.metadata?.text = fragment.currentContent?.name ?: ""
                        }
                    }
                } else {
                    // Other player types show only the end time, always in HH:mm.
                    fragment.viewComponents?.totalTimeTextView?.text = sdf.format(endTime)
                }
            } else {
                // Without times, PLAYER_E falls back to the content name, an empty string if it is
                // null, and both time labels are hidden for every type.
                if (fragment.playerType == PlayerFragment.PlayerType.PLAYER_E) {
                    fragment.viewComponents?.metadata?.text = fragment.currentContent?.name ?: ""
                }
                fragment.viewComponents?.streamProgressLabel?.visibility = View.INVISIBLE
                fragment.viewComponents?.streamDurationLabel?.visibility = View.INVISIBLE
            }

            // Update DVR state
            fragment.updateDvrUI(false)

            // Settings
            fragment.viewComponents?.settingsButton?.visibility = if (
                fragment.displaySettingsButton && fragment.videoView?.canShowPopup() == true) View.VISIBLE else View.INVISIBLE

            // UI
            fragment.viewComponents?.streamPlayerLayout?.visibility = if (
                fragment.videoView == null || fragment.videoView?.isAdRunning == true
            ) View.GONE else View.VISIBLE
        }

        // Reposted outside the video view check, so the loop keeps ticking during seeks and while
        // videoView is null. The settings button is shown only when displaySettingsButton is set
        // and the video view can show its popup, and the player layout is hidden while an ad runs
        // or there is no video view.
        fragment.uiHandler.postDelayed(this, 1000)
    }
}
