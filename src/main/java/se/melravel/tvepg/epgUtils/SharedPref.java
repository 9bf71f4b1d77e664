/*
 * Each accessor opens the EPG_PREF file by name in private mode and reads or writes one key.
 * Writes use apply(), which updates the in-memory values at once and writes to disk in the
 * background. Boolean keys read false when unset. The channel ID uses -1 on disk to stand for "no
 * channel", and the getter turns that into null. Instances can come from getInstance or the public
 * constructor; both use the same file, so they see the same values.
 */
package se.melravel.tvepg.epgUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores simple live player state in shared preferences.
 */
public class SharedPref {

    private static final String SHARED_PREF_FILE_NAME = "EPG_PREF";
    private static final String LIVE_PLAYER_RETURN_KEY = "LIVE_PLAYER_RETURN_KEY";
    private static final String LIVE_PLAYER_RETURN_TAB_SELECTION_KEY = "LIVE_PLAYER_RETURN_TAB_SELECTION_KEY";
    private static final String LIVE_PLAYER_SHOWING = "LIVE_PLAYER_SHOWING";
    private static final String LIVE_PLAYER_RETURN_CH_ID = "LIVE_PLAYER_RETURN_CH_ID";

    private Context context;

    /**
     * Cached by getInstance.
     */
    private static SharedPref sharedPRef;

    /**
     * The context from the first call is kept for every later caller; contexts passed to later
     * calls are ignored.
     */
    public static SharedPref getInstance(Context context) {
        if (sharedPRef == null) {
            sharedPRef = new SharedPref(context);
        }
        return sharedPRef;
    }

    public SharedPref(Context context) {
        this.context = context;
    }

    public void setReturningFromFullScreenPlayer(boolean isReturning) {
        saveBoolean(LIVE_PLAYER_RETURN_KEY, isReturning);
    }

    public boolean isReturningFromFullScreenPlayer() {
        return getBoolean(LIVE_PLAYER_RETURN_KEY);
    }

    public void setIsLivePlayerShowing(boolean isShowing) {
        saveBoolean(LIVE_PLAYER_SHOWING, isShowing);
    }

    public boolean isLivePlayerShowing() {
        return getBoolean(LIVE_PLAYER_SHOWING);
    }

    public void setReturningFromFullScreenTabSelectionNeeded(boolean isNeeded) {
        saveBoolean(LIVE_PLAYER_RETURN_TAB_SELECTION_KEY, isNeeded);
    }

    /**
     * Returns a boxed Boolean, but the value comes from a primitive read, so it is false rather
     * than null when unset.
     */
    public Boolean isReturningFromFullScreenTabSelectionNeeded() {
        return getBoolean(LIVE_PLAYER_RETURN_TAB_SELECTION_KEY);
    }

    /**
     * Null is stored as -1 so that a single long key can hold "no channel".
     */
    public void setLastChannelIDFromFullScreenPlayer(Long chId) {
        saveLong(LIVE_PLAYER_RETURN_CH_ID, chId != null ? chId : -1);
    }

    /**
     * Both a missing key and a stored -1 come back as null. For example, set(null) saves -1 and
     * get then returns null; a real ID of -1 would also read as null.
     */
    public Long getLastChannelIDFromFullScreenPlayer() {
        Long chId = getLong(LIVE_PLAYER_RETURN_CH_ID);
        return chId != -1 ? chId : null;
    }

    private void saveLong(String key, Long val) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, val);
        editor.apply();
    }

    private Long getLong(String key) {
        SharedPreferences prefs =
                context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
        return prefs.getLong(key, -1);
    }

    private void saveBoolean(String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private boolean getBoolean(String key) {
        SharedPreferences prefs =
                context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    /**
     * Clears every key in this file, so afterwards all flags read false and the channel ID reads
     * null.
     */
    public void clear() {
        context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
