/*
 * Stores the received string in activity.pendingSource with every double quote removed, so a value
 * of "cash" is kept as cash.
 */
package app.ui;

import android.webkit.ValueCallback;

import com.app.apnakhata.MainActivity;

public class SourceValueCallback implements ValueCallback<String> {
    public final MainActivity activity;
    public SourceValueCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceiveValue(String html) {
        activity.pendingSource = html;
        html = html.replace("\"", "");
        activity.pendingSource = html;
    }
}
