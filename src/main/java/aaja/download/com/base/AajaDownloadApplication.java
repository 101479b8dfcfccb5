/*
 * Keeps the application context in a static field so that code without its own Context, such as
 * AppStrings, can reach resources. The field is set in onCreate and cleared in onTerminate.
 * MultiDex is installed in attachBaseContext, which runs before onCreate.
 */
package aaja.download.com.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class AajaDownloadApplication extends Application {

    private static Context appContext;

    /**
     * Returns null before onCreate has run and after onTerminate has cleared the field.
     */
    public static Context getAppContext() {
        return appContext;
    }

    private void initApp() {
        appContext = getApplicationContext();

        initAnalytics();
    }

    private void initAnalytics() {
        c.a.b.a_2.b(false);
        c.a.b.a_2.a(true);

        c.a.b.a_2.a(this, c.a.a.c_2.a_2.E_UM_NORMAL.a(), "");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initApp();
    }

    @Override
    public void onTerminate() {
        appContext = null;

        super.onTerminate();
    }
}
