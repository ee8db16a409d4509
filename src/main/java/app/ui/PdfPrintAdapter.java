/*
 * Hands an existing file to the print framework unchanged. onLayout reports one document named
 * after the file, and onWrite streams the file's bytes into the destination descriptor. The
 * framework calls onLayout before onWrite, and no pages are drawn here; the bytes pass through
 * without rendering.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfPrintAdapter extends PrintDocumentAdapter {
    public String filePath;

    /**
     * The context argument is not stored; only the path is kept.
     */
    public PdfPrintAdapter(Context context, String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // A cancelled layout must report onLayoutCancelled and return without finishing.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        String fileName = new File(filePath).getName();
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(fileName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(0)
                .build();

        // Passing true marks the layout as changed, so the framework asks for content again
        // through onWrite.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream input = null;
        OutputStream output = null;

        try {
            input = new FileInputStream(filePath);
            output = new FileOutputStream(destination.getFileDescriptor());

            // Copies in 1 KB chunks until read returns -1 at end of file; a 2,500-byte file takes
            // writes of 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int size;
            while ((size = input.read(buffer)) > 0) {
                output.write(buffer, 0, size);
            }

            // ALL_PAGES reports that every page was written.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            callback.onWriteFailed(e.toString());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onWriteFailed(e.toString());
        } finally {
            // The streams are closed in finally, input first. An IOException here is only printed,
            // after the write result has already been reported.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
