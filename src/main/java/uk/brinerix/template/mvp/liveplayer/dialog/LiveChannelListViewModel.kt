/*
 * Holds the EPG data, the current content and the click listener that the channel list dialog
 * reads; all three start null.
 */
package uk.brinerix.template.mvp.liveplayer.dialog

import androidx.lifecycle.ViewModel
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener

class LiveChannelListViewModel : ViewModel() {
    var data: EpgResponse.Data? = null
    var content: Contents? = null
    var onItemClickedListener: OnItemClickedListener? = null
}
