/*
 * Ties a BrowserView to the actions behind its toolbar and download events. It creates the view
 * and a DownloadPage from one context and loads the starting URL into the view. Each back step
 * pushes onto a history deque, which keeps the forward button enabled until forward steps have
 * used up those entries. Home finishes the hosting Activity, and onDestroy releases the download
 * handler and destroys the WebView.
 */
package aaja.download.com.business.internet;

import aaja.download.com.base.BasePage;
import aaja.download.com.business.internet.download.DownloadPage;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ui.file.FileNames;

import java.util.ArrayDeque;
import java.util.Deque;

class BrowserPresenter extends BasePage implements BrowserView.BrowserCallback {

    /**
     * Holds one entry per back step taken through saveAndCheckBack. Only its size matters, because
     * the stored URLs are never read back.
     */
    private Deque<String> history = new ArrayDeque<>();

    private DownloadPage downloadHandler;
    private BrowserView view;

    public BrowserPresenter(Context context, String url) {
        super(context);

        downloadHandler = new DownloadPage(context);
        view = new BrowserView(context, this);
        view.loadUrl(url);
    }

    /**
     * Used by both the toolbar back button and the activity's back key. It returns false when the
     * WebView has no earlier page, which lets the activity fall through to closing.
     */
    public boolean saveAndCheckBack() {
        String url = view.getUrl();
        boolean result = view.goBack();
        if (result) {
            //remember the url that was left so forward can be enabled
            history.push(url);
            view.setForwardEnabled(true);
        }
        return result;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onDownload(String url, String contentDisposition, String mimeType) {
        // contentDisposition is not used; the file name is derived from the URL alone.
        String fileName = FileNames.getFileName(url);
        downloadHandler.startDownload(url, fileName, mimeType);
    }

    @Override
    public void onForward() {
        if (view.goForward()) {
            //remove last saved url from history; it is empty when the page stepped back by itself
            history.poll();

            //disable if no more urls in history
            if (history.isEmpty()) {
                view.setForwardEnabled(false);
            }
        }
    }

    @Override
    public void onBack() {
        saveAndCheckBack();
    }

    /**
     * Relies on the constructor's context being an Activity; the cast throws a ClassCastException
     * for any other Context.
     */
    @Override
    public void onHome() {
        ((Activity)context).finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        downloadHandler.release();
        view.destroy();
    }

}
