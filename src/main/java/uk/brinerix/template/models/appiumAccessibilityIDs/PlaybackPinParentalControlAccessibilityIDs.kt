/*
 * Holds the four accessibility ids of the playback PIN popup, read from string resources.
 * createAccessibilityIDs builds them from a Context, and ParentalControlPopupAccessibilityIDs can
 * map the result into the shared popup shape.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Data class represent all appium accessibility ids for feature -> Playback PIN Parental Control popup
 */
data class PlaybackPinParentalControlAccessibilityIDs(
    val popupTitle: String = "",
    val pinInputBox: String = "",
    val cancelButton: String = "",
    val continueButton: String = ""
){
    companion object {
        fun createAccessibilityIDs(context: Context?): PlaybackPinParentalControlAccessibilityIDs? {
            // A null context skips let and returns null; otherwise the inner return exits the
            // function with the filled instance.
            return context?.let {cont ->
                return PlaybackPinParentalControlAccessibilityIDs(
                    popupTitle = cont.getString(R.string.appium_playback_pin_popup_title),
                    pinInputBox = cont.getString(R.string.appium_playback_pin_input),
                    cancelButton = cont.getString(R.string.appium_playback_pin_cancel_button),
                    continueButton = cont.getString(R.string.appium_playback_pin_continue_button),
                )
            }
        }
    }
}
