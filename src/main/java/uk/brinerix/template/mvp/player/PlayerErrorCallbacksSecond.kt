/*
 * Playback-unavailable popup callbacks with the same behaviour: accept delegates to the given
 * action, and cancel closes the popup.
 */
package uk.brinerix.template.mvp.player

import uk.brinerix.template.utils.PopupUtils

private class PlayerErrorCallbacksSecond(
    private val onAction: () -> Unit,
    private val activity: PlayerActivity,
    private val isPlaying: Boolean,
) : PopupUtils.PlaybackUnavailableCallbacks {
    override fun onAccept() {
        onAction()
    }

    override fun onCancel() {
        activity.popupWindow?.dismiss()
        // isPlaying is captured at construction, so later playback changes don't affect this
        // check.
        if (isPlaying) activity.videoView?.resume()
    }
}
