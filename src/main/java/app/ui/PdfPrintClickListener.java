/*
 * Sends the row's file to the system print service under the job name document. It uses
 * PdfPrintAdapter on the file's absolute path, with default attributes from an empty builder; the
 * print dialog then drives the adapter's layout and write calls.
 */
package app.ui;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;

import java.io.File;

public class PdfPrintClickListener implements View.OnClickListener {
    public final PdfListAdapter adapter;
    public final File file;
    public PdfPrintClickListener(PdfListAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        PrintManager printManager = (PrintManager) adapter.context.getSystemService(Context.PRINT_SERVICE);

        String jobName = "document";
        PdfPrintAdapter printAdapter = new PdfPrintAdapter(adapter.context, file.getAbsolutePath());
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
    }
}
