/*
 * Holds the fields of a push or deep-link notification as strings and flags, and decides which
 * action the notification asks for. The notification can be built from an Intent, a Firebase
 * RemoteMessage or plain nullable values. The Intent and RemoteMessage factories read each key
 * named by the companion constants and pass the results to the nullable-argument factory, which
 * fills every missing value from a lazily built default instance. The action and asset type
 * strings map to enums through lookups that fall back to UNKNOWN. The isValid* checks combine
 * those enums with numeric id checks, so isValidNotification is true only for a show, play,
 * open-playlist or open-menu-option request that carries the ids it needs.
 */
package uk.brinerix.template.models.custom

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import uk.brinerix.template.extensions.isPositiveNumber
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAction.OPEN_MENU_OPTION
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAction.OPEN_PLAYLIST
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAction.PLAY_ASSET
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAction.SHOW_ASSET
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAssetType.EPISODES
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAssetType.EVENT
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAssetType.MOVIES
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAssetType.SEASONS
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAssetType.SERIES
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAssetType.UNKNOWN

/**
 *
 * Sample notification data payload:
 * <pre>
 *
 *   data {
 *          "action": "show_asset, play_asset, open_menu_option or open_playlist",
 *          "option_id": "option id",
 *          "asset_id" : "asset id",
 *          "asset_type" : "asset type",
 *          "isLive" : "true or false",
 *          "stream_id" : "stream id",
 *          "season_id" : "season id",
 *          "playlist_id" : "playlist id",
 *          "series_id" : "series id",
 *          "menu_id" : "menu id",
 *          "timestamp" : "timestamp of the message"
 *   }
 * </pre>
 */
data class NotificationResponse(
        var timestamp: Long = System.currentTimeMillis(),
        var assetId: String = DEFAULT_INVALID_ID_STR,
        var action: String = "",
        var assetType: String = "",
        var isLive: Boolean = false,
        var streamId: String = DEFAULT_INVALID_ID_STR,
        var menuId: String = DEFAULT_INVALID_ID_STR,
        var optionId: String = DEFAULT_INVALID_ID_STR,
        var playlistId: String = "",
        var seriesId: String = DEFAULT_INVALID_ID_STR,
        var seasonId: String = DEFAULT_INVALID_ID_STR,
) {

    /**
     * Maps the raw action string through the companion's exact-match lookup, so an unrecognised or
     * empty string gives UNKNOWN instead of the exception the built-in enum valueOf would throw.
     */
    fun getNotificationAction(): NotificationAction {
        return NotificationAction.Companion.valueOf(action)
    }


    /**
     * Accepts either the plural value or the Firebase spelling, e.g. "tvshow" and "series" both
     * give SERIES; anything else, including the empty default, gives UNKNOWN.
     */
    fun getNotificationAssetType(): NotificationAssetType {
        return NotificationAssetType.Companion.valueOf(assetType)
    }


    /**
     * Asset id validity rests solely on the isPositiveNumber extension; the other isValid*Id
     * methods follow the same pattern for their own field.
     */
    fun isValidAssetId(): Boolean {
        return assetId.isPositiveNumber()
    }


    /**
     * toInt runs only after the validity check has passed, and any id that isPositiveNumber
     * rejects comes back as -1.
     */
    fun getAssetIdOrDefault(): Int {
        return if (isValidAssetId())
            assetId.toInt()
        else
            -1
    }


    fun isValidSeriesId(): Boolean {
        return seriesId.isPositiveNumber()
    }


    /**
     * Same check-then-convert pattern as getAssetIdOrDefault, applied to seriesId.
     */
    fun getSeriesIdOrDefault(): Int {
        return if (isValidSeriesId())
            seriesId.toInt()
        else
            -1
    }


    fun isValidSeasonId(): Boolean {
        return seasonId.isPositiveNumber()
    }


    /**
     * Same check-then-convert pattern as getAssetIdOrDefault, applied to seasonId.
     */
    fun getSeasonIdOrDefault(): Int {
        return if (isValidSeasonId())
            seasonId.toInt()
        else
            -1
    }


    // A playlist id is accepted when it is a positive number
    fun isValidPlaylistId(): Boolean {
        return playlistId.isPositiveNumber()
    }


    /**
     * Returns -1 when isValidPlaylistId is false.
     */
    fun getPlaylistIdOrDefault(): Int {
        return if (isValidPlaylistId())
            playlistId.toInt()
        else
            -1
    }


    fun isValidMenuId(): Boolean {
        return menuId.isPositiveNumber()
    }


    /**
     * Same check-then-convert pattern as getAssetIdOrDefault, applied to menuId.
     */
    fun getMenuIdOrDefault(): Int {
        return if (isValidMenuId())
            menuId.toInt()
        else
            -1
    }


    /**
     * Each branch first requires its own action enum value, so at most one branch can be true for
     * a given response, and a response whose action maps to UNKNOWN is never valid.
     */
    fun isValidNotification(): Boolean {
        return isValidShowAssetNotification()
                || isValidPlayAssetNotification()
                || isValidOpenPlaylistNotification()
                || isValidOpenMenuOptionNotification()
    }


    /**
     * Shared precondition for every show check: the action must be SHOW_ASSET, the asset id must
     * pass isValidAssetId, and the asset type must map to a known enum value. The type-specific
     * checks below then narrow which type it is.
     */
    private fun isValidShowAnyAssetNotification(): Boolean {
        return getNotificationAction() == SHOW_ASSET
                && isValidAssetId()
                && getNotificationAssetType() != UNKNOWN
    }


    fun isValidShowMovieNotification(): Boolean {
        return isValidShowAnyAssetNotification()
                && getNotificationAssetType() == MOVIES
    }


    /**
     * An episode also needs valid season and series ids, e.g. asset_type "episode" with valid
     * asset, season and series ids passes, but the same payload without season_id fails.
     */
    fun isValidShowEpisodeNotification(): Boolean {
        return isValidShowAnyAssetNotification()
                && getNotificationAssetType() == EPISODES
                && isValidSeasonId()
                && isValidSeriesId()
    }


    /**
     * A season needs a valid series id in addition to the asset id; seasonId is not consulted.
     */
    fun isValidShowSeasonNotification(): Boolean {
        return isValidShowAnyAssetNotification()
                && getNotificationAssetType() == SEASONS
                && isValidSeriesId()
    }


    fun isValidShowSeriesNotification(): Boolean {
        return isValidShowAnyAssetNotification()
                && getNotificationAssetType() == SERIES
    }


    fun isValidShowEventNotification(): Boolean {
        return isValidShowAnyAssetNotification()
                && getNotificationAssetType() == EVENT
    }


    /**
     * True when any of the five type-specific show checks passes; each requires a different asset
     * type enum, so only one can hold at a time.
     */
    fun isValidShowAssetNotification(): Boolean {
        return isValidShowMovieNotification()
                || isValidShowEpisodeNotification()
                || isValidShowSeasonNotification()
                || isValidShowSeriesNotification()
                || isValidShowEventNotification()
    }


    /**
     * Action and asset id decide it; the playlist id is optional, so an asset pushed alone plays.
     */
    fun isValidPlayAssetNotification(): Boolean {
        return getNotificationAction() == PLAY_ASSET
                && isValidAssetId()
    }


    /**
     * Open-playlist requests are judged on the action and playlist id alone; the asset id is not
     * consulted.
     */
    fun isValidOpenPlaylistNotification(): Boolean {
        return getNotificationAction() == OPEN_PLAYLIST
                && isValidPlaylistId()
    }


    /**
     * Only the menu id is required; optionId is carried but not checked here.
     */
    fun isValidOpenMenuOptionNotification(): Boolean {
        return getNotificationAction() == OPEN_MENU_OPTION
                && isValidMenuId()
    }


    /**
     * Normalises known types to their plural value, e.g. "movie" becomes "movies", while an
     * unrecognised string such as "clip" is returned unchanged instead of being replaced by
     * UNKNOWN's empty value.
     */
    fun getAssetTypeOrDefault(): String {
        return if (getNotificationAssetType() != UNKNOWN)
            getNotificationAssetType().value
        else
            assetType

    }


    companion object {
        /**
         * Keys shared by the Intent extras, the deep-link query parameters and the RemoteMessage
         * data map; isLive is the one key not in snake case.
         */
        const val TIMESTAMP = "timestamp"
        const val ASSET_ID = "asset_id"
        const val ACTION = "action"
        const val ASSET_TYPE = "asset_type"
        const val STREAM_ID = "stream_id"
        const val MENU_ID = "menu_id"
        const val OPTION_ID = "option_id"
        const val PLAYLIST_ID = "playlist_id"
        const val SERIES_ID = "series_id"
        const val SEASON_ID = "season_id"
        const val IS_LIVE = "isLive"

        /**
         * Built once on first use and read only for its field values, as the source of fallbacks
         * in the nullable factory.
         */
        private val defaultInstance: NotificationResponse by lazy {
            NotificationResponse()
        }

        /**
         * Creates a NotificationResponse from the intent extras;
         * when the intent data has query parameters, most fields are taken from them instead
         */
        fun createNotificationResponse(intent: Intent?): NotificationResponse {
            // With a non-null Bundle, getLong and getBoolean return 0 and false for absent keys,
            // so timestamp and isLive are null only when the intent or its extras are null. The
            // string getters return null for absent keys.
            var timestamp: Long? = intent?.extras?.getLong(TIMESTAMP)
            var assetId: String? = intent?.extras?.getString(ASSET_ID)
            var isLive: Boolean? = intent?.extras?.getBoolean(IS_LIVE)
            var action: String? = intent?.extras?.getString(ACTION)
            var assetType: String? = intent?.extras?.getString(ASSET_TYPE)
            var streamId: String? = intent?.extras?.getString(STREAM_ID)
            var menuId: String? = intent?.extras?.getString(MENU_ID)
            var optionId: String? = intent?.extras?.getString(OPTION_ID)
            var playlistId: String? = intent?.extras?.getString(PLAYLIST_ID)
            var seriesId: String? = intent?.extras?.getString(SERIES_ID)
            var seasonId: String? = intent?.extras?.getString(SEASON_ID)

            // Query parameters override extras key by key: each parameter present in the data URI
            // wins, and an absent one keeps the extras value. Timestamp is never overridden, and
            // isLive is read from the extras again.
            if (!intent?.data?.queryParameterNames.isNullOrEmpty()) {
                assetId = intent?.data?.getQueryParameter(ASSET_ID) ?: assetId
                isLive = intent?.extras?.getBoolean(IS_LIVE)
                action = intent?.data?.getQueryParameter(ACTION) ?: action
                assetType = intent?.data?.getQueryParameter(ASSET_TYPE) ?: assetType
                streamId = intent?.data?.getQueryParameter(STREAM_ID) ?: streamId
                menuId = intent?.data?.getQueryParameter(MENU_ID) ?: menuId
                optionId = intent?.data?.getQueryParameter(OPTION_ID) ?: optionId
                playlistId = intent?.data?.getQueryParameter(PLAYLIST_ID) ?: playlistId
                seriesId = intent?.data?.getQueryParameter(SERIES_ID) ?: seriesId
                seasonId = intent?.data?.getQueryParameter(SEASON_ID) ?: seasonId

            }
            // Any value still null here is filled from the default instance by the nullable
            // factory.
            return createNotificationResponse(
                    timestamp,
                    assetId,
                    action,
                    assetType,
                    isLive,
                    streamId,
                    menuId,
                    optionId,
                    playlistId,
                    seriesId,
                    seasonId
            )
        }


        fun createNotificationResponse(remoteMessage: RemoteMessage?): NotificationResponse {
            // The data map carries only strings, so timestamp is parsed with toLong, which throws
            // on a non-numeric value. isLive is parsed with toBoolean, which is true only for
            // "true" in any letter case.
            val timestamp: Long? = remoteMessage?.data?.get(TIMESTAMP)?.toLong()
            val action: String? = remoteMessage?.data?.get(ACTION)
            val assetType: String? = remoteMessage?.data?.get(ASSET_TYPE)
            val assetId: String? = remoteMessage?.data?.get(ASSET_ID)
            val streamId: String? = remoteMessage?.data?.get(STREAM_ID)
            val menuId: String? = remoteMessage?.data?.get(MENU_ID)
            val optionId: String? = remoteMessage?.data?.get(OPTION_ID)
            val playlistId: String? = remoteMessage?.data?.get(PLAYLIST_ID)
            val seriesId: String? = remoteMessage?.data?.get(SERIES_ID)
            val seasonId: String? = remoteMessage?.data?.get(SEASON_ID)
            val isLive: Boolean? = remoteMessage?.data?.get(IS_LIVE)?.toBoolean()

            return createNotificationResponse(
                    timestamp,
                    assetId,
                    action,
                    assetType,
                    isLive,
                    streamId,
                    menuId,
                    optionId,
                    playlistId,
                    seriesId,
                    seasonId
            )
        }


        /**
         * Every argument defaults to null so callers can name only the fields they have. Each null
         * falls back to the same field of defaultInstance, which holds the constructor defaults.
         */
        fun createNotificationResponse(
                timestamp: Long? = null,
                assetId: String? = null,
                action: String? = null,
                assetType: String? = null,
                isLive: Boolean? = null,
                streamId: String? = null,
                menuId: String? = null,
                optionId: String? = null,
                playlistId: String? = null,
                seriesId: String? = null,
                seasonId: String? = null,
        ): NotificationResponse {
            return NotificationResponse(
                    timestamp ?: defaultInstance.timestamp,
                    assetId ?: defaultInstance.assetId,
                    action ?: defaultInstance.action,
                    assetType ?: defaultInstance.assetType,
                    isLive ?: defaultInstance.isLive,
                    streamId ?: defaultInstance.streamId,
                    menuId ?: defaultInstance.menuId,
                    optionId ?: defaultInstance.optionId,
                    playlistId ?: defaultInstance.playlistId,
                    seriesId ?: defaultInstance.seriesId,
                    seasonId ?: defaultInstance.seasonId,
            )
        }


        private const val DEFAULT_INVALID_ID = -1001
        /**
         * String form used as the constructor default for most ids; playlistId defaults to the
         * empty string instead.
         */
        private const val DEFAULT_INVALID_ID_STR = "-1001"
    }


    /**
     * value is the exact string expected in the action field. UNKNOWN carries the empty string, so
     * the constructor's empty default action maps to it.
     */
    enum class NotificationAction(val value: String) {
        SHOW_ASSET("show_asset"),
        PLAY_ASSET("play_asset"),
        OPEN_MENU_OPTION("open_menu_option"),
        OPEN_PLAYLIST("open_playlist"),
        UNKNOWN("");

        companion object {
            /**
             * Safe enumeration value instance creation method
             *
             * @return an enumeration value, UNKNOWN if the value was invalid
             */
            fun valueOf(value: String): NotificationAction {
                // Comparison is case-sensitive, so "SHOW_ASSET" or "Show_Asset" yields UNKNOWN.
                for (type in values()) {
                    if (type.value == value) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }


    /**
     * value is the plural name returned by getAssetTypeOrDefault, and firebaseValue is the
     * singular spelling; the lookup accepts either.
     */
    enum class NotificationAssetType(val value: String, val firebaseValue: String) {
        EPISODES("episodes", "episode"),
        SEASONS("seasons", "season"),
        SERIES("series", "tvshow"),
        MOVIES("movies", "movie"),
        EVENT("events", "event"),
        UNKNOWN("", "");

        companion object {
            /**
             * Safe enumeration value instance creation method
             *
             * @return an enumeration value, UNKNOWN if the value was invalid
             */
            fun valueOf(value: String): NotificationAssetType {
                for (type in values()) {
                    // Either spelling matches, case-sensitively. UNKNOWN is last, so the empty
                    // string reaches it only after every known type has failed to match.
                    if (type.firebaseValue == value || type.value == value) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }

}
