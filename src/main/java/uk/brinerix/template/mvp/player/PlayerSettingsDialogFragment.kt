/*
 * Shows a settings dialog over a MultiPlayerView with audio, video and subtitle buttons, and each
 * button is visible only when the player reports that kind of option. Button and title labels come
 * from BasePresenter.loadString, keyed by string resources. The audio and subtitle buttons open
 * the player's own language dialogs and share one callback that dismisses this dialog; accepting
 * also notifies the SubTitleListener, which is picked up from the attaching context when it
 * implements the interface. The view binding lives from onCreateView to onDestroyView, and every
 * dismissal puts the host activity back into fullscreen.
 */
package uk.brinerix.template.mvp.player

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.databinding.DialogFragmentPlayerSettingsBinding
import uk.brinerix.template.extensions.setFullscreen
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Built either through the assisted Factory or through newInstance; videoView is nullable, so
 * every use of it goes through a safe call.
 */
class PlayerSettingsDialogFragment @AssistedInject constructor(
    @Assisted private val videoView: MultiPlayerView?
) : DialogFragment() {

    // The fragment manager recreates the dialog with this constructor; the player is not
    // restored then, so the recreated dialog offers no options.
    constructor() : this(null)

    /**
     * Cleared in onDestroyView so the fragment does not hold views past their lifecycle, which is
     * why every access uses safe calls.
     */
    private var binding: DialogFragmentPlayerSettingsBinding? = null

    interface SubTitleListener {
        fun subTitleOptionsSelected()
    }

    /**
     * Public, so a host can set it directly; onAttach overwrites it only when the context
     * implements the interface.
     */
    var subTitleListener: SubTitleListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the context is not a SubTitleListener, a listener set earlier is kept rather than
        // cleared.
        if (context is SubTitleListener) {
            subTitleListener = context
        }
    }

    /**
     * Dagger generates this, passing the player through as the assisted constructor argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(videoView: MultiPlayerView): PlayerSettingsDialogFragment
    }

    companion object {
        @JvmStatic
        fun newInstance(multiPlayerView: MultiPlayerView): PlayerSettingsDialogFragment {
            // Skips Dagger, but gives the same result because the player is the only constructor
            // dependency.
            return PlayerSettingsDialogFragment(multiPlayerView)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.color_no_1)

        // Done here, before the fragment's view becomes the dialog content, because a window
        // feature must be requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment adds the returned root to the dialog
        // itself.
        binding = DialogFragmentPlayerSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val basePresenter = BasePresenter.getInstance()

        binding?.titleSettingsTv?.text =
            basePresenter.loadString(getString(R.string.settings_key))
        binding?.subtitlesBt?.text =
            basePresenter.loadString(getString(R.string.subtitles_key))
        binding?.audioBt?.text = basePresenter.loadString(getString(R.string.audio_key))
        binding?.videoBt?.text = basePresenter.loadString(getString(R.string.video_key))

        // Comparing with true turns a missing player into false, so a recreated dialog hides all
        // three buttons.
        binding?.audioBt?.setVisible(videoView?.hasAudioTracks == true)
        binding?.videoBt?.setVisible(videoView?.hasVideoQuality == true)
        binding?.subtitlesBt?.setVisible(videoView?.hasSubtitles == true)

        // Shared by the audio and subtitle dialogs, so accepting in either one calls
        // subTitleOptionsSelected.
        val playerSettingsCallbacks: PlayerSettingsCallbacks = object : PlayerSettingsCallbacks {
            override fun onAccept() {
                // player settings dismissed
                subTitleListener?.subTitleOptionsSelected()
                dismiss()
            }

            override fun onCancel() {
                dismiss()
            }
        }

        binding?.audioBt?.setOnClickListener {
            videoView?.showAudioLanguageDialog(playerSettingsCallbacks)
        }

        // video quality selection has no action
        binding?.videoBt?.setOnClickListener {
        }

        binding?.subtitlesBt?.setOnClickListener {
            videoView?.showSubtitlesLanguageDialog(playerSettingsCallbacks)
        }

        binding?.closeButton?.setOnClickListener { dismiss() }
    }

    fun hideClosedCaption() {
        videoView?.hideSubtitles()
    }

    fun showClosedCaption() {
        videoView?.showSubtitles()
    }

    /**
     * Returns null when the dialog has no player, not false.
     */
    fun isClosedCaptioningEnabled(): Boolean? {
        return videoView?.isSubtitlesEnabled()
    }

    override fun onStart() {
        super.onStart()

        // Applied in onStart, once the dialog is shown, so the fixed width and content-based
        // height take effect on the live window.
        dialog?.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.popup_content_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        (activity as? AppCompatActivity)?.setFullscreen()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
