/*
 * Forwards WebView load progress, 0 to 100, to MainActivity's progress bar, which
 * PageWebViewClient shows when a page starts and hides when it finishes.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.app.apnakhata.MainActivity;

public class ProgressChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public ProgressChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        activity.progressBar.setProgress(newProgress);
    }
}
