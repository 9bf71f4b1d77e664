/*
 * Dagger generates this factory; its creation contract comes from PresenterFactory, specialised
 * here for MainView and MainPresenter.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.main.MainPresenter
import uk.brinerix.template.mvp.main.MainView

@AssistedFactory
interface MainPresenterFactory : PresenterFactory<MainView, MainPresenter>
