/*
 * Opens a share chooser for the row's PDF. The file becomes a content URI through the app's
 * FileProvider authority and is sent as a stream, with read permission granted to the receiver. A
 * missing file only logs an error. Any exception, such as one for a file outside the provider's
 * configured paths, is caught and logged instead of crashing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class PdfShareClickListener implements View.OnClickListener {
    public final PdfListAdapter adapter;
    public final File file;
    public PdfShareClickListener(PdfListAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {

        try {
            if (file != null && file.exists()) {
                Uri uri = FileProvider.getUriForFile(adapter.context, "com.app.apnakhata.fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.context.startActivity(Intent.createChooser(intent, "Share using"));
            } else {
                Log.e( "pdfFile", "pdfFile is null or does not exist");
            }
        } catch (Exception exception) {
            Log.e("Share button","Error sharing pdf file", exception);
        }


    }
}
