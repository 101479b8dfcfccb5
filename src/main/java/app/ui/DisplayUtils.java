package app.ui;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {

    /**
     * Rounds to the nearest whole pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
