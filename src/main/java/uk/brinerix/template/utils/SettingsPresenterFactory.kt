/*
 * Dagger assisted factory creating a SettingsPresenter bound to the SettingsView passed to create.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.settings.SettingsPresenter
import uk.brinerix.template.mvp.settings.SettingsView

@AssistedFactory
interface SettingsPresenterFactory: PresenterFactory<SettingsView, SettingsPresenter>
