/*
 * Completion callback for downloading a whole playlist. When the view reports no network usable
 * for downloads, it toasts why the download is waiting, then passes the granted flag on to
 * onResult.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast

internal class DownloadAllVideosFailure(
    private val view: AppVideoFeaturesView,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!view.isNetworkAvailableToDownloads()) {
            view.viewContext?.let {
                it.showToast(
                    BasePresenter.getInstance().loadString(
                        if (!view.isWifiConnected()) {
                            view.viewContext?.getString(R.string.download_waiting_wifi)
                        } else {
                            view.viewContext?.getString(R.string.download_waiting_network)
                        }
                    )
                )
            }
        }
        // Runs whether or not a toast was shown, including when viewContext is null.
        onResult(granted)
    }
}
