/*
 * Destinations the notification handler opens: the splash screen or login.
 */
package uk.brinerix.template.mvp.landingscreen

interface LandingScreenNotificationDeeplinkActions {

    fun deeplinkToSplashScreenActivity()
    fun openLoginActivity()
}
