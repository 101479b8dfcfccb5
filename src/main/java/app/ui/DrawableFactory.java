package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.graphics.ColorUtils;

import app.ui.theme.ColorPalette;

/**
 * Backgrounds built in code: a pressed state darkens the plain one.
 */
public class DrawableFactory {

    private static final int[] PRESSED = new int[] { android.R.attr.state_pressed };

    private static StateListDrawable withPressed(Drawable pressed, Drawable normal) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(PRESSED, pressed);
        drawable.addState(new int[0], normal);
        return drawable;
    }

    public static Drawable createDefaultDrawable() {
        return withPressed(new ColorDrawable(ColorPalette.overlayDarkest), new ColorDrawable(Color.TRANSPARENT));
    }

    public static Drawable createPressedDrawable(int radius, int color) {
        return withPressed(createSolidDrawable(radius, ColorUtils.blendARGB(color, Color.BLACK, 0.1f)),
                createSolidDrawable(radius, color));
    }

    public static Drawable createSolidDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
