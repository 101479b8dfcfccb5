/*
 * Detects two vendor Android builds: MIUI by reflectively reading a system property, with the
 * answer memoized in two static flags, and Flyme by searching the build display string.
 */
package app.rom;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class RomDetector {

    private static boolean miuiChecked = false;
    private static boolean miuiResult = false;

    public static boolean isMiui() {
        if (miuiChecked) {
            return miuiResult;
        }

        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getDeclaredMethod("get", String.class);
            String value = (String) get.invoke(cls, "ro.miui.ui.version.name");
            miuiResult = !TextUtils.isEmpty(value);
        } catch (Exception e) {
            e.printStackTrace();
            miuiResult = false;
        }
        // Set after failures too, so a failed lookup stays cached as false and is never retried.
        miuiChecked = true;

        return miuiResult;
    }

    public static boolean isFlyme() {
        String displayId = Build.DISPLAY;
        return displayId.contains("Flyme");
    }
}
