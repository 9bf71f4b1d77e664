/*
 * Stores the app's small persistent settings and counters in Android SharedPreferences through one
 * singleton of stateless functions. Almost every function opens the same private preferences file,
 * whose name is built by getSharedPreferenceFileName, then reads a value with a default or writes
 * one through an editor and apply(). The only exception is the login counter, which uses its own
 * file. Related keys work as groups: the rate-app popup counters, timestamp, button flags and
 * major version; the playback position pair; the biometric flags; and JSON lists kept through
 * Gson. Most functions take the Application as a trailing default argument, so callers and tests
 * can pass their own instance.
 */
package uk.brinerix.template.utils

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import uk.brinerix.template.App
import uk.brinerix.template.models.custom.PlayingStreamData
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter

@Suppress("unchecked_cast")
object SharedPreferencesUtils {

    /**
     * Value isWifiOnly returns when the user has never stored a choice.
     */
    private const val DEFAULT_WIFI_ONLY = false
    /**
     * The prefix ends with a space, which becomes part of every file name built from it. Editing
     * this string makes the code open a different, empty file and lose all stored values.
     */
    private const val SHARED_PREF_FILE_NAME = "SHARED_PREF_FILE_NAME "
    private const val PLAYER_ASSET_ID = "PLAYER_ASSET_ID"
    private const val PLAYER_PLAYING_TIME = "PLAYER_PLAYING_TIME"
    private const val RATING_APP_POPUP_INTERACTIONS_COUNTER =
        "RATING_APP_POPUP_INTERACTIONS_COUNTER"
    private const val RATING_APP_POPUP_RATE_DISPLAYED_COUNTER =
        "RATING_APP_POPUP_RATE_DISPLAYED_COUNTER"
    private const val RATING_APP_POPUP_DONT_ASK_BTN_SELECTED =
        "RATING_APP_POPUP_DONT_ASK_BTN_SELECTED"
    private const val RATING_APP_POPUP_REMIND_LATER_BTN_SELECTED =
        "RATING_APP_POPUP_REMIND_LATER_BTN_SELECTED"
    private const val RATING_APP_POPUP_RATE_BTN_SELECTED =
        "RATING_APP_POPUP_RATE_BTN_SELECTED"
    private const val RATING_APP_POPUP_LAST_TIME_DISPLAYED =
        "RATING_APP_POPUP_LAST_TIME_DISPLAYED"
    private const val RATING_APP_POPUP_MAJOR_APP_VERSION =
        "RATING_APP_POPUP_MAJOR_APP_VERSION"

    private const val LOGGED_ON_COUNTER =
        "LOGGED_ON_COUNTER"
    private const val CURRENT_API =
        "CURRENT_API"
    private const val LANGUAGE_KEY =
        "LANGUAGE_KEY"
    private const val COUNTRY_KEY =
        "COUNTRY_KEY"
    private const val PARENTAL_CONTROLS_KEY =
        "PARENTAL_CONTROLS_KEY"
    private const val WIFI_ONLY_KEY =
        "WIFI_ONLY_KEY"
    private const val LAYOUT_ID_KEY =
        "LAYOUT_ID_KEY"
    private const val FIREBASE_TOKEN_KEY =
        "FIREBASE_TOKEN_KEY"
    private const val BIOMETRIC_AUTH_USER_PERMISSION_KEY =
        "BIOMETRIC_AUTH_USER_PERMISSION_KEY"
    private const val BIOMETRIC_AUTH_KEY =
        "BIOMETRIC_AUTH_KEY"
    private const val MAIN_MENU_OPTIONS =
        "MAIN_MENU_OPTIONS"
    private const val FINISHED_EVENTS_ON_PLAYER =
        "FINISHED_EVENTS_ON_PLAYER"
    private const val PLAYER_EPISODE_SELECTED_ID =
        "PLAYER_EPISODE_SELECTED_ID"
    private const val EPISODE_SELECTED_ID =
        "EPISODE_SELECTED_ID"
    private const val MYSTUFF_CATEOGY_TOLOAD =
        "MYSTUFF_CATEOGY_TOLOAD"
    private const val ON_BACK_PRESS =
        "ON_BACK_PRESS"
    private const val ON_CHANGE_LANGUAGE =
        "ON_CHANGE_LANGUAGE"

    /**
     * The stored key text is "TAB_POSITION", not the constant's name, and existing data is read
     * under that text.
     */
    private const val FAVOURITE_TAB_POSITION =
        "TAB_POSITION"

    private const val USER_RATING =
        "USER_RATING"

    private const val VALIDATE_ENTITLEMENT =
        "VALIDATE_ENTITLEMENT"

    private const val CAST_EPISODE_ID =
        "CAST_EPISODE_ID"

    private const val APP_CODE =
        "APP_CODE"

    /**
     * The getter runs App.getInstance() on every access. The finished-events helpers use it in
     * place of an app parameter.
     */
    val app: Application
        get() = App.getInstance()

    /**
     * The file name is the fixed prefix followed by AppUtils.getSharePrefsName(app). Every key in
     * this object except the login counter is read and written in this file, so all such functions
     * must pass the same app to see the same data.
     */
    private fun getSharedPreferenceFileName(app: Application = App.getInstance()): String {
        return SHARED_PREF_FILE_NAME +
                AppUtils.getSharePrefsName(app)
    }

    @JvmStatic
    @JvmOverloads
    fun savePlayingStreamData(playingStreamData: PlayingStreamData?,
                              app: Application = App.getInstance()) {
        // The Application's context is used, not an Activity's. The file is the one every other
        // accessor here opens.
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        // A non-null value writes its two fields as two separate edits. Null removes both keys, so
        // getPlayingStreamData then returns null.
        playingStreamData?.apply {
            sharedPref.edit().putInt(PLAYER_ASSET_ID, assetId).apply()
            sharedPref.edit().putLong(PLAYER_PLAYING_TIME, playingTime).apply()
        } ?: run {
            sharedPref.edit().remove(PLAYER_ASSET_ID).apply()
            sharedPref.edit().remove(PLAYER_PLAYING_TIME).apply()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getPlayingStreamData(app: Application = App.getInstance()): PlayingStreamData? {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        // Missing keys read as -1, which acts as the "not saved" marker for both fields.
        val savedPlayingStreamData = PlayingStreamData(
            sharedPref.getInt(PLAYER_ASSET_ID, -1),
            sharedPref.getLong(PLAYER_PLAYING_TIME, -1)
        )
        // If either field is negative the pair counts as absent. For example, a stored assetId of
        // 42 with no playing time reads as (42, -1) and returns null. Saving a negative assetId or
        // time also reads back as null.
        return if (savedPlayingStreamData.assetId < 0 || savedPlayingStreamData.playingTime < 0)
            null
        else
            savedPlayingStreamData
    }

    @JvmStatic
    @JvmOverloads
    fun getRateAppPopupInteractionsCounter(app: Application = App.getInstance()): Long {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        // Returns 0 until incrementRateAppPopupInteractionsCounter has stored a value.
        return sharedPref.getLong(RATING_APP_POPUP_INTERACTIONS_COUNTER, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun setPreviousAppMajorVersionRateAppPopup(app: Application = App.getInstance(),
                                                appMajorVersion: String? = AppUtils.getAppMajorVersion()) {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)
        // A null version leaves the stored value unchanged instead of clearing it.
        appMajorVersion?.let {
            sharedPref.edit().putString(RATING_APP_POPUP_MAJOR_APP_VERSION, appMajorVersion).apply()
        }
    }

    private fun getPreviousAppMajorVersionRateAppPopup(app: Application = App.getInstance()): String? {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        // When nothing is stored, the default is the current major version. A fresh install
        // therefore behaves as if the popup's stored version equals the running one.
        return sharedPref.getString(RATING_APP_POPUP_MAJOR_APP_VERSION,
            AppUtils.getAppMajorVersion())
    }

    @JvmStatic
    @JvmOverloads
    fun isPreviousAppMajorVersionSameAsCurrentVersion(app: Application = App.getInstance(),
                                                      appMajorVersion: String? = AppUtils.getAppMajorVersion()): Boolean {
        // Reads the stored version twice and compares it with the given version, ignoring case.
        // For example, stored "2" and given "2" returns true, stored "2" and given "3" returns
        // false, and a null given version returns false. With nothing stored and the default
        // argument, the result is true because of the fallback in
        // getPreviousAppMajorVersionRateAppPopup.
        return getPreviousAppMajorVersionRateAppPopup(app) != null &&
                appMajorVersion != null &&
                getPreviousAppMajorVersionRateAppPopup(app).equals(appMajorVersion, true)
    }

    @JvmStatic
    @JvmOverloads
    fun incrementRateAppPopupInteractionsCounter(app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        // Reads the current count, treating a missing key as 0, and writes back that count plus
        // one. A first call stores 1.
        val interactionCounter =
            sharedPref.getLong(RATING_APP_POPUP_INTERACTIONS_COUNTER, 0)

        sharedPref.edit().putLong(RATING_APP_POPUP_INTERACTIONS_COUNTER,
            interactionCounter + 1).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun resetRateAppPopupInteractionsCounter(app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        // Writes an explicit 0 instead of removing the key. Reads give the same result either way,
        // because the default is also 0.
        sharedPref.edit().putLong(RATING_APP_POPUP_INTERACTIONS_COUNTER,
            0).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun incrementRateAppPopupDisplayedCounterAndTimestamp(
        timestamp: Long = System.currentTimeMillis(),
        app: Application = App.getInstance()) {

        // The timestamp is stored first. The counter is then read and written back one higher, so
        // a first call stores a count of 1.
        setRateAppPopupLastTimeWasDisplayed(timestamp, app)
        setRateAppPopupDisplayedCounter(getRateAppPopupDisplayedCounter(app) + 1, app)
    }

    @JvmStatic
    @JvmOverloads
    fun setRateAppPopupLastTimeWasDisplayed(timestamp: Long,
                                            app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        // The value is epoch milliseconds when the default System.currentTimeMillis() is used.
        // getRateAppPopupLastTimeWasDisplayed subtracts it from a timestamp on the same clock.
        sharedPref.edit().putLong(RATING_APP_POPUP_LAST_TIME_DISPLAYED,
            timestamp).apply()
    }

    // Days elapsed between the last display of the popup and the given timestamp, 0 if never shown
    @JvmStatic
    @JvmOverloads
    fun getRateAppPopupLastTimeWasDisplayed(
        timestamp: Long = System.currentTimeMillis(),
        app: Application = App.getInstance()): Long {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        val lastDisplayedTime = sharedPref
            .getLong(RATING_APP_POPUP_LAST_TIME_DISPLAYED, 0)
        // A stored value of 0 or below, including a missing key, counts as never shown. toDays
        // truncates the difference toward zero: a last display at 1,000,000,000 ms and a timestamp
        // at 1,216,000,000 ms gives 216,000,000 ms, which is 2.5 days and returns 2. A timestamp
        // earlier than the stored one gives zero or a negative count.
        return if (lastDisplayedTime > 0) {
            TimeUnit.MILLISECONDS
                .toDays(timestamp - lastDisplayedTime)
        } else {
            0
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setRateAppPopupDontAskBtnSelected(dontAskBtnSelected: Boolean,
                                          app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        // Stored alongside the rate and remind-later flags. isRateAppPopupDontAskBtnSelected reads
        // this flag as false until it is written.
        sharedPref.edit().putBoolean(RATING_APP_POPUP_DONT_ASK_BTN_SELECTED,
            dontAskBtnSelected).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun isRateAppPopupDontAskBtnSelected(app: Application = App.getInstance()): Boolean {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        return sharedPref.getBoolean(RATING_APP_POPUP_DONT_ASK_BTN_SELECTED, false)
    }

    @JvmStatic
    @JvmOverloads
    fun setRateAppPopupRateBtnSelected(rateBtnSelected: Boolean,
                                       app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        sharedPref.edit().putBoolean(RATING_APP_POPUP_RATE_BTN_SELECTED,
            rateBtnSelected).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun isRateAppPopupRateBtnSelected(app: Application = App.getInstance()): Boolean {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        return sharedPref.getBoolean(RATING_APP_POPUP_RATE_BTN_SELECTED, false)
    }

    @JvmStatic
    @JvmOverloads
    fun setRateAppPopupRemindLaterBtnSelected(rateBtnSelected: Boolean,
                                              app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        // The parameter is named rateBtnSelected, but the value goes under the remind-later key,
        // not the rate key.
        sharedPref.edit().putBoolean(RATING_APP_POPUP_REMIND_LATER_BTN_SELECTED,
            rateBtnSelected).apply()
    }

    /**
     * Private because callers change the count through
     * incrementRateAppPopupDisplayedCounterAndTimestamp, which keeps the count and the
     * last-display timestamp moving together.
     */
    private fun setRateAppPopupDisplayedCounter(value: Long,
                                                app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)

        sharedPref.edit().putLong(RATING_APP_POPUP_RATE_DISPLAYED_COUNTER,
            value).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getRateAppPopupDisplayedCounter(app: Application = App.getInstance()): Long {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)

        return sharedPref.getLong(RATING_APP_POPUP_RATE_DISPLAYED_COUNTER,
            0)
    }

    @JvmStatic
    @JvmOverloads
    fun getAndIncrementLoggedOnCounter(accountToken: String?, app: Application = App.getInstance()) : Int {
        // Uses a separate preferences file named by the key constant, not the shared file. Each
        // account token is its own key, so every account keeps an independent count.
        val sharedPref = app.applicationContext.getSharedPreferences(LOGGED_ON_COUNTER,
            Context.MODE_PRIVATE)

        // let does not test for null here. The body runs for every token, including null, and uses
        // the token itself as the key.
        accountToken.let {
            // Returns the count from before the increment. The first call for a token returns 0
            // and stores 1, the next returns 1 and stores 2.
            val counter = sharedPref.getInt(accountToken, 0)
            sharedPref.edit().putInt(accountToken, counter + 1).apply()
            return counter
        }
    }

    @JvmStatic
    @JvmOverloads
    fun resetLoggedOnCounter(accountToken: String?, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(LOGGED_ON_COUNTER,
            Context.MODE_PRIVATE)

        accountToken.also {
            // Writes 0 into the same per-token key in the login-counter file. The next
            // getAndIncrementLoggedOnCounter for this token then returns 0.
            sharedPref.edit().putInt(accountToken, 0).apply()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setCurrentApi(currentApi: String?, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        sharedPref.edit().putString(CURRENT_API, currentApi).apply()
    }


    @JvmStatic
    @JvmOverloads
    fun getCurrentApi(defaultApi: String?, app: Application = App.getInstance()) : String? {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // The caller chooses the fallback, which is returned when nothing is stored or the value
        // was cleared.
        return sharedPref.getString(CURRENT_API, defaultApi)
    }


    @JvmStatic
    @JvmOverloads
    fun getLanguage(app: Application = App.getInstance()): String? {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // Returns an empty string, not null, when no language is stored.
        return sharedPref.getString(LANGUAGE_KEY, "")
    }


    @JvmStatic
    @JvmOverloads
    fun setLanguage(language: String?, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // Null removes the key, so the next getLanguage returns the empty default. Any non-null
        // string, including an empty one, is stored.
        language?.apply {
            sharedPref.edit().putString(LANGUAGE_KEY, language).apply()
        } ?: run {
            sharedPref.edit().remove(LANGUAGE_KEY).apply()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getCountry(app: Application = App.getInstance()): String? {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        return sharedPref.getString(COUNTRY_KEY, "")
    }

    @JvmStatic
    @JvmOverloads
    fun setCountry(country: String?, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // SharedPreferences treats putString with a null value as removing the key. After
        // setCountry(null), hasCountry returns false, but after setCountry("") it returns true.
        sharedPref.edit().putString(COUNTRY_KEY, country).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun hasCountry(app: Application = App.getInstance()): Boolean {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // Tests only whether the key is present, not whether the value is non-empty.
        return sharedPref.contains(COUNTRY_KEY)
    }

    @JvmStatic
    @JvmOverloads
    fun setParentalControls(areParentalControlsEnabled: Boolean, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean(PARENTAL_CONTROLS_KEY, areParentalControlsEnabled).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun setWifiOnly(wifiOnly: Boolean, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // The value read back by isWifiOnly, which falls back to DEFAULT_WIFI_ONLY when this has
        // never been called.
        sharedPref.edit().putBoolean(WIFI_ONLY_KEY, wifiOnly).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun isWifiOnly(app: Application = App.getInstance()): Boolean {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        return sharedPref.getBoolean(WIFI_ONLY_KEY, DEFAULT_WIFI_ONLY)
    }


    fun setLayoutId(layoutId: Int, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        sharedPref.edit().putInt(LAYOUT_ID_KEY, layoutId).apply()
    }

    fun getLayoutId(app: Application = App.getInstance()): Int {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // Returns 0 when no layout id is stored.
        return sharedPref.getInt(LAYOUT_ID_KEY, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun setFirebaseToken(firebaseToken: String?, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // Null removes the key, because putString with null behaves as remove.
        sharedPref.edit().putString(FIREBASE_TOKEN_KEY, firebaseToken).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun didUserBiometricAuthAfterAppLaunched(
        app: Application = App.getInstance(),
        isUserLoggedIn: Boolean = BasePresenter.getInstance().isUserLoggedIn,
        isAnonymousUser: Boolean = BasePresenter.getInstance().isAnonymousUser): Boolean {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        // The stored biometric flag counts only for a logged-in, non-anonymous user. Any other
        // user gets false whatever is stored, and the stored value is left unchanged.
        return if (isUserLoggedIn && !isAnonymousUser) {
            sharedPref.getBoolean(BIOMETRIC_AUTH_KEY, false)
        } else {
            false
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setUserBiometricAuthAfterAppLaunched(useBiometric: Boolean,
                                             app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        // The flag read by didUserBiometricAuthAfterAppLaunched.
        // resetUserBiometricAuthPermissionState clears it together with the permission flag.
        sharedPref.edit().putBoolean(BIOMETRIC_AUTH_KEY, useBiometric).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun hasUserBiometricAuthPermission(app: Application = App.getInstance()): Boolean {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        // Separate from the after-launch flag. Returns false until setUserBiometricAuthPermission
        // stores true.
        return sharedPref.getBoolean(BIOMETRIC_AUTH_USER_PERMISSION_KEY, false)
    }

    @JvmStatic
    @JvmOverloads
    fun setUserBiometricAuthPermission(useBiometric: Boolean, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean(BIOMETRIC_AUTH_USER_PERMISSION_KEY, useBiometric).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun saveMenuOptions(optionsList: List<Options?>?, app: Application = App.getInstance()) {
        // A null list returns early and leaves any previously saved menu untouched. An empty list
        // is saved as an empty JSON array.
        optionsList ?: return
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)
        // Null entries are dropped before serialization, so the stored JSON never contains nulls.
        // For example, [a, null, b] is saved as [a, b].
        val json = Gson().toJson(
            optionsList.filterNotNull()
        )
        sharedPref.edit()
            .putString(MAIN_MENU_OPTIONS, json)
            .apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getMenuOptions(app: Application = App.getInstance()): List<Options?>? {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)
        // When nothing is saved, json is null and Gson.fromJson returns null, so callers get null
        // rather than an empty list.
        val json = sharedPref.getString(MAIN_MENU_OPTIONS, null)
        val type = object : TypeToken<List<Options?>?>() {}.type
        return Gson().fromJson(json, type)
    }

    fun hasEventIdHasFinishedOnPlayer(contents: Contents?): Boolean {
        // Compares ids only. A null contents, or an empty or missing stored list, gives false.
        return getFinishedEventsIdListOnPlayer()?.contains(contents?.id) == true
    }

    fun addEventIdHasFinishedOnPlayer(contents: Contents?) {
        // The list is read once here, and again inside hasEventIdHasFinishedOnPlayer. Both reads
        // come from the same stored JSON.
        val list = getFinishedEventsIdListOnPlayer() ?: mutableListOf()
        // Only event contents are recorded, and an id already in the list is skipped, so the
        // stored list holds no duplicates.
        if (contents?.isEvent == true && hasEventIdHasFinishedOnPlayer(contents) == false) {
            list?.add(contents.id)
            setFinishedEventsIdListOnPlayer(list)
        }
    }

    /**
     * When nothing is stored, list is null. The has-check then fails first, so no write happens.
     */
    fun removeEventIdHasFinishedOnPlayer(contents: Contents?) {
        val list = getFinishedEventsIdListOnPlayer()
        if (contents?.isEvent == true && hasEventIdHasFinishedOnPlayer(contents) == true) {
            // For a MutableList<Int>, Kotlin's remove(element) removes by value, not by index.
            // Only the matching id is taken out.
            list?.remove(contents.id)
            setFinishedEventsIdListOnPlayer(list)
        }
    }

    /**
     * The JSON array of ids is stored under FINISHED_EVENTS_ON_PLAYER in the shared file. The
     * result is null when the key is absent.
     */
    private fun getFinishedEventsIdListOnPlayer(): MutableList<Int>? {
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)
        val json = sharedPref.getString(FINISHED_EVENTS_ON_PLAYER, null)
        val type = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(json, type)
    }

    private fun setFinishedEventsIdListOnPlayer(value: MutableList<Int>?) {
        // A null list leaves the stored value unchanged. An empty list is written as an empty JSON
        // array.
        value ?: return
        val sharedPref = app.applicationContext
            .getSharedPreferences(getSharedPreferenceFileName(app),
                Context.MODE_PRIVATE)
        val json = Gson().toJson(value)
        sharedPref.edit()
            .putString(FINISHED_EVENTS_ON_PLAYER, json)
            .apply()
    }

    @JvmStatic
    @JvmOverloads
    fun resetUserBiometricAuthPermissionState(app: Application = App.getInstance()) {
        // Clears both biometric flags, each with its own edit and apply().
        setUserBiometricAuthAfterAppLaunched(false, app)
        setUserBiometricAuthPermission(false, app)
    }

    @JvmStatic
    @JvmOverloads
    fun getPlayerEpisodeSelectedId(app: Application = App.getInstance()): Int {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        // Returns -1 when no player episode has been selected. This key is separate from
        // EPISODE_SELECTED_ID and CAST_EPISODE_ID, and each has its own setter.
        return sharedPref.getInt(PLAYER_EPISODE_SELECTED_ID, -1)
    }

    @JvmStatic
    @JvmOverloads
    fun setPlayerEpisodeSelectedId(episodeSelectedId: Int, app: Application = App.getInstance()) {

        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        sharedPref.edit().putInt(PLAYER_EPISODE_SELECTED_ID, episodeSelectedId).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getSelectedEpisodeId(app: Application = App.getInstance()): Int {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        return sharedPref.getInt(EPISODE_SELECTED_ID, -1)
    }

    @JvmStatic
    @JvmOverloads
    fun setSelectedEpisodeId(episodeSelectedId: Int, app: Application = App.getInstance()) {

        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        sharedPref.edit().putInt(EPISODE_SELECTED_ID, episodeSelectedId).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getMyStuffCategoryToLoad(app: Application = App.getInstance()): String? {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        // Returns null when no category is stored. setMyStuffCategoryToLoad(null) also clears the
        // key, because putString with null removes it.
        return sharedPref.getString(MYSTUFF_CATEOGY_TOLOAD, null)
    }

    @JvmStatic
    @JvmOverloads
    fun setMyStuffCategoryToLoad(categoryToLoad: String?, app: Application = App.getInstance()) {

        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        sharedPref.edit().putString(MYSTUFF_CATEOGY_TOLOAD, categoryToLoad).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun setOnLivePlayerActivityBackPress(onBackPress : Boolean,
                                         app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        // The flag read back by isLivePlayerActivityBackKeyPressed. It stays set until this setter
        // stores false.
        sharedPref.edit().putBoolean(ON_BACK_PRESS, onBackPress).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun isLivePlayerActivityBackKeyPressed(app: Application = App.getInstance()): Boolean {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        return sharedPref.getBoolean(ON_BACK_PRESS, false)
    }

    @JvmStatic
    @JvmOverloads
    fun setFavouriteTabPosition( tabPosition: Int, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        sharedPref.edit().putInt(FAVOURITE_TAB_POSITION, tabPosition).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getFavouriteTabPosition(app: Application = App.getInstance()): Int {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // Returns -1 when no tab position has been saved.
        return sharedPref.getInt(FAVOURITE_TAB_POSITION, -1)
    }

    @JvmStatic
    @JvmOverloads
    fun setOnLanguageUpdateRequest(changeLanguage: Boolean, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // Stays set across launches until this setter stores false. isChangeLanguageRequested
        // reads false by default.
        sharedPref.edit().putBoolean(ON_CHANGE_LANGUAGE, changeLanguage).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun isChangeLanguageRequested(app: Application = App.getInstance()): Boolean {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        return sharedPref.getBoolean(ON_CHANGE_LANGUAGE, false)
    }

    @JvmStatic
    @JvmOverloads
    fun saveUserRating(rating: Float, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        sharedPref.edit().putFloat(USER_RATING, rating).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getUserRating(app: Application = App.getInstance()): Float {
        // Returns 0.0 when no rating has been saved.
        return app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE).getFloat(USER_RATING, 0.0f)
    }

    @JvmStatic
    @JvmOverloads
    fun setValidateAutoplayEntitlements(validate: Boolean?, app: Application = App.getInstance()) {
        // A null argument is stored as false, so the getter cannot tell "never set" apart from
        // "set to null" or false.
        app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE).edit().putBoolean(VALIDATE_ENTITLEMENT, validate ?: false).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getValidateAutoplayEntitlements(app: Application = App.getInstance()): Boolean {
        return app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE).getBoolean(VALIDATE_ENTITLEMENT, false)
    }

    @JvmStatic
    @JvmOverloads
    fun saveRecentEpisodes(tokenAndSeasonKey: String?, lastEpisode: String?, app: Application = App.getInstance()) {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // A null lastEpisode removes the entry, because putString with null behaves as remove.
        editor.putString(tokenAndSeasonKey, lastEpisode)
        editor.apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getRecentEpisode(tokenAndSeasonKey: String?, app: Application = App.getInstance()): String? {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // Returns null when nothing has been saved for this key.
        return sharedPref.getString(tokenAndSeasonKey, null)
    }


    @JvmStatic
    @JvmOverloads
    fun getCastEpisodeId(app: Application = App.getInstance()): Int {
        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        // Returns -1 when no cast episode id is stored.
        return sharedPref.getInt(CAST_EPISODE_ID, -1)
    }

    @JvmStatic
    @JvmOverloads
    fun setCastEpisodeId(episodeSelectedId: Int, app: Application = App.getInstance()) {

        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        sharedPref.edit().putInt(CAST_EPISODE_ID, episodeSelectedId).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun setAppCode(appCode: String?, app: Application = App.getInstance()) {

        val sharedPref = app.applicationContext.getSharedPreferences(
            getSharedPreferenceFileName(app), Context.MODE_PRIVATE)
        sharedPref.edit().putString(APP_CODE, appCode).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getAppCode(app: Application = App.getInstance()): String? {
        val sharedPref = app.applicationContext.getSharedPreferences(getSharedPreferenceFileName(app),
            Context.MODE_PRIVATE)
        // Returns an empty string, not null, when no app code is stored. Passing null to
        // setAppCode removes the key.
        return sharedPref.getString(APP_CODE, "")
    }

}
