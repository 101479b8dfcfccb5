/*
 * Shows toasts on the main thread and keeps at most one live toast per combination of type,
 * animation, gravity and offset. A later request with the same combination only replaces that
 * toast's text. Entries are held weakly and are removed by CustomToast when its view detaches.
 */
package app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import app.ui.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ToastManager {

    /**
     * No synchronization; obtainToast reads and writes it only from the main thread because
     * postToast posts it there.
     */
    private static Map<String, WeakReference<CustomToast>> toastCache = new HashMap<>();

    /**
     * Example: type 2, animation 4, Gravity.BOTTOM (80) and offset 198 give "2-4-80-198".
     */
    private static String buildKey(int type, int animationType, int gravity, int yOffset) {
        return type + "-" + animationType + "-" + gravity + "-" + yOffset;
    }

    public static void cancelToast(Context context, String key) {
        toastCache.remove(key);
    }

    // Black round toast sliding in from the bottom
    public static void showToast(final Context context, final String text, final int duration) {
        // The 66 dp offset is converted to pixels before it becomes part of the cache key.
        postToast(context, text, duration, (byte) 2, 4, Gravity.BOTTOM, DisplayUtils.dpToPx(context, 66.0F));
    }

    private static CustomToast obtainToast(final Context context, String text, int duration, byte type, int animationType, int gravity, int yOffset) {
        final String key = buildKey(type, animationType, gravity, yOffset);
        WeakReference<CustomToast> toastRef = toastCache.get(key);
        // Read once, so the toast can't be collected between the check and its use.
        CustomToast customToast = toastRef == null ? null : toastRef.get();
        if (customToast == null) {
            customToast = CustomToast.create(context, text, duration, type, key);
            customToast.setAnimation(animationType).setGravity(gravity, 0, yOffset);
            toastRef = new WeakReference<>(customToast);
            toastCache.put(key, toastRef);
            customToast.show();
        } else {
            // The reused toast keeps its original duration and is not shown again; only its text
            // changes.
            customToast.setText(text);
        }
        return customToast;
    }

    private static void postToast(final Context context, final String text, final int duration, final byte type, final int animationType, final int gravity, final int yOffset) {
        // Posting lets callers on any thread make a request, while creation, showing and cache
        // access all happen on the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                obtainToast(context, text, duration, type, animationType, gravity, yOffset);
            }
        });
    }
}
