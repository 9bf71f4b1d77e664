/*
 * Handles a settings pick by closing the fragment's settings popup, if any, then marking the entry
 * selected.
 */
package uk.brinerix.template.mvp.liveplayer.players

import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings

class DismissAndSelectSettings(private val fragment: PlayerFragment) : (PlayerEntrySettings?) -> Unit {
    override fun invoke(item: PlayerEntrySettings?) {
        fragment.playerSettingsPopupWindow?.dismiss()
        // A null item still closes the popup.
        item?.updateIsSelected(true)
    }
}
