package app.ui.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.logging.LogRouter;

/**
 * Hears every permission result of the app's activities and logs each permission with its answer.
 */
public class PermissionsManager {

    private static final PermissionsManager instance = new PermissionsManager();

    public static PermissionsManager getInstance() {
        return instance;
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            LogRouter.log("Permission", activity.getClass().getSimpleName() + " request " + requestCode
                    + ": " + permissions[i] + (granted ? " granted" : " denied"));
        }
    }
}
