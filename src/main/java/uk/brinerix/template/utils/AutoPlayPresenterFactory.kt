/*
 * Dagger assisted factory for AutoPlayPresenter, typed through PresenterFactory with AutoPlayView.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.autoPlay.AutoPlayPresenter
import uk.brinerix.template.mvp.autoPlay.AutoPlayView

@AssistedFactory
interface AutoPlayPresenterFactory : PresenterFactory<AutoPlayView, AutoPlayPresenter>
