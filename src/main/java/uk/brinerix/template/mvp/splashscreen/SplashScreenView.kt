/*
 * Declares the callbacks a splash screen view receives. These cover login outcomes with their menu
 * options, geo-blocking, the app logo, forced or suggested updates, and the app settings.
 * displayAppSettings must also return a Boolean to its caller.
 */
package uk.brinerix.template.mvp.splashscreen

import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseView

interface SplashScreenView : BaseView {
    fun onNotLoggedIn()
    fun onAnonymousLogin(menus: List<Options>?)
    fun onAnonymousLoginError(menus: List<Options>?)
    fun onMissingSelectedProfile(menus: List<Options>?)
    fun onMenus(menus: List<Options>?)
    fun onGeoBlocked()
    fun onAppLogo(logoUrl: String)
    fun displayForceUpdate()
    fun displayUpdateNeeded()
    fun displayAppSettings(settings: AppSettingsResponse.Data?): Boolean
}
