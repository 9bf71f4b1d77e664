/*
 * Dagger generates this factory; its creation contract comes from PresenterFactory, specialised
 * here for LoginView and LoginPresenter.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView

@AssistedFactory
interface LoginPresenterFactory : PresenterFactory<LoginView, LoginPresenter>
