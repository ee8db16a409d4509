/*
 * Shows a short toast on the given activity that reports the file's name, either followed by a
 * Hindi line when the file was saved or after "Failed to save" when it was not.
 */
package app.ui;

import android.widget.Toast;

import com.app.apnakhata.MainActivity;

import java.io.File;

/**
 * Tells the user whether the PDF was saved.
 */
public class PdfConverterCallback {
    public final MainActivity activity;
    public PdfConverterCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void onSaved(File file) {
        Toast.makeText(activity, file.getName() + "\n सेव करदी गई है ", Toast.LENGTH_SHORT).show();
    }

    public void onFailed(File file) {
        Toast.makeText(activity, "Failed to save " + file.getName(), Toast.LENGTH_SHORT).show();
    }
}
