/*
 * Hosts the browser screen. It reads the url extra from the launching intent, builds a
 * BrowserPresenter and shows its view. It also forwards create, pause, resume and destroy to that
 * presenter. The back key first steps back through the page history and closes the activity only
 * when there is nowhere to go back to.
 */
package aaja.download.com.business.internet;

import aaja.download.com.base.BaseActivity;

import android.os.Bundle;

public class InternetBrowserActivity extends BaseActivity {

    private BrowserPresenter presenter;

    private String getUrlFromIntent() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        if (presenter.saveAndCheckBack()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new BrowserPresenter(this, getUrlFromIntent());
        presenter.onCreate();
        // setContentView runs once the presenter has built its view, so BaseActivity can make that
        // root view fit system windows.
        setContentView(presenter.getView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.onResume();
    }
}
