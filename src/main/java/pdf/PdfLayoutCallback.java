/*
 * Writes a laid-out print document to a file and reports the outcome through the callback. Once
 * the layout step succeeds, it opens a file descriptor on path/filename and asks the same print
 * adapter to write all pages into it. The descriptor is closed in both write outcomes before the
 * result is reported. A layout failure, or an exception while opening or starting the write, is
 * reported as a failure for the same file.
 */
package pdf;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.IOException;

import app.ui.PdfConverterCallback;

/**
 * Once the layout is done, writes all pages into path/filename and reports the result.
 */
public class PdfLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {
    public final PrintAttributesHolder attributesHolder;
    public final PrintDocumentAdapter printAdapter;
    public final File path;
    public final String filename;
    public final PdfConverterCallback callback;

    public PdfLayoutCallback(PrintAttributesHolder attributesHolder, PrintDocumentAdapter printAdapter, File path, String filename, PdfConverterCallback callback) {
        this.attributesHolder = attributesHolder;
        this.printAdapter = printAdapter;
        this.path = path;
        this.filename = filename;
        this.callback = callback;
    }

    @Override
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        // The file is built before the try block so the catch can name it in the failure report.
        final File file = new File(path, filename);
        try {
            // The boolean result is ignored; if the folder is still missing, open below throws and
            // the catch reports the failure.
            path.mkdirs();
            // CREATE plus TRUNCATE means an existing file with the same name is replaced
            // completely rather than partly overwritten.
            final ParcelFileDescriptor destination = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
            printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                @Override
                public void onWriteFinished(PageRange[] pages) {
                    // Closes the descriptor before reporting, so the file is complete by the time
                    // the saved callback runs.
                    close(destination);
                    callback.onSaved(file);
                }

                @Override
                public void onWriteFailed(CharSequence error) {
                    close(destination);
                    callback.onFailed(file);
                }
            });
        } catch (Exception e) {
            callback.onFailed(file);
        }
    }

    /**
     * A failure to close is swallowed, so a close error never turns a finished write into a
     * failure report.
     */
    static void close(ParcelFileDescriptor destination) {
        try {
            destination.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onLayoutFailed(CharSequence error) {
        // Builds the same path/filename file as a successful save, so the failure message names
        // the intended file.
        callback.onFailed(new File(path, filename));
    }
}
