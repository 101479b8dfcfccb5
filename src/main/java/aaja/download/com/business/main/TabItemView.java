/*
 * A single tab: a small icon centred near the top and a white label under it, stacked in a
 * FrameLayout. init creates both views during construction, so setSelected can be called on any
 * constructed tab. A selected tab shows a fully opaque icon and white text; an unselected one
 * shows a half-transparent icon and faded text.
 */
package aaja.download.com.business.main;

import app.ui.theme.ColorPalette;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TabItemView extends FrameLayout {
    private ImageView icon;

    private TextView label;

    public TabItemView(Context context, int labelResId, int iconResId) {
        super(context);
        init(labelResId, iconResId);
    }

    private void initIcon(int iconResId) {
        icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        icon.setImageResource(iconResId);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                ColorPalette.space20, ColorPalette.space20);
        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
        iconParams.topMargin = ColorPalette.space10;
        addView(icon, iconParams);
    }

    private void initLabel(int labelResId) {
        label = new TextView(getContext());
        label.setText(labelResId);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        label.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label's top margin (space32) is meant to clear the icon, which spans from space10
        // down to space10 plus space20, so the text sits below it.
        labelParams.topMargin = ColorPalette.space32;
        labelParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(label, labelParams);
    }

    protected void init(int labelResId, int iconResId) {
        initIcon(iconResId);
        initLabel(labelResId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            // setImageAlpha exists only from API 16; below that, the selected icon keeps the alpha
            // it already had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                icon.setImageAlpha(255);
            }
            label.setTextColor(Color.WHITE);
        } else {
            // 127 is about half of the full 255, so an unselected icon is drawn at roughly 50%
            // opacity.
            icon.setImageAlpha(127);
            label.setTextColor(ColorPalette.transparentWhite30);
        }
    }

}
