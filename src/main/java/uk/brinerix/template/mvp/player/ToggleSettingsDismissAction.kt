/*
 * Closes any open popup, then toggles the activity's settings.
 */
package uk.brinerix.template.mvp.player

private class ToggleSettingsDismissAction(private val activity: PlayerActivity) : () -> Unit {
    override fun invoke() {
        activity.popupWindow?.dismiss()
        activity.toggleSettings()
    }
}
