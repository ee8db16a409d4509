/*
 * Takes the string one Edharti page script returns and stores it in MainActivity.pendingText for
 * the PDF name, after removing the double quotes that JSON-encode the result.
 */
package app.ui;

import android.webkit.ValueCallback;

import com.app.apnakhata.MainActivity;

public class TextValueCallback implements ValueCallback {
    public final MainActivity activity;

    public TextValueCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(Object value) {
        String text = (String) value;
        activity.pendingText = text;
        activity.pendingText = text.replace("\"", "");
    }
}
