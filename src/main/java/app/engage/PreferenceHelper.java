/*
 * Stores one string in SharedPreferences, writing it asynchronously through apply.
 */
package app.engage;

import android.content.SharedPreferences;

public final class PreferenceHelper {

    public static void putString(SharedPreferences sharedPreferences, String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
