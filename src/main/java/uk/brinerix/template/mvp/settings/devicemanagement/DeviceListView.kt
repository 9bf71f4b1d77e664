/*
 * Screen-side callbacks, added to BaseView, for showing the session list, an empty list, or a
 * finished device logout.
 */
package uk.brinerix.template.mvp.settings.devicemanagement

import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.mvp.base.BaseView

interface DeviceListView : BaseView {
    fun displayNoDevices()
    fun displayDevices(devices: List<AccountSessionsResponse.Data>?)
    fun onDeviceLogout(device: AccountSessionsResponse.Data?)
}
