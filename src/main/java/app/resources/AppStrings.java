/*
 * Looks up string resources through the application's static context, so Application.onCreate must
 * have run before any lookup.
 */
package app.resources;

import aaja.download.com.base.AajaDownloadApplication;

public class AppStrings {

    public static String getString(int resId) {
        return AajaDownloadApplication.getAppContext().getResources().getString(resId);
    }

}
