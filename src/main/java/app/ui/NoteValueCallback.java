/*
 * Stores the received string in activity.pendingNote with every double quote removed, so a value
 * of "paid" is kept as paid.
 */
package app.ui;

import android.webkit.ValueCallback;

import com.app.apnakhata.MainActivity;

public class NoteValueCallback implements ValueCallback<String> {
    public final MainActivity activity;
    public NoteValueCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceiveValue(String html) {
        activity.pendingNote = html;
        html = html.replace("\"", "");
        activity.pendingNote = html;

    }
}
