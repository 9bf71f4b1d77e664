/*
 * Reacts to a failed download preparation and ignores a successful one; it is passed to
 * downloadVideo by DownloadResultCallback. Without a usable network it shows a waiting toast;
 * otherwise, for content in error now and before, it opens the downloads screen.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.template.mvp.base.BasePresenter

import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity

class DownloadErrorRetryCallback(
    private val view: AppVideoFeaturesView,
    private val contents: Contents,
    private val wasPreviouslyInError: Boolean
) : (Boolean) -> Unit {

    override fun invoke(isPrepareSuccessful: Boolean) {
        if (!isPrepareSuccessful) {
            when {
                // Connectivity is checked first, so a content item that is still in error while
                // offline only shows the toast. When Wi-Fi is disconnected the toast uses
                // download_waiting_wifi, otherwise download_waiting_network.
                !view.isNetworkAvailableToDownloads() -> view.viewContext?.let { context ->
                    context.showToast(
                        BasePresenter.getInstance().loadString(
                            if (!view.isWifiConnected()) view.viewContext?.getString(R.string.download_waiting_wifi)
                            else view.viewContext?.getString(R.string.download_waiting_network)
                        )
                    )
                }
                contents.isDownloadError && wasPreviouslyInError -> DownloadsActivity.startActivity(view.viewActivity, contents)
            }
        }
    }
}
