/*
 * Selection handler that closes the popup and marks the chosen settings entry as selected.
 */
package uk.brinerix.template.mvp.player

import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings

private class ToggleSettingsSelectionAction(private val activity: PlayerActivity) :
    (PlayerEntrySettings?) -> Unit {
    override fun invoke(playerSettings: PlayerEntrySettings?) {
        activity.popupWindow?.dismiss()
        // A null selection only dismisses the popup.
        playerSettings?.updateIsSelected(true)
    }
}
