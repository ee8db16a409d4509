/*
 * Deletes the bound file from storage. Only on success does it drop the file from the adapter's
 * list, refresh the whole list and show a confirmation toast. A failed delete leaves the list
 * untouched and shows a failure toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import java.io.File;

public class PdfDeleteClickListener implements View.OnClickListener {
    public final PdfListAdapter adapter;
    public final File file;
    public PdfDeleteClickListener(PdfListAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        if (file.delete()) {
            adapter.files.remove(file);
            adapter.notifyDataSetChanged();
            Toast.makeText(adapter.context, file.getName() + "\n डिलीट करदी गई है ", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, "Failed to delete " + file.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
