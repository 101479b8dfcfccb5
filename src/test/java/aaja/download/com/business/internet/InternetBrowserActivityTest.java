package aaja.download.com.business.internet;

import aaja.download.com.R;
import aaja.download.com.Views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InternetBrowserActivityTest {

    private Activity activity;
    private WebView webView;
    private ViewGroup toolbar;

    private void open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternetBrowserActivity.class);
        if (url != null) {
            intent.putExtra("url", url);
        }
        activity = Robolectric.buildActivity(InternetBrowserActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        webView = Views.find(content, WebView.class);
        toolbar = Views.find(content, LinearLayout.class);
    }

    /** What a page that the WebView loads adds to its history. */
    private void visit(String... urls) {
        for (String url : urls) {
            shadowOf(webView).pushEntryToHistory(url);
        }
    }

    private int forwardIcon() {
        ImageView icon = Views.find(toolbar.getChildAt(1), ImageView.class);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loadsTheUrlExtraAndShowsTheProgressStripUntilTheLoadEnds() {
        open("https://vimeo.com/");
        assertEquals("https://vimeo.com/", shadowOf(webView).getLastLoadedUrl());
        ProgressBar progress = Views.find(activity.findViewById(android.R.id.content), ProgressBar.class);
        assertEquals(View.VISIBLE, progress.getVisibility());

        ShadowWebView shadow = shadowOf(webView);
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());

        webView.loadUrl("https://vimeo.com/about");
        progress.setVisibility(View.VISIBLE);
        shadow.getWebViewClient().onPageFinished(webView, "https://vimeo.com/about");
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void withoutAUrlLoadsNothing() {
        open(null);
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void toolbarStepsBackAndForwardAndHomeClosesTheBrowser() {
        open("https://vimeo.com/");
        visit("https://vimeo.com/", "https://vimeo.com/about");
        assertEquals(R.drawable.front_disable, forwardIcon());

        toolbar.getChildAt(0).performClick();
        assertEquals("https://vimeo.com/", webView.getUrl());
        assertEquals(R.drawable.front_enable, forwardIcon());

        toolbar.getChildAt(1).performClick();
        assertEquals("https://vimeo.com/about", webView.getUrl());
        assertEquals(R.drawable.front_disable, forwardIcon());

        assertFalse(activity.isFinishing());
        toolbar.getChildAt(2).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forwardAfterThePageWentBackByItselfStepsForward() {
        open("https://vimeo.com/");
        visit("https://vimeo.com/", "https://vimeo.com/about");
        // The page's own script steps back, so the toolbar saved nothing.
        webView.goBack();

        toolbar.getChildAt(1).performClick();
        assertEquals("https://vimeo.com/about", webView.getUrl());
        assertEquals(R.drawable.front_disable, forwardIcon());
    }

    @Test
    public void systemBackStepsBackWhileThereIsHistoryThenCloses() {
        open("https://vimeo.com/");
        visit("https://vimeo.com/", "https://vimeo.com/about");

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("https://vimeo.com/", webView.getUrl());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
