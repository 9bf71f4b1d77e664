/*
 * Exposes the views of the ad player layout binding as typed properties, so callers reach the ad
 * seek bar, buttons, time labels and guidelines without touching the binding directly. Each getter
 * reads the binding on every access instead of caching the view.
 */
package uk.brinerix.template.mvp.player.playerViewComponents

import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import uk.brinerix.template.databinding.AdPlayerLayoutBinding

class AdLayoutComponents(val binding: AdPlayerLayoutBinding) {

    val adPlayerLayout: ConstraintLayout
        get() {
            return binding.root
        }

    val seekBar: SeekBar
        get() {
            return binding.adProgressBar
        }

    /**
     * Typed as TextView rather than Button, so callers get text and click handling but no
     * Button-specific API.
     */
    val playPauseButton: TextView
        get() {
            return binding.playPauseAdBt
        }

    val backButton: TextView
        get() {
            return binding.adBackBt
        }

    val learnMoreButton: Button
        get() {
            return binding.adLearnMoreButton
        }

    val progressLabel: TextView
        get() {
            return binding.adProgressLabel
        }

    val durationLabel: TextView
        get() {
            return binding.adDurationLabel
        }

    val horizontalGuideline: Guideline
        get() {
            return binding.adPlayerControlsHorizontalGuideline
        }

    val verticalGuideline1: Guideline
        get() {
            return binding.adPlayerControlsVerticalGuideline1
        }

    val verticalGuideline2: Guideline
        get() {
            return binding.adPlayerControlsVerticalGuideline2
        }

}
