/*
 * Closes the settings popup if one is open, then asks the fragment to toggle its settings.
 */
package uk.brinerix.template.mvp.liveplayer.players

class DismissSettingsAndToggle(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        fragment.playerSettingsPopupWindow?.dismiss()
        fragment.toggleSettings()
    }
}
