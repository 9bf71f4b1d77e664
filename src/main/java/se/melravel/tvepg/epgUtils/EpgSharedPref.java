/*
 * Wraps one SharedPreferences object with typed save and read helpers. The constructor creates a
 * single editor that every save and clear call reuses. Each of those calls commits at once. The
 * readers return "" for a missing string and -1 for a missing number, so a stored -1 cannot be
 * told apart from an absent key.
 */
package se.melravel.tvepg.epgUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public class EpgSharedPref {

    SharedPreferences.Editor mEditor;
    SharedPreferences mSharedPref;

    public EpgSharedPref(final SharedPreferences mSharedPref) {
        this.mSharedPref = mSharedPref;
        this.mEditor = mSharedPref.edit();
    }

    /**
     * A null or empty value is ignored, so saving "" never clears a key; the old value stays.
     */
    public void save(final String key, final String value) {
        if (!TextUtils.isEmpty(value)) {
            mEditor.putString(key, value);
            mEditor.commit();
        }
    }

    public void save(final String key, final long value) {
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public void save(final String key, final int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    /**
     * Nothing in this class reads a string set back.
     */
    public void save(final String key, final Set<String> reminderItems) {
        mEditor.putStringSet(key, reminderItems);
        mEditor.commit();
    }

    public String getString(final String key) {
        return mSharedPref.getString(key, "");
    }

    public int getInt(final String key) {
        return mSharedPref.getInt(key, -1);
    }

    public long getLong(final String key) {
        return mSharedPref.getLong(key, -1);
    }

    /**
     * Removes every key in the wrapped preferences, not only the keys written through this class.
     */
    public void clear() {
        mEditor.clear();
        mEditor.commit();
    }

}
