/*
 * Starts InternetBrowserActivity with the given URL under the url extra, which the activity reads
 * to load its first page.
 */
package app.launcher;

import aaja.download.com.business.internet.InternetBrowserActivity;

import android.content.Context;
import android.content.Intent;

public class BrowserLauncher {

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(context, InternetBrowserActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
