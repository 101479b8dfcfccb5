package aaja.download.com.business.main.progress;

import aaja.download.com.R;
import aaja.download.com.base.BasePage;

import android.content.Context;
import android.view.View;

import app.widget.IconHintView;

/**
 * The progress tab: an icon above its hint.
 */
public class ProgressPage extends BasePage {

    public ProgressPage(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        IconHintView view = new IconHintView(context);
        view.setIconResId(R.drawable.progress_empty);
        view.setHintTextResId(R.string.progress_hint);
        return view;
    }
}
