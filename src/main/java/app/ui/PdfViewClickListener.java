/*
 * Opens the file at the bound row position in a viewer app through ACTION_VIEW, with a
 * FileProvider content URI and temporary read permission. The file is looked up in the adapter's
 * list at click time, using the position captured when the row was bound.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class PdfViewClickListener implements View.OnClickListener {
    public final PdfListAdapter adapter;
    public final int position;
    public PdfViewClickListener(PdfListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        File file = adapter.files.get(position);
        Uri uri = FileProvider.getUriForFile(adapter.context, "com.app.apnakhata.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        adapter.context.startActivity(intent);
    }
}
