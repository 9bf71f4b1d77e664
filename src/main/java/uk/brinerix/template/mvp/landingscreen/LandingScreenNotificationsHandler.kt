package uk.brinerix.template.mvp.landingscreen

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import uk.brinerix.template.models.custom.NotificationResponse

/**
 * Reads the notification (deep link) that opened a landing screen and, once the screen resumes, hands it on: to the
 * splash screen for a signed-in user, else to the login screen. It follows the landing screen's lifecycle.
 */
interface LandingScreenNotificationsHandler : LifecycleObserver {
    var intent: Intent?
    var presenter: LandingScreenPresenter?
    var deeplinkActions: LandingScreenNotificationDeeplinkActions?
    var notificationResponse: NotificationResponse?

    fun init(
        intent: Intent?,
        presenter: LandingScreenPresenter?,
        deeplinkActions: LandingScreenNotificationDeeplinkActions,
        lifecycleRegistry: LifecycleRegistry?,
    )

    fun isValidNotification(): Boolean

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()

    /**
     * The landing screens get the base handler.
     */
    @Module
    @InstallIn(ActivityComponent::class)
    abstract class Factory {
        @Binds
        abstract fun bindLandingScreenNotificationsHandler(
            handler: BaseLandingScreenNotificationsHandler
        ): LandingScreenNotificationsHandler
    }
}
