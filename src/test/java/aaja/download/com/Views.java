package aaja.download.com;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.resources3.ViewIds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Finds views in a tree, in drawing order. */
public final class Views {

    public static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    public static <T extends View> T find(View root, Class<T> type) {
        return findAll(root, type).get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The text of the toast shown last, which the app builds from its own layout. */
    public static String latestToastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(ViewIds.content);
        return text.getText().toString();
    }

    /**
     * Closes the toasts this app showed as their window would: their views are attached, then
     * detached, which tells ToastManager that they are gone.
     */
    public static void closeToasts() {
        ViewGroup window = (ViewGroup) Robolectric.buildActivity(Activity.class).setup().get()
                .getWindow().getDecorView();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            window.addView(toast.getView());
            window.removeView(toast.getView());
        }
    }
}
