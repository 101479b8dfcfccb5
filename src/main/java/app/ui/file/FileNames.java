package app.ui.file;

import android.net.Uri;

public class FileNames {

    /**
     * The last segment of the URL's path, without its query or fragment.
     */
    public static String getFileName(String url) {
        return Uri.parse(url).getLastPathSegment();
    }
}
