/*
 * Opens the app's preference store named "sp_elverix" through SharedPrefsCompat, which copies
 * platform values once and caches one wrapper per name, and writes single boolean values to it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    public static SharedPreferences getPrefs(Context context) {
        context = context.getApplicationContext();
        return SharedPrefsCompat.openPrefs(context, "sp_elverix");
    }

    public static Boolean saveBoolean(Context context, String key, Boolean value) {
        try {
            SharedPreferences sp = getPrefs(context);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value);
            // commit writes before returning and reports success; any exception is printed and
            // turns into false.
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
