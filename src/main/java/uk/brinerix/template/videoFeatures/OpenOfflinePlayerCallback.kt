/*
 * Opens the offline player for a finished download and otherwise runs the unavailable handler.
 * onFinish runs afterwards on both paths, and the granted flag is ignored.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity

private class OpenOfflinePlayerCallback(
    private val contents: Contents,
    private val view: AppVideoFeaturesView,
    private val onResourceUnavailable: () -> Unit,
    private val onFinish: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        val videoData = contents.videoData
        // Both checks are needed, since the task id put in the intent comes from videoData.
        if (contents.isDownloadFinished && videoData != null) {
            val intent = OfflinePlayerActivity.createIntent(view.viewContext)
            intent.putExtra("ARG_TASK_ID", videoData.id)
            view.viewContext?.startActivity(intent)
        } else {
            onResourceUnavailable()
        }
        // Runs after either path, once the player is started or the fallback has run.
        onFinish()
    }
}
