/*
 * Decides how to act on a content item's download from its current state. Pending or finished
 * downloads open the downloads screen. Errored or paused downloads resume when the user paused
 * them or a network is usable; otherwise they open that screen or the download popup. A download
 * in progress shows the popup. A new download runs a chain: ParentalControlCallback, then
 * DownloadResultCallback, then DownloadErrorRetryCallback, each carrying wasPreviouslyInError.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.template.mvp.base.BasePresenter

import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity

class DownloadStateCallback(
    private val contents: Contents,
    private val view: AppVideoFeaturesView,
    private val wasPreviouslyInError: Boolean
) : (Boolean) -> Unit {

    override fun invoke(isDownloadAvailable: Boolean) {
        // Branch order matters: content flagged as both in error and in progress takes the error
        // branch. It therefore reaches the inner isDownloadInProgress check rather than the popup
        // branch below.
        when {
            contents.isDownloadPending || contents.isDownloadFinished -> DownloadsActivity.startActivity(view.viewActivity, contents)
            contents.isDownloadError -> if (contents.isUserPaused || view.isNetworkAvailableToDownloads()) {
                view.run { contents.resumeVideoDownload(this, DownloadResumeNoOp) }
            } else if (!contents.isDownloadInProgress) {
                DownloadsActivity.startActivity(view.viewActivity, contents)
            } else {
                view.showPopupDownload(contents)
            }
            contents.isDownloadPaused -> if (contents.isUserPaused || view.isNetworkAvailableToDownloads()) {
                view.run { contents.resumeVideoDownload(this, DownloadPausedNoOp) }
            } else if (!contents.isDownloadInProgress) {
                DownloadsActivity.startActivity(view.viewActivity, contents)
            } else {
                view.showPopupDownload(contents)
            }
            contents.isDownloadInProgress -> view.showPopupDownload(contents)
            // Only content that fits in available memory can start a new download, and only for a
            // logged-in user. Logged-out users get a login toast.
            !contents.exceedsMemoryAvailable -> {
                if (BasePresenter.getInstance().isUserLoggedIn()) {
                    view.requestDownloadPermissions(contents, ParentalControlCallback(view, contents, wasPreviouslyInError))
                } else {
                    view.viewContext?.run {
                        showToast(
                            BasePresenter.getInstance().loadString(
                                view.viewContext?.getString(R.string.login_required_key)
                            )
                        )
                    }
                }
            }
            else -> {
                // Content that exceeds available memory ends here and is handed to
                // handleDownloadStateChange with the popup flag set.
                view.showDownloadErrorPopup = true
                view.handleDownloadStateChange(contents)
            }
        }
    }
}
