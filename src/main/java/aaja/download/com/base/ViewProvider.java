/*
 * Declares a single method, getView, for any object that can hand back a View to be shown.
 */
package aaja.download.com.base;

import android.view.View;

public interface ViewProvider {

    View getView();
}
