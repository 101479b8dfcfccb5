/*
 * Downloads a file through the system DownloadManager into the app's external Downloads folder and
 * opens it when the download is done. startDownload first looks for the file by name with getFile;
 * if it is already there, it opens that file and downloads nothing. Otherwise it enqueues a
 * request, records the returned id with the file name in pendingNames, and registers one
 * DownloadCompleteReceiver on the application context. When a completion broadcast carries a
 * recorded id, the receiver opens .apk names through openFile and anything else through
 * DownloadManager's own Uri. release unregisters that receiver.
 */
package aaja.download.com.business.internet.download;

import aaja.download.com.R;
import aaja.download.com.base.AajaDownloadApplication;
import aaja.download.com.base.BasePage;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.resources.AppStrings;
import app.toast.ToastManager;
import app.ui.file.FileUris;

import java.io.File;
import java.util.HashMap;

public class DownloadPage extends BasePage {
    /**
     * Fetched the first time startDownload really has to download, which happens before the
     * receiver is registered, so the receiver can always use it.
     */
    private DownloadManager downloadManager;

    /**
     * Null until the first download is enqueued; registerReceiver checks it so that one page
     * registers at most one receiver.
     */
    private DownloadCompleteReceiver receiver;

    /**
     * Maps each enqueued download id to the file name it is saved under; entries stay after the
     * download completes.
     */
    private HashMap<Long, String> pendingNames;

    public DownloadPage(Context context) {
        super(context);
        pendingNames = new HashMap<>();
    }

    @Override
    public View createView() {
        // Returns null, so this page supplies no view of its own.
        return null;
    }

    /**
     * Builds the same path that startDownload's request writes to (the app's external
     * DIRECTORY_DOWNLOADS plus the name), so a finished download can be found again by its name
     * alone.
     */
    private File getFile(String fileName) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                fileName);
    }

    /**
     * Does nothing if the file is absent, or if no app opens it. Names ending in .apk are sent with
     * the package-archive MIME type, any other file with the given type.
     */
    private void openFile(String fileName, String type) {
        File file = getFile(fileName);
        if (!file.exists()) {
            return;
        }

        // From Android N on, file:// URIs can't be shared with other apps
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileUris.getUriForFile(context, file);
        } else {
            uri = Uri.fromFile(file);
        }

        Intent install = new Intent();
        install.setAction(Intent.ACTION_VIEW);
        install.addCategory(Intent.CATEGORY_DEFAULT);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Example: "a.apk" with type "video/mp4" is sent as a package archive, while "b.mp4" keeps
        // "video/mp4"; the receiver passes a null type, but only for .apk names.
        install.setDataAndType(uri, fileName.endsWith(".apk") ? "application/vnd.android.package-archive" : type);
        try {
            context.startActivity(install);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The file name is both the notification title and the saved file's name, so a name already on
     * disk opens the old file instead of downloading again.
     */
    public void startDownload(String url, String fileName, String type) {
        if (getFile(fileName).exists()) {
            openFile(fileName, type);
            return;
        }

        if (downloadManager == null) {
            downloadManager = (DownloadManager) AajaDownloadApplication.getAppContext().
                    getSystemService(Context.DOWNLOAD_SERVICE);
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription("downloading");
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        // Mobile and Wi-Fi are both allowed above, but with roaming refused the system holds the
        // download while the device is roaming.
        request.setAllowedOverRoaming(false);
        request.setMimeType(type);
        // The system notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(AajaDownloadApplication.getAppContext(),
                Environment.DIRECTORY_DOWNLOADS, fileName);
        long id = downloadManager.enqueue(request);
        // The id is stored before the receiver is registered, so the receiver can match the
        // completion broadcast for this download.
        pendingNames.put(id, fileName);

        registerReceiver();

        ToastManager.showToast(context,
                AppStrings.getString(R.string.download_start), Toast.LENGTH_SHORT);
    }


    private void registerReceiver() {
        if (receiver == null) {
            receiver = new DownloadCompleteReceiver();
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Registered on the application context rather than the page's context, which is why
            // release must unregister it on that same context.
            AajaDownloadApplication.getAppContext().registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void release() {
        super.release();
        // Only a receiver that was actually registered is unregistered; unregistering one that was
        // never registered throws IllegalArgumentException.
        if(null!=receiver){
            AajaDownloadApplication.getAppContext().unregisterReceiver(receiver);
        }
    }

    /**
     * Broadcast receiver class to catch the download complete event and open the downloaded file.
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {

        /** {@inheritDoc} */
        @Override
        public void onReceive(Context context, Intent intent) {
            //check if the broadcast message is for our Enqueued download
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Broadcasts for downloads this page did not enqueue, and the -1 default when the
            // extra is missing, are not keys in the map and are ignored.
            if (pendingNames.containsKey(referenceId)) {
                String fileName = pendingNames.get(referenceId);
                // .apk names take openFile so that the package-archive type is forced; the null
                // type passed here is never used for them.
                if(!TextUtils.isEmpty(fileName) && fileName.endsWith(".apk")){
                    openFile(fileName, null);
                } else {
                    openDownload(referenceId);
                }
            }
        }

        /**
         * Views the download through DownloadManager's Uri, whose type the system resolves. A
         * download that did not succeed has no Uri and opens nothing. Any failure is only logged.
         */
        private void openDownload(long referenceId){
            try{
                Uri uri = downloadManager.getUriForDownloadedFile(referenceId);
                if (uri == null) {
                    return;
                }
                Intent view = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets startActivity run from the page's context field, which need not be
                // an activity, and the read grant lets the viewing app read DownloadManager's
                // content Uri.
                view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(view);
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

}
