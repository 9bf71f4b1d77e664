/*
 * Dagger assisted factory creating a StaticPresenter bound to the StaticView passed to create.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.settings.staticpages.StaticPresenter
import uk.brinerix.template.mvp.settings.staticpages.StaticView

@AssistedFactory
interface StaticPresenterFactory: PresenterFactory<StaticView, StaticPresenter>
