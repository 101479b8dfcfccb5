package aaja.download.com.base;

import android.content.Context;
import android.view.View;

/**
 * A page of the app: it builds its view and hears the lifecycle of the screen that shows it.
 */
public class BasePage implements ViewProvider {

    protected Context context;

    public BasePage(Context context) {
        this.context = context;
    }

    /**
     * Builds the page's view. A page with no view of its own returns null.
     */
    public View createView() {
        return null;
    }

    @Override
    public View getView() {
        return createView();
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void release() {
    }
}
