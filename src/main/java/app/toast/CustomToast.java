/*
 * Wraps a Toast around one of two inflated round layouts and offers chained setters for animation
 * and gravity, plus text updates so that a toast already shown can be reused. When the toast's
 * view detaches from its window, it asks ToastManager to drop the cache entry stored under its
 * tag. The next request for that combination then builds and shows a fresh toast.
 */
package app.toast;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.resources3.LayoutIds;
import app.resources3.StyleIds;
import app.resources3.ViewIds;

import com.elverix.widget.i18n.LanguageTextView;

import java.lang.reflect.Field;

public class CustomToast {

    private Toast toast;
    private LanguageTextView textView;

    /**
     * type 1 selects the white layout and 2 the black one; any other value throws
     * RuntimeException. tag is the ToastManager cache key that the detach listener hands back.
     */
    private CustomToast(final Context context, CharSequence text, int duration, byte type, final String tag) {
        View contentView = null;
        switch (type) {
            case 1:
                contentView = LayoutInflater.from(context).inflate(LayoutIds.toast_white_round, null);
                break;
            case 2:
                contentView = LayoutInflater.from(context).inflate(LayoutIds.toast_black_round, null);
                break;
        }
        if (contentView == null) {
            throw new RuntimeException("toast type is invalid.");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        textView = contentView.findViewById(ViewIds.content);
        textView.setTextWithString(text);

        toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(contentView);
        // Removing the cache entry on detach makes the next request with the same key create and
        // show a new toast instead of changing text on one no longer displayed.
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                ToastManager.cancelToast(context, tag);
            }
        });

    }

    public static CustomToast create(Context context, CharSequence text, int duration, byte type, final String tag) {
        return new CustomToast(context, text, duration, type, tag);
    }

    // Sets the animation on the toast's internal window params via reflection
    private void setWindowAnimations(int animationId) {
        try {
            // Reads Toast's private mTN field and then that object's mParams field; if either
            // field is missing, the exception is logged and the animation stays unchanged.
            Field field = toast.getClass().getDeclaredField("mTN");
            field.setAccessible(true);
            Object obj = field.get(toast);
            field = obj.getClass().getDeclaredField("mParams");
            field.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams)field.get(obj);
            params.windowAnimations = animationId;
        } catch (Exception e) {
            Log.e("VToast", "error", e);
        }
    }

    public CustomToast setAnimation(int animationType) {
        if (toast != null) {
            // Defaults to the platform toast animation; 3 selects the top style and 4 the bottom
            // style, and any other value keeps the default.
            int type = android.R.style.Animation_Toast;
            switch (animationType) {
                case 3:
                    type = StyleIds.VToastTop;
                    break;
                case 4:
                    type = StyleIds.VToastBottom;
                    break;
            }
            setWindowAnimations(type);
        }
        return this;
    }

    public CustomToast setGravity(int gravity, int xOffset, int yOffset) {
        if (toast != null) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        return this;
    }

    public void show() {
        if (toast != null) {
            toast.show();
        }
    }

    public void setText(String text) {
        if (textView != null) {
            // requestLayout makes a toast already on screen re-measure for text of a different
            // length.
            textView.setTextWithString(text);
            textView.requestLayout();
        }
    }
}
