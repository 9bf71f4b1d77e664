/*
 * Applied to a downloads row's view holder once it is found, this asks that holder to renew the
 * license for the given item, which may be null.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter

internal class RenewLicenseAction(
    private val playlistItemData: PlaylistItemData?
) : (DownloadsListAdapter.BaseViewHolder) -> Unit {
    override fun invoke(holder: DownloadsListAdapter.BaseViewHolder) {
        holder.renewLicense(playlistItemData, false)
    }
}
