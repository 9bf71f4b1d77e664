/*
 * Dagger assisted factory for SplashScreenPresenter; its own create takes an ignoreLogin flag
 * besides the view.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.mvp.splashscreen.SplashScreenView

@AssistedFactory
interface SplashScreenPresenterFactory {
    fun create(view:SplashScreenView, ignoreLogin:Boolean):SplashScreenPresenter
}
