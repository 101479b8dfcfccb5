package aaja.download.com.business.main.video;

import aaja.download.com.R;
import aaja.download.com.base.BasePage;

import android.content.Context;
import android.view.View;

import app.widget.IconHintView;

/**
 * The video tab: an icon above its hint.
 */
public class VideoPage extends BasePage {

    public VideoPage(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        IconHintView view = new IconHintView(context);
        view.setIconResId(R.drawable.video_empty);
        view.setHintTextResId(R.string.video_hint);
        return view;
    }
}
