/*
 * Builds the browser screen in code as a FrameLayout. The layers are a full-size WebView, a thin
 * progress bar along the top and a toolbar across the bottom with back, forward and home buttons.
 * The WebView loads links inside itself, reports load progress to the bar and hands download
 * requests and toolbar taps to the BrowserCallback given at construction. The back icon follows
 * the WebView's own history and is refreshed each time a page finishes. The forward icon changes
 * only when the owner calls setForwardEnabled.
 */
package aaja.download.com.business.internet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import aaja.download.com.R;

import app.ui.DrawableFactory;
import app.ui.FieldUtil;
import app.ui.theme.ColorPalette;

class BrowserView extends FrameLayout {

    /**
     * Called without a null check from download and click handlers, so it must not be null.
     */
    private BrowserCallback callback;
    private ProgressBar progressBar;
    private WebView webView;
    private ImageView backButton;
    private ImageView forwardButton;

    public BrowserView(Context context, BrowserCallback callback) {
        super(context);

        this.callback = callback;
        this.initViews();
    }

    /**
     * Turns on JavaScript and fits pages to the screen width with pinch zoom. File access is
     * allowed, but pages loaded from file URLs may not read other files or other origins.
     */
    private void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);//允许使用js
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);//支持缩放
        // 使用内置的缩放机制
        webSettings.setBuiltInZoomControls(true);
        // Built-in zoom keeps the pinch gestures, and hiding the display controls removes the
        // on-screen zoom buttons.
        webSettings.setDisplayZoomControls(false);

        webSettings.setAllowFileAccess(true);//设置是否可以访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置允许JS弹窗
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf-8");

        // setWebViewClient的作用是在webview需要加载网页时就不会自动调用到系统浏览器,而是自己加载
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Hides the bar here even when progress never reported 100. The back icon is
                // refreshed because the finished page may have added history.
                progressBar.setVisibility(GONE);

                updateBackButton();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回false表示由WebView自己加载网页
                return false;
            }
        });

        // 网页加载进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                progressBar.setProgress(newProgress);
                // The bar's default maximum is 100, so a progress of 40 fills 40 percent of it. At
                // 100 the bar hides until loadUrl shows it again and resets it to 0.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                }
            }
        });

        //处理文件下载
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(
                    String url,
                    String userAgent,
                    String contentDisposition,
                    String mimetype,
                    long contentLength
            ) {
                // userAgent and contentLength are dropped; only the URL, disposition and MIME type
                // reach the callback.
                callback.onDownload(url, contentDisposition, mimetype);
            }
        });
    }

    private void initToolbar() {
        LinearLayout toolbar = new LinearLayout(getContext());
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams toolbarParams = new LayoutParams(LayoutParams.MATCH_PARENT, ColorPalette.space44);

        // The WebView fills the whole frame, so this bottom-aligned toolbar is drawn over the
        // lower edge of the page.
        toolbarParams.gravity = Gravity.BOTTOM;
        addView(toolbar, toolbarParams);

        backButton = new ImageView(getContext());

        FrameLayout backButtonContainer = new FrameLayout(getContext());
        backButtonContainer.setBackgroundDrawable(DrawableFactory.createDefaultDrawable());
        // The same params object is reused for all three icon containers, centring each icon in
        // its cell.
        LayoutParams backLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backLayoutParams.gravity = Gravity.CENTER;
        backButtonContainer.addView(backButton, backLayoutParams);
        // Taps are handled by the container around the icon, not by the ImageView.
        backButtonContainer.setOnClickListener(v -> callback.onBack());

        forwardButton = new ImageView(getContext());
        FrameLayout forwardButtonContainer = new FrameLayout(getContext());
        forwardButtonContainer.setBackgroundDrawable(DrawableFactory.createDefaultDrawable());
        forwardButtonContainer.addView(forwardButton, backLayoutParams);
        forwardButtonContainer.setOnClickListener(v -> callback.onForward());

        ImageView homeButton = new ImageView(getContext());
        homeButton.setImageResource(R.drawable.browser_home);
        FrameLayout homeButtonContainer = new FrameLayout(getContext());
        homeButtonContainer.setBackgroundDrawable(DrawableFactory.createDefaultDrawable());
        homeButtonContainer.addView(homeButton, backLayoutParams);
        homeButtonContainer.setOnClickListener(v -> callback.onHome());

        // Weight 1 on every cell shares the toolbar's spare width equally among the three buttons.
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        itemLayoutParams.weight = 1;
        itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        toolbar.addView(backButtonContainer, itemLayoutParams);
        toolbar.addView(forwardButtonContainer, itemLayoutParams);
        toolbar.addView(homeButtonContainer, itemLayoutParams);

        // The WebView has loaded nothing yet, so the back icon starts disabled, and forward starts
        // disabled as well.
        updateBackButton();
        setForwardEnabled(false);
    }

    private void initProgressBar() {
        progressBar = new ProgressBar(getContext());

        // Clears ProgressBar's private mOnlyIndeterminate flag by reflection. While that flag is
        // set, setIndeterminate(false) is ignored and the bar stays indeterminate rather than
        // showing load progress.
        FieldUtil.setFieldValue(progressBar, "mOnlyIndeterminate", false);
        progressBar.setIndeterminate(false);

        Drawable progressDrawable = getResources().getDrawable(R.drawable.load_progressbar);
        progressBar.setProgressDrawable(progressDrawable);

        Drawable indeterminateDrawable = getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal);
        progressBar.setIndeterminateDrawable(indeterminateDrawable);

        // The bar is space2 tall, spans the full width and sits over the top edge of the WebView.
        LayoutParams progressLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ColorPalette.space2);
        progressLayoutParams.gravity = Gravity.TOP;
        addView(progressBar, progressLayoutParams);
    }

    private void initWebView() {
        webView = new WebView(getContext());
        configureWebView(webView);

        LayoutParams webViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        addView(webView, webViewLayoutParams);
    }

    /**
     * The WebView must exist before the toolbar is built, because initToolbar calls
     * updateBackButton, which reads webView.canGoBack(). Children added later are drawn on top, so
     * the bar and toolbar overlay the page.
     */
    private void initViews() {
        initWebView();
        initProgressBar();
        initToolbar();
    }

    /**
     * Sets the icon and the clickable flag of the back ImageView from the same canGoBack check.
     */
    private void updateBackButton() {
        backButton.setImageResource(webView.canGoBack() ? R.drawable.back_enable : R.drawable.back_disable);
        backButton.setClickable(webView.canGoBack());
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public void loadUrl(String url) {
        // A null or empty URL is ignored, leaving the WebView blank and the progress bar
        // untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        webView.loadUrl(url);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
    }

    /**
     * Takes the WebView out of this view and frees it; it can't load again.
     */
    public void destroy() {
        // The WebView is detached from this layout before destroy, so a destroyed WebView takes no
        // further part in layout or drawing.
        removeView(webView);
        webView.destroy();
    }

    /**
     * Updates the icon and clickability together. Only the initial setup and the callback's owner
     * call this.
     */
    public void setForwardEnabled(boolean enabled) {
        forwardButton.setImageResource(enabled ? R.drawable.front_enable : R.drawable.front_disable);
        forwardButton.setClickable(enabled);
    }

    /**
     * Returns true only when a step back was actually started. The back icon is refreshed later,
     * by onPageFinished.
     */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return false;
    }

    public boolean goForward() {
        if (webView.canGoForward()) {
            webView.goForward();
            return true;
        }

        return false;
    }

    /**
     * Implemented by the owner of this view; it receives download requests and the taps on the
     * three toolbar buttons.
     */
    public interface BrowserCallback {

        public void onDownload(String url, String contentDisposition, String mimeType);

        public void onForward();

        public void onBack();

        public void onHome();

    }
}
