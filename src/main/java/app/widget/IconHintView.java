/*
 * Shows an icon above a line of hint text, centred together as one block inside this frame. The
 * whole layout is built once in the constructor, so both fields exist before either setter can be
 * called. setIconResId and setHintTextResId later only swap the image and the text.
 */
package app.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.theme.ColorPalette;

import com.elverix.widget.i18n.LanguageTextView;

public class IconHintView extends FrameLayout {

    private ImageView icon;
    private LanguageTextView hint;

    public IconHintView(Context context) {
        super(context);

        buildLayout();
    }

    public void setHintTextResId(int resId) {
        hint.setTextById(resId);
    }

    public void setIconResId(int resId) {
        icon.setImageResource(resId);
    }

    private void buildLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(layout, layoutParams);

        icon = new ImageView(getContext());
        // CENTER_CROP fills the fixed space68 by space65 box, cropping any image whose aspect
        // ratio differs from that box.
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(ColorPalette.space68, ColorPalette.space65);
        imageLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layout.addView(icon, imageLayoutParams);

        hint = new LanguageTextView(getContext());
        // The size is given in dip, so it scales with screen density but ignores the user's
        // font-size setting.
        hint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        hint.setTextColor(ColorPalette.overlayDarkest);
        hint.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // space15 is the gap between the bottom of the icon and the text.
        textLayoutParams.topMargin = ColorPalette.space15;
        textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layout.addView(hint, textLayoutParams);
    }
}
