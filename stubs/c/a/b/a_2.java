// Stand-in for the analytics SDK's set-up class, which no registry serves: it keeps what it is
// told in memory and logs it, and sends nothing anywhere.
package c.a.b;

import android.content.Context;
import android.util.Log;

public class a_2 {

    public static boolean logEnabled;
    public static boolean crashCatchEnabled;
    public static int deviceType;
    public static String pushSecret;
    public static boolean started;

    public static void b(boolean enabled) {
        logEnabled = enabled;
    }

    public static void a(boolean enabled) {
        crashCatchEnabled = enabled;
    }

    public static void a(Context context, int type, String secret) {
        deviceType = type;
        pushSecret = secret;
        started = true;
        Log.i("Analytics", "started, device type " + type);
    }
}
