/*
 * Reads app settings from a bundled config.json asset and hands them out through typed getters,
 * each of which falls back to a built-in default. The JSON is parsed lazily by whichever getter
 * runs first and kept in configJson for every later call. A missing or malformed file is replaced
 * by an empty object, so it is not read again and every getter then returns its default. Most
 * getters repeat the same null-check, read and catch steps inline, while the two string getters
 * for the api and content keys go through getValueOrDefault.
 */
package uk.brinerix.template.utils

import android.app.Application
import android.util.Log
import java.io.IOException
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject
import uk.brinerix.template.App
import uk.brinerix.template.models.custom.OfflineObject

object LocalConfigUtils {

    private const val TAG = "LocalConfigUtils"

    private const val CONFIG_FILE_NAME = "config.json"

    private const val REGISTRATION_URL_TAG = "registrationUrl"
    private const val PLAY_STORE_URL_TAG = "storeUrl"
    private const val PASSWORD_MIN_CHARS_TAG = "minCharsPassword"
    private const val PIN_LENGTH_TAG = "pinLength"
    private const val PROFILE_IMAGE_MAX_MBS_TAG = "maxMbsProfileImage"
    private const val PROFILE_IMAGE_WIDTH_PX_TAG = "profileImageWidthPx"
    private const val PROFILE_IMAGE_HEIGHT_PX_TAG = "profileImageHeightPx"
    private const val SEARCH_MIN_CHARS_TAG = "minCharsSearch"
    private const val API_KEY = "api_key"
    private const val CONTENT_TAG = "content-tags"
    private const val DETAILS_STACK_TAG = "detailsStackEnabled"
    private const val DEFAULT_VIDEO_PROVIDER = "defaultVideoProvider"
    private const val AUTH_FOR_TRAILER_PLAYBACK_TAG = "authToPlaybackTrailer"
    private const val USER_X_INSTEAD_OF_BACK_TAG = "useXInsteadOfBackButton"

    /**
     * Parsed config shared by all getters; parseConfigFile sets it to the file contents, or to an
     * empty object when reading or parsing fails.
     */
    private var configJson: JSONObject? = null

    @JvmOverloads
    fun getRegistrationUrl(app: Application = App.getInstance(),
                           key: String = REGISTRATION_URL_TAG): String {
        if (configJson == null) parseConfigFile(app)
        var registrationUrl = ""
        try {
            // getString throws JSONException when the key is absent, so the catch runs and the
            // empty-string default is kept.
            registrationUrl = configJson?.getString(key) ?: ""
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return registrationUrl
    }

    @JvmOverloads
    fun getPlayStoreUrl(app: Application = App.getInstance(),
                        key: String = PLAY_STORE_URL_TAG): String {
        if (configJson == null) parseConfigFile(app)
        var playStoreUrl = ""
        try {
            playStoreUrl = configJson?.getString(key) ?: ""
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return playStoreUrl
    }

    @JvmOverloads
    fun getPasswordMinChars(app: Application = App.getInstance(),
                            key: String = PASSWORD_MIN_CHARS_TAG): Int {
        if (configJson == null) parseConfigFile(app)
        // The default 8 is kept when the key is missing or its value can't be read as an int:
        // "minCharsPassword": "eight" makes getInt throw and returns 8, while 10 returns 10.
        var minChars = 8
        try {
            minChars = configJson?.getInt(key) ?: 8
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return minChars
    }

    @JvmOverloads
    fun getPinLength(app: Application = App.getInstance(),
                     key: String = PIN_LENGTH_TAG): Int {
        if (configJson == null) parseConfigFile(app)
        var pinLength = 4
        try {
            pinLength = configJson?.getInt(key) ?: 4
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return pinLength
    }

    @JvmOverloads
    fun getProfileImageMaxMbs(app: Application = App.getInstance(),
                              key: String = PROFILE_IMAGE_MAX_MBS_TAG): Int {
        if (configJson == null) parseConfigFile(app)
        var maxSize = 50
        try {
            maxSize = configJson?.getInt(key) ?: 50
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return maxSize
    }

    @JvmOverloads
    fun getProfileImageWidthPx(app: Application = App.getInstance(),
                               key: String = PROFILE_IMAGE_WIDTH_PX_TAG): Int {
        if (configJson == null) parseConfigFile(app)
        var pxWidth = 300
        try {
            pxWidth = configJson?.getInt(key) ?: 300
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return pxWidth
    }

    @JvmOverloads
    fun getProfileImageHeightPx(app: Application = App.getInstance(),
                                key: String = PROFILE_IMAGE_HEIGHT_PX_TAG): Int {
        if (configJson == null) parseConfigFile(app)
        var pxHeight = 300
        try {
            pxHeight = configJson?.getInt(key) ?: 300
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return pxHeight
    }

    @JvmOverloads
    fun getMinNumCharsSearch(app: Application = App.getInstance(),
                             key: String = SEARCH_MIN_CHARS_TAG): Int {
        if (configJson == null) parseConfigFile(app)
        var minChars = 3
        try {
            minChars = configJson?.getInt(key) ?: 3
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return minChars
    }

    @JvmOverloads
    fun getApiKey(app: Application = App.getInstance(), key: String = API_KEY): String {
        // The cast in getValueOrDefault rejects non-string values here, so "api_key": 123 throws
        // ClassCastException and yields "".
        return getValueOrDefault(app, key, "")
    }

    @JvmOverloads
    fun getContentTags(app: Application = App.getInstance(), key: String = CONTENT_TAG): String {
        return getValueOrDefault(app, key, "")
    }

    @JvmOverloads
    fun detailsStackEnabled(app: Application = App.getInstance(),
                            key: String = DETAILS_STACK_TAG): Boolean {
        if (configJson == null) parseConfigFile(app)

        var enabled = true
        try {
            // Stays true unless the config holds a readable boolean for the key; a missing or
            // non-boolean value keeps stacking enabled.
            enabled = configJson?.getBoolean(key) ?: true
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return enabled
    }

    @JvmOverloads
    fun getOfflineObject(app: Application = App.getInstance(),
                         key: String = "offline_screen"): OfflineObject? {
        if (configJson == null) parseConfigFile(app)

        var offlineObject: OfflineObject? = null

        try {
            // The entry must be an object holding both title and description; if any of these
            // reads throws, offlineObject stays null, the same result as a missing entry.
            val offlineJson = configJson?.getJSONObject(key) ?: return null
            val title = offlineJson.getString("title")
            val description = offlineJson.getString("description")
            offlineObject = OfflineObject(title, description)
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }

        return offlineObject
    }

    @JvmOverloads
    fun getDefaultVideoProvider(app: Application = App.getInstance(),
                                key: String = DEFAULT_VIDEO_PROVIDER): String? {
        if (configJson == null) parseConfigFile(app)
        // There is no fallback provider, so null is returned when the key is absent and callers
        // must handle it.
        var defaultProvider: String? = null
        try {
            defaultProvider = configJson?.getString(key)
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return defaultProvider
    }

    @JvmOverloads
    fun requiresAuthToPlayTrailers(app: Application = App.getInstance(),
                                   key: String = AUTH_FOR_TRAILER_PLAYBACK_TAG): Boolean {
        if (configJson == null) parseConfigFile(app)
        var authRequired = false
        try {
            authRequired = configJson?.getBoolean(key) ?: false
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return authRequired
    }

    /**
     * Fixed answer that never consults the config.
     */
    fun requiresAuthToPlayFullVideo(): Boolean {
        return false
    }

    @JvmOverloads
    fun useXAsBack(app: Application = App.getInstance(),
                                   key: String = USER_X_INSTEAD_OF_BACK_TAG): Boolean {
        if (configJson == null) parseConfigFile(app)
        var useXInsteadOfBack = false
        try {
            useXInsteadOfBack = configJson?.getBoolean(key) ?: false
        } catch (e: JSONException) {
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
        return useXInsteadOfBack
    }

    /**
     * The default decides which type is accepted: the raw value is cast to the default's runtime
     * class. With a String default, a numeric entry throws ClassCastException and the default
     * comes back. A missing key throws JSONException from get, which also yields the default.
     */
    private fun <T>getValueOrDefault(app: Application, key: String, defaultValue: T): T {
        var value: T = defaultValue
        try {
            val raw = getConfigJson(app)?.get(key) ?: return defaultValue
            // A null default has no class to check against, so the raw value goes through an
            // unchecked cast, and a type mismatch only shows up at the caller.
            value = if (defaultValue == null) raw as T else (defaultValue as Any).javaClass.cast(raw) as T
        } catch (e: JSONException) {
            Log.e("Parsing json config", e.message ?: e.stackTraceToString())
        } catch (e: ClassCastException) {
            Log.e("Parsing json config", e.message ?: e.stackTraceToString())
        }
        return value
    }

    /**
     * Same lazy loading as the inline getters, used by getValueOrDefault.
     */
    private fun getConfigJson(app: Application): JSONObject? {
        if (configJson == null) parseConfigFile(app)
        return configJson
    }

    private fun parseConfigFile(app: Application) {
        try {
            // Both failure paths store an empty JSONObject, so configJson is non-null afterwards
            // and the asset is not read again.
            configJson = JSONObject(loadJSONFromAsset(app, CONFIG_FILE_NAME))
        } catch (e: JSONException) {
            configJson = JSONObject()
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        } catch (e: IOException) {
            configJson = JSONObject()
            Log.e(TAG, (e.message ?: e.stackTraceToString()))
        }
    }

    private fun loadJSONFromAsset(app: Application, fileName: String): String {
        // use closes the asset stream even if reading fails; the whole file is read into memory
        // and decoded as UTF-8.
        return app.applicationContext.assets.open(fileName).use { inputStream ->
            val buffer = inputStream.readBytes()
            String(buffer, StandardCharsets.UTF_8)
        }
    }
}
