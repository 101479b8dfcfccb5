package app.logging;

import android.util.Log;

public class LogRouter {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
