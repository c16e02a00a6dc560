/*
 * Removes one key from the given preferences, writing asynchronously through apply.
 */
package app.engage;

import android.content.SharedPreferences;

public final class SharedPreferencesUtil {

    public static void removePreference(SharedPreferences sharedPreferences, String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
