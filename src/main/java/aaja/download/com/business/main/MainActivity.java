/*
 * Hosts the main screen: it builds a MainView, shows that page's tab bar as the content view, and
 * passes pause, resume and destroy on to it.
 */
package aaja.download.com.business.main;

import aaja.download.com.base.BaseActivity;

import android.os.Bundle;

public class MainActivity extends BaseActivity {
    private MainView mainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainView = new MainView(this);
        mainView.onCreate();
        setContentView(mainView.createView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mainView is set only in onCreate, so it exists by the time destroy arrives.
        mainView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainView.onResume();
    }

}
