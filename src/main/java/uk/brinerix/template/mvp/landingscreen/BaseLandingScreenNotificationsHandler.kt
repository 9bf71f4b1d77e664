/*
 * Reads a push-notification action and its details from the launching intent, builds a
 * NotificationResponse from them and, on resume, sends the user onward. init must run first: it
 * stores the intent, presenter and deeplink actions and adds the handler as an observer on the
 * given lifecycle registry. onCreate fills the private fields only from the extras that match the
 * action. onResume acts only when the resulting response reports itself valid.
 */
package uk.brinerix.template.mvp.landingscreen

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LifecycleRegistry
import javax.inject.Inject
import uk.brinerix.template.MainActivity
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAction

class BaseLandingScreenNotificationsHandler @Inject constructor()
    : LandingScreenNotificationsHandler{
    /**
     * Lets the login redirect open at most once per handler, however many times the screen
     * resumes.
     */
    private var alreadyOpenedLogin = false

    override var intent: Intent? = null
    override var presenter: LandingScreenPresenter? = null
    override var deeplinkActions: LandingScreenNotificationDeeplinkActions? = null
    override var notificationResponse: NotificationResponse? = null

    private var action: String? = null
    /**
     * Each field keeps its initial value unless the action's branch in onCreate overwrites it;
     * numbers are passed to the response as strings, so an unset id becomes "-1001".
     */
    private var assetId: Int = -1001
    private var assetName: String? = null
    private var assetType: String? = null
    private var isLive: Boolean = false
    private var streamId: String? = null
    private var optionId: String? = null
    private var videos: Parcelable? = null
    private var playlistId: String? = null
    private var seriesId: String? = null
    private var seasonId: String? = null
    private var menuIdToOpen: Int = -1001
    private var notificationTimestamp: Long = 0L
    private var thumbnail: String? = "not empty"
    private var playlistTitle: String? = ""


    override fun init(
        intent: Intent?,
        presenter: LandingScreenPresenter?,
        deeplinkActions: LandingScreenNotificationDeeplinkActions,
        lifecycleRegistry: LifecycleRegistry?,
    ) {
        this.intent = intent
        this.presenter = presenter
        this.deeplinkActions = deeplinkActions

        lifecycleRegistry?.addObserver(this)
    }

    override fun onCreate() {
        // Nothing happens without an action extra; an action name that is not a NotificationAction
        // constant makes valueOf throw IllegalArgumentException.
        intent?.getStringExtra(MainActivity.ARG_NOTIFICATION_ACTION)?.let {
            intent ?: return
            // The raw string is kept in the field for the response, while the local val shadows it
            // with the parsed enum used in the checks below.
            action = it

            val action = NotificationAction.valueOf(it)
            // The timestamp stays 0 when the extra is missing.
            notificationTimestamp =
                intent!!.getLongExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, notificationTimestamp)

            if (action == NotificationAction.PLAY_ASSET) {
                isLive = intent!!.getBooleanExtra("ARG_LIVE_MODE", false)
                videos = intent!!.getParcelableExtra("ARG_VIDEOS")
            }

            if (action == NotificationAction.SHOW_ASSET) {
                assetId = intent!!.getIntExtra("ARG_ASSET_ID", assetId)
                assetName = intent!!.getStringExtra("ARG_ASSET_NAME")
                assetType = intent!!.getStringExtra("ARG_ASSET_TYPE")
                playlistId = intent!!.getStringExtra("ARG_PLAYLIST_ID")
                seriesId = intent!!.getStringExtra("ARG_ASSET_SERIES_ID")
                seasonId = intent!!.getStringExtra("ARG_ASSET_SEASON_ID")
                isLive = intent!!.getBooleanExtra("ARG_LIVE_MODE", false)
            }


            if(action == NotificationAction.OPEN_PLAYLIST) {
                playlistId = intent!!.getStringExtra("ARG_PLAYLIST_ID")
                playlistTitle = intent!!.getStringExtra("ARG_PLAYLIST_TITLE")
            }

            if(action == NotificationAction.OPEN_MENU_OPTION) {
                menuIdToOpen = intent!!.getIntExtra(MainActivity.ARG_MENU_TO_OPEN, menuIdToOpen)
            }


            // Built for every recognised action, including those with no branch above, which pass
            // only the timestamp and action along with the initial field values.
            notificationResponse = NotificationResponse.createNotificationResponse(
                notificationTimestamp,
                assetId.toString(),
                this.action,
                assetType,
                isLive,
                streamId,
                "$menuIdToOpen",
                optionId,
                playlistId,
                seriesId,
                seasonId

            )
        }
    }

    override fun isValidNotification(): Boolean {
        return notificationResponse?.isValidNotification() ?: false
    }

    override fun onResume() {

        if (notificationResponse?.isValidNotification() == true) {
            // A null presenter counts as logged in, because only an explicit false leads to login.
            // For example, a presenter returning false opens login on the first resume and does
            // nothing on later ones.
            if (presenter?.isUserLoggedInWithRegularAccount() != false) {
                deeplinkActions?.deeplinkToSplashScreenActivity()
            } else {
                if (!alreadyOpenedLogin) {
                    alreadyOpenedLogin = true
                    deeplinkActions?.openLoginActivity()
                }
            }
        }

    }

    override fun onDestroy() {}

    override fun onPause() {}

    override fun onStart() {}

    override fun onStop() {}

    companion object {
        fun createBaseLandingScreenNotificationsHandler() = BaseLandingScreenNotificationsHandler()
    }
}
