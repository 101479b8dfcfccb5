package aaja.download.com.business.internet;

import aaja.download.com.Views;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Downloads that a page offers, from the WebView to DownloadManager and back. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private static final Intent COMPLETE = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

    private Application app;
    private ActivityController<InternetBrowserActivity> controller;
    private Activity activity;
    private DownloadListener pageDownloads;
    private DownloadManager downloadManager;
    private ShadowDownloadManager downloads;

    @Before
    public void openBrowser() throws Exception {
        // FileProvider keeps the roots it found for the whole process: each test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, InternetBrowserActivity.class).putExtra("url", "https://example.org/");
        controller = Robolectric.buildActivity(InternetBrowserActivity.class, intent).setup();
        activity = controller.get();
        WebView webView = Views.find(activity.findViewById(android.R.id.content), WebView.class);
        pageDownloads = shadowOf(webView).getDownloadListener();
        downloadManager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        downloads = shadowOf(downloadManager);
    }

    @After
    public void closeToasts() {
        Views.closeToasts();
    }

    private File downloaded(String name) {
        return new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    private void download(String url, String mimeType) {
        pageDownloads.onDownloadStart(url, "agent", "attachment", mimeType, 100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long queuedId() {
        Cursor queued = downloadManager.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        return queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
    }

    private void complete(long id) {
        app.sendBroadcast(new Intent(COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpened(String name, String type) {
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("content://aaja.download.com.fileprovider/downloads/" + name), open.getData());
        assertEquals(type, open.getType());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void downloadGoesToDownloadManagerAndItsCompletionOpensTheApk() throws Exception {
        download("https://example.org/files/app.apk?v=2", "application/vnd.android.package-archive");

        assertEquals(1, downloads.getRequestCount());
        long id = queuedId();
        DownloadManager.Request request = downloads.getRequest(id);
        assertEquals(Uri.parse("https://example.org/files/app.apk?v=2"), shadowOf(request).getUri());
        assertEquals(Uri.fromFile(downloaded("app.apk")), shadowOf(request).getDestination());
        assertEquals("Download start", Views.latestToastText());
        assertTrue(shadowOf(app).hasReceiverForIntent(COMPLETE));

        assertTrue(downloaded("app.apk").createNewFile());
        complete(id);
        assertOpened("app.apk", "application/vnd.android.package-archive");

        controller.pause().stop().destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(COMPLETE));
    }

    @Test
    public void aFileThatExistsAlreadyIsOpenedInstead() throws Exception {
        downloaded("app.apk").getParentFile().mkdirs();
        assertTrue(downloaded("app.apk").createNewFile());

        download("https://example.org/app.apk", "application/vnd.android.package-archive");

        assertEquals(0, downloads.getRequestCount());
        assertOpened("app.apk", "application/vnd.android.package-archive");

        // Other files keep their own type; with no app to open them, nothing happens.
        assertTrue(downloaded("book.pdf").createNewFile());
        download("https://example.org/book.pdf", "application/pdf");
        assertOpened("book.pdf", "application/pdf");
        shadowOf(app).checkActivities(true);
        download("https://example.org/book.pdf", "application/pdf");
        assertEquals(0, downloads.getRequestCount());
    }

    @Test
    public void otherCompletionsOpenThroughDownloadManager() throws Exception {
        download("https://example.org/book.pdf", "application/pdf");

        // Not queued here, or not successful: nothing opens.
        long id = queuedId();
        complete(id + 1);
        complete(id);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Not an .apk: DownloadManager's Uri is viewed, no install is started.
        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        complete(id);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(downloadManager.getUriForDownloadedFile(id), open.getData());
        assertNull(open.getType());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
