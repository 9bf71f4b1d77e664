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
        // the instance is reused afterwards, until clearState replaces it.
        if (json.isNullOrBlank()) AuthState() else AuthState.jsonDeserialize(json)
    }

    /** A fresh state that replaces the cached one once clearState has run. */
    private var clearedState: AuthState? = null

    val state: AuthState
        get() = clearedState ?: authState

    fun saveState() = saveState(state)

    /**
     * The stored entry is removed and the cached state is replaced by a fresh one, so the old
     * tokens are no longer served.
     */
    fun clearState() = saveState(null).also { clearedState = AuthState() }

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
