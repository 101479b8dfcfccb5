// Stand-in for the analytics SDK's page-tracking class, which no registry serves: it keeps each
// resume and pause it is told of in memory and logs it, and sends nothing anywhere.
package c.a.a;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    public static final List<String> events = new ArrayList<>();

    /** Pause of a page. */
    public static void a(Context context) {
        record("pause " + context.getClass().getSimpleName());
    }

    /** Resume of a page. */
    public static void b(Context context) {
        record("resume " + context.getClass().getSimpleName());
    }

    private static void record(String event) {
        events.add(event);
        Log.i("Analytics", event);
    }

    /** The device types the set-up call takes. */
    public enum a_2 {
        E_UM_NORMAL(1);

        private final int value;

        a_2(int value) {
            this.value = value;
        }

        public int a() {
            return value;
        }
    }
}
