/*
 * Saves the current WebView page as a PDF. The file name is built from text that the Edharti page
 * scripts stored on MainActivity. A print adapter is laid out for A4 at 600 DPI with no margins
 * and handed to PdfLayoutCallback with the app's private PDFs directory. The listener then opens
 * ListActivity and locks the save button for five seconds.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.view.View;

import com.app.apnakhata.ListActivity;
import com.app.apnakhata.MainActivity;

import java.io.File;

import pdf.PdfLayoutCallback;
import pdf.PrintAttributesHolder;

public class PrintPdfClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrintPdfClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, note "N", detail "D", tag "T", source "S" and text "X" give "N\nD, T\nS,
        // X.pdf"; a null field contributes the text "null".
        final String filename = activity.pendingNote + "\n" + activity.pendingDetail + ", " + activity.pendingTag + "\n" + activity.pendingSource + ", " + activity.pendingText + ".pdf";
        final PrintDocumentAdapter printAdapter = activity.webView.createPrintDocumentAdapter(filename);

        PrintAttributes printAttributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))//600 DPI (dots per inch)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        File path = new File(activity.getFilesDir(), "PDFs");
        final PrintAttributesHolder attributesHolder = new PrintAttributesHolder(printAttributes);
        final PdfConverterCallback callback = new PdfConverterCallback(activity);
        // onLayout is called directly with no previous attributes, cancellation signal or extras.
        // The layout callback receives the attributes holder, adapter, target directory, file name
        // and PdfConverterCallback.
        printAdapter.onLayout(null, printAttributes, null, new PdfLayoutCallback(attributesHolder, printAdapter, path, filename, callback), null);

        Intent intent = new Intent(activity, ListActivity.class);
        activity.startActivity(intent);

        // Disable the button to prevent the user from clicking it again
        activity.saveKareinButton.setEnabled(false);
        // Enable the button after 5 seconds
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // The no-argument Handler binds to the calling thread's looper, which is
                        // the main thread for a click, so the button is re-enabled there after
                        // 5000 ms.
                        activity.saveKareinButton.setEnabled(true);
                    }
                },
                5000);
    }
}
