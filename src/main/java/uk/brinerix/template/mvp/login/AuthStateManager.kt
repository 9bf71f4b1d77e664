package uk.brinerix.template.mvp.login

import android.content.SharedPreferences
import net.openid.appauth.AuthState
import uk.brinerix.template.App

/**
 * A helper class for managing the [AuthState] of the authenticated user,
 * so that it is not lost between activity instances / process death.
 */
object AuthStateManager {
    /**
     * Mode 0 is Context.MODE_PRIVATE, so the store is readable only by this app.
     */
    private val sharedPrefs: SharedPreferences by lazy { App.getInstance().applicationContext.getSharedPreferences(STORE_NAME, 0) }

    private val authState: AuthState by lazy {
        val json = sharedPrefs.getString(STATE_JSON_STRING, "")
        // A missing or blank entry yields a fresh AuthState. The JSON is read once per process and
        // the instance is reused afterwards.
        if (json.isNullOrBlank()) AuthState() else AuthState.jsonDeserialize(json)
    }

    val state: AuthState
        get() = authState

    fun saveState() = saveState(authState)

    /**
     * Only the stored entry is removed. The cached in-memory state is untouched until the process
     * restarts.
     */
    fun clearState() = saveState(null)

    private fun saveState(state: AuthState?) {
        val editor = sharedPrefs.edit()
        if (state == null) editor.remove(STATE_JSON_STRING) else editor.putString(STATE_JSON_STRING, state.jsonSerializeString())
        // commit writes synchronously and reports the result, so a failed write throws instead of
        // being lost.
        val success = editor.commit()
        if (!success)
            throw IllegalStateException("FAiled to write state to shared prefs")
    }

    private const val STORE_NAME = "AuthState"
    private const val STATE_JSON_STRING = "StateJsonString"
}
