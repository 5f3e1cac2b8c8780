/*
 * Public static slots for two SharedPreferences and two editors; each stays null until some code
 * assigns it.
 */
package prefs;

import android.content.SharedPreferences;

public final class PreferenceStore {
	public static SharedPreferences preferences;

	public static SharedPreferences sharedPreferences;

	public static SharedPreferences.Editor editor;

	public static SharedPreferences.Editor preferencesEditor;
}
