/*
 * Handles a WebView download by guessing a file name from the URL, the content disposition and the
 * activity's extension lookup. The name, URL and user agent are stored on the activity before the
 * branch, so they are already set when permission is requested. It then either starts the download
 * at once or asks for storage write permission under request code 1001.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;

import com.app.apnakhata.MainActivity;

public final class DownloadStartListener implements DownloadListener {
    public final MainActivity activity;
    public DownloadStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, activity.getFileExtension(url));
        activity.pendingTitle = fileName;
        activity.pendingUrl = url;
        activity.pendingUserAgent = userAgent;
        // Below API 23 storage permission is granted at install time, so no runtime check is made
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.startDownload(fileName, url, userAgent);
        } else {
            // Request permission if it is not granted
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
        }
    }
}
