/*
 * Reads and writes string settings in one private shared-preferences file through static methods
 * that use a context stored by the constructor.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    /**
     * Set only by the constructor, so calling the static methods before any instance exists throws
     * NullPointerException.
     */
    public static Context appContext;

    public PrefsHelper(Context context) {
        appContext = context;
    }

    public static String getPreference(String key) {
        SharedPreferences prefs = appContext.getSharedPreferences(
                "appname_prefs", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        // Returns null when the key has never been written.
        return prefs.getString(key, null);
    }

    public static void putPreference(String key, String value) {
        SharedPreferences prefs = appContext.getSharedPreferences(
                "appname_prefs", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putString(key, value);
        ed.apply();
    }
}
